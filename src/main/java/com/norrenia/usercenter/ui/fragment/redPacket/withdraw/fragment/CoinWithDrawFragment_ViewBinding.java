/*
 * Binds the withdraw fragment's fields to views found under the given root view and sends clicks
 * on seven of them to the fragment's one onClick(View). Each lookup goes through findRequiredView
 * or findRequiredViewAsType. These throw if the id is missing or the view has the wrong type, so a
 * layout mismatch fails when this object is built rather than later as a null field. Clickable
 * views are also kept in this class's own fields so that unbind can detach their listeners after
 * the fragment's fields are nulled. unbind may run only once per instance.
 */
package com.norrenia.usercenter.ui.fragment.redPacket.withdraw.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrenia.usercenter.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class CoinWithDrawFragment_ViewBinding implements Unbinder {
  private CoinWithDrawFragment target;

  /**
   * These view fields are copies kept here so unbind can still reach each clickable view after the
   * matching target field has been set to null.
   */
  private View wxCbView;

  private View alipayCbView;

  private View historyTextVView;

  private View allBtnView;

  private View sureBtnView;

  private View wxBindTextVView;

  private View alipayBindTextVView;

  /**
   * Each clickable view gets a DebouncingOnClickListener, which ignores further clicks on any
   * debounced view until its posted re-enable runs, so a quick double tap reaches the fragment
   * once.
   */
  public CoinWithDrawFragment_ViewBinding(final CoinWithDrawFragment target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception message thrown when the id is absent
    // from source.
    view = Utils.findRequiredView(source, R.id.wx_cb, "field 'wxCb' and method 'onClick'");
    // castView throws if the found view is not a CheckBox, so a changed layout type shows up here
    // at bind time.
    target.wxCb = Utils.castView(view, R.id.wx_cb, "field 'wxCb'", CheckBox.class);
    wxCbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners pass the clicked view, so the fragment's onClick must tell them
        // apart by the view's id.
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one call, and no separate reference is
    // kept because unbind has no listener to remove from them.
    target.wxBindLl = Utils.findRequiredViewAsType(source, R.id.wx_bind_ll, "field 'wxBindLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.alipay_cb, "field 'alipayCb' and method 'onClick'");
    target.alipayCb = Utils.castView(view, R.id.alipay_cb, "field 'alipayCb'", CheckBox.class);
    alipayCbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.alipayBindLl = Utils.findRequiredViewAsType(source, R.id.alipay_bind_ll, "field 'alipayBindLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.history_textV, "field 'historyTextV' and method 'onClick'");
    target.historyTextV = Utils.castView(view, R.id.history_textV, "field 'historyTextV'", TextView.class);
    historyTextVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.coinEdt = Utils.findRequiredViewAsType(source, R.id.coin_edt, "field 'coinEdt'", EditText.class);
    target.descTextV = Utils.findRequiredViewAsType(source, R.id.desc_textV, "field 'descTextV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all_btn, "field 'allBtn' and method 'onClick'");
    target.allBtn = Utils.castView(view, R.id.all_btn, "field 'allBtn'", QMUIRoundButton.class);
    allBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onClick'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", QMUIRoundButton.class);
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ratioTextV = Utils.findRequiredViewAsType(source, R.id.ratio_textV, "field 'ratioTextV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wx_bind_textV, "field 'wxBindTextV' and method 'onClick'");
    target.wxBindTextV = Utils.castView(view, R.id.wx_bind_textV, "field 'wxBindTextV'", TextView.class);
    wxBindTextVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alipay_bind_textV, "field 'alipayBindTextV' and method 'onClick'");
    target.alipayBindTextV = Utils.castView(view, R.id.alipay_bind_textV, "field 'alipayBindTextV'", TextView.class);
    alipayBindTextVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wxLl = Utils.findRequiredViewAsType(source, R.id.wx_ll, "field 'wxLl'", LinearLayout.class);
    target.alipayLl = Utils.findRequiredViewAsType(source, R.id.alipay_ll, "field 'alipayLl'", LinearLayout.class);
    target.typeLl = Utils.findRequiredViewAsType(source, R.id.type_ll, "field 'typeLl'", QMUILinearLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy is taken so the field can be cleared before the work below.
    CoinWithDrawFragment target = this.target;
    // A second unbind call, or one after a failed construction, ends here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field leaves the fragment holding no reference into this view tree after
    // unbind.
    target.wxCb = null;
    target.wxBindLl = null;
    target.alipayCb = null;
    target.alipayBindLl = null;
    target.historyTextV = null;
    target.coinEdt = null;
    target.descTextV = null;
    target.allBtn = null;
    target.sureBtn = null;
    target.ratioTextV = null;
    target.wxBindTextV = null;
    target.alipayBindTextV = null;
    target.wxLl = null;
    target.alipayLl = null;
    target.typeLl = null;

    // Removing each listener drops the views' hold on the anonymous listeners, which capture the
    // fragment.
    wxCbView.setOnClickListener(null);
    wxCbView = null;
    alipayCbView.setOnClickListener(null);
    alipayCbView = null;
    historyTextVView.setOnClickListener(null);
    historyTextVView = null;
    allBtnView.setOnClickListener(null);
    allBtnView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
    wxBindTextVView.setOnClickListener(null);
    wxBindTextVView = null;
    alipayBindTextVView.setOnClickListener(null);
    alipayBindTextVView = null;
  }
}
