/*
 * Connects a SimpleOptionPublishFragment to its layout in the same way. The constructor finds and
 * casts five required views into target's fields and routes clicks on the back image and the
 * publish button to target.onClick. unbind, allowed once, nulls those fields and detaches both
 * listeners.
 */
package com.norrenia.serviceaccounts.ui.fragment.simpleOption;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrenia.serviceaccounts.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class SimpleOptionPublishFragment_ViewBinding implements Unbinder {
  private SimpleOptionPublishFragment target;

  private View backImgVView;

  private View publishBtnView;

  /**
   * A missing id or a wrong view class in source makes the Utils lookups throw here, before the
   * fragment can use a half-filled set of fields.
   */
  public SimpleOptionPublishFragment_ViewBinding(final SimpleOptionPublishFragment target,
      View source) {
    this.target = target;

    View view;
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_imgV, "field 'backImgV' and method 'onClick'");
    target.backImgV = Utils.castView(view, R.id.back_imgV, "field 'backImgV'", ImageView.class);
    backImgVView = view;
    // The back image and the publish button share target.onClick, so that method has to branch on
    // the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTextV = Utils.findRequiredViewAsType(source, R.id.title_textV, "field 'titleTextV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.publish_btn, "field 'publishBtn' and method 'onClick'");
    target.publishBtn = Utils.castView(view, R.id.publish_btn, "field 'publishBtn'", QMUIRoundButton.class);
    publishBtnView = view;
    // Debouncing drops a quick double tap on publish rather than calling onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.contentRecyclerV = Utils.findRequiredViewAsType(source, R.id.content_recyclerV, "field 'contentRecyclerV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The null check on the copied target turns a second unbind into an IllegalStateException.
    SimpleOptionPublishFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLl = null;
    target.backImgV = null;
    target.titleTextV = null;
    target.publishBtn = null;
    target.contentRecyclerV = null;

    // Removing the listeners drops the references they hold to target through the captured
    // constructor parameter.
    backImgVView.setOnClickListener(null);
    backImgVView = null;
    publishBtnView.setOnClickListener(null);
    publishBtnView = null;
  }
}
