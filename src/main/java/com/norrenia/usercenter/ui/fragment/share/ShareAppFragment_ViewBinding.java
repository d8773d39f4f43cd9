/*
 * Binds qrCodeImgV and shareBtn from the given root view and sends debounced clicks on shareBtn to
 * the fragment's onClick(). unbind clears both fields and the listener, and may run only once.
 */
package com.norrenia.usercenter.ui.fragment.share;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrenia.usercenter.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class ShareAppFragment_ViewBinding implements Unbinder {
  private ShareAppFragment target;

  private View shareBtnView;

  public ShareAppFragment_ViewBinding(final ShareAppFragment target, View source) {
    this.target = target;

    View view;
    target.qrCodeImgV = Utils.findRequiredViewAsType(source, R.id.qr_code_imgV, "field 'qrCodeImgV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.share_btn, "field 'shareBtn' and method 'onClick'");
    target.shareBtn = Utils.castView(view, R.id.share_btn, "field 'shareBtn'", QMUIRoundButton.class);
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The fragment's handler takes no argument, so the clicked view is dropped here.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ShareAppFragment target = this.target;
    // Calling unbind again after bindings are cleared throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrCodeImgV = null;
    target.shareBtn = null;

    // Detaching the listener drops the button's hold on the listener, which captures the fragment.
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
  }
}
