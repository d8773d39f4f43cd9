/*
 * Connects a RecruitFragment to its inflated layout. The constructor fills the fragment's view
 * fields with required lookups by resource id and gives six views debounced click listeners that
 * all call the fragment's onClick. Those six views are also stored privately, so unbind can remove
 * exactly the listeners it added. unbind works once: it nulls the fragment fields and the stored
 * views, and a second call throws.
 */
package com.norrenia.serviceaccounts.ui.fragment.recruit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrenia.core.widget.procamera.PagerSlidingTabStrip;
import com.norrenia.serviceaccounts.R;
import com.norrenia.serviceaccounts.view.TwoLabelView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class RecruitFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind reads it to detect a repeated call.
   */
  private RecruitFragment target;

  /**
   * Private references to the six clickable views. They are used only by unbind, to detach
   * listeners from the same objects that received them.
   */
  private View cvideoBottomCommendView;

  private View contrctLlView;

  private View dianzanRlView;

  private View imageCollectView;

  private View shareView;

  private View companyLlView;

  /**
   * Every lookup is required. A layout lacking any id, or holding a view of the wrong type at that
   * id, throws an IllegalStateException naming the field.
   */
  public RecruitFragment_ViewBinding(final RecruitFragment target, View source) {
    this.target = target;

    // Reused for each clickable view between its lookup, its cast into the fragment field and its
    // listener registration.
    View view;
    target.postTextV = Utils.findRequiredViewAsType(source, R.id.post_textV, "field 'postTextV'", TextView.class);
    target.cityTextV = Utils.findRequiredViewAsType(source, R.id.city_textV, "field 'cityTextV'", TextView.class);
    target.experienceTextV = Utils.findRequiredViewAsType(source, R.id.experience_textV, "field 'experienceTextV'", TextView.class);
    target.natureTextV = Utils.findRequiredViewAsType(source, R.id.nature_textV, "field 'natureTextV'", TextView.class);
    target.educationTextV = Utils.findRequiredViewAsType(source, R.id.education_textV, "field 'educationTextV'", TextView.class);
    target.priceTextV = Utils.findRequiredViewAsType(source, R.id.price_textV, "field 'priceTextV'", TextView.class);
    target.postDescTextV = Utils.findRequiredViewAsType(source, R.id.post_desc_textV, "field 'postDescTextV'", TextView.class);
    target.postWealLl = Utils.findRequiredViewAsType(source, R.id.post_weal_ll, "field 'postWealLl'", LinearLayout.class);
    target.postWealTextV = Utils.findRequiredViewAsType(source, R.id.post_weal_textV, "field 'postWealTextV'", TextView.class);
    target.albumLl = Utils.findRequiredViewAsType(source, R.id.album_ll, "field 'albumLl'", LinearLayout.class);
    target.albumRecyclerV = Utils.findRequiredViewAsType(source, R.id.album_recyclerV, "field 'albumRecyclerV'", RecyclerView.class);
    target.companyCoverImgV = Utils.findRequiredViewAsType(source, R.id.company_cover_imgV, "field 'companyCoverImgV'", QMUIRadiusImageView.class);
    target.companyNameTextV = Utils.findRequiredViewAsType(source, R.id.company_name_textV, "field 'companyNameTextV'", TextView.class);
    target.companyDescTextV = Utils.findRequiredViewAsType(source, R.id.company_desc_textV, "field 'companyDescTextV'", TextView.class);
    target.companyLocTextV = Utils.findRequiredViewAsType(source, R.id.company_loc_textV, "field 'companyLocTextV'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", PagerSlidingTabStrip.class);
    target.twoLabelView = Utils.findRequiredViewAsType(source, R.id.two_label_view, "field 'twoLabelView'", TwoLabelView.class);
    target.contentViewPager = Utils.findRequiredViewAsType(source, R.id.content_viewPager, "field 'contentViewPager'", ViewPager.class);
    // Looked up as a plain View first, because the same object must both be cast into the fragment
    // field and be kept here for unbind.
    view = Utils.findRequiredView(source, R.id.cvideo_bottom_commend, "field 'cvideoBottomCommend' and method 'onClick'");
    target.cvideoBottomCommend = Utils.castView(view, R.id.cvideo_bottom_commend, "field 'cvideoBottomCommend'", LinearLayout.class);
    cvideoBottomCommendView = view;
    // The debouncing wrapper keeps a quick double tap from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Shared handler: cvideoBottomCommend, contrctLl, dianzanRl, imageCollect, share and
        // companyLl all arrive here, distinguished only by the view argument.
        target.onClick(p0);
      }
    });
    // contrctImgV and, further down, dianzan and dianzanNum are bound without listeners; clicks on
    // their rows come through the views registered next to them.
    target.contrctImgV = Utils.findRequiredViewAsType(source, R.id.contrct_imgV, "field 'contrctImgV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.contrct_ll, "field 'contrctLl' and method 'onClick'");
    target.contrctLl = Utils.castView(view, R.id.contrct_ll, "field 'contrctLl'", LinearLayout.class);
    contrctLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dianzan = Utils.findRequiredViewAsType(source, R.id.dianzan, "field 'dianzan'", ImageView.class);
    target.dianzanNum = Utils.findRequiredViewAsType(source, R.id.dianzan_num, "field 'dianzanNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dianzan_rl, "field 'dianzanRl' and method 'onClick'");
    target.dianzanRl = Utils.castView(view, R.id.dianzan_rl, "field 'dianzanRl'", RelativeLayout.class);
    dianzanRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_collect, "field 'imageCollect' and method 'onClick'");
    target.imageCollect = Utils.castView(view, R.id.image_collect, "field 'imageCollect'", ImageView.class);
    imageCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.communtyuFavlLayout = Utils.findRequiredViewAsType(source, R.id.communtyu_favl_layout, "field 'communtyuFavlLayout'", LinearLayout.class);
    // companyLl is bound last and cast to QMUILinearLayout, so the layout must use that type or a
    // subclass for this id.
    view = Utils.findRequiredView(source, R.id.company_ll, "field 'companyLl' and method 'onClick'");
    target.companyLl = Utils.castView(view, R.id.company_ll, "field 'companyLl'", QMUILinearLayout.class);
    companyLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy is needed because this.target is nulled before the fields are cleared; that
    // order makes a second unbind throw.
    RecruitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment keeps no views, so any later use of these fields reads
    // null.
    target.postTextV = null;
    target.cityTextV = null;
    target.experienceTextV = null;
    target.natureTextV = null;
    target.educationTextV = null;
    target.priceTextV = null;
    target.postDescTextV = null;
    target.postWealLl = null;
    target.postWealTextV = null;
    target.albumLl = null;
    target.albumRecyclerV = null;
    target.companyCoverImgV = null;
    target.companyNameTextV = null;
    target.companyDescTextV = null;
    target.companyLocTextV = null;
    target.tabLayout = null;
    target.twoLabelView = null;
    target.contentViewPager = null;
    target.cvideoBottomCommend = null;
    target.contrctImgV = null;
    target.contrctLl = null;
    target.dianzan = null;
    target.dianzanNum = null;
    target.dianzanRl = null;
    target.imageCollect = null;
    target.share = null;
    target.communtyuFavlLayout = null;
    target.companyLl = null;

    // Clearing each listener releases the fragment reference captured by its anonymous listener,
    // and then the stored view is dropped.
    cvideoBottomCommendView.setOnClickListener(null);
    cvideoBottomCommendView = null;
    contrctLlView.setOnClickListener(null);
    contrctLlView = null;
    dianzanRlView.setOnClickListener(null);
    dianzanRlView = null;
    imageCollectView.setOnClickListener(null);
    imageCollectView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    // companyLl is released with the other five, so all six listeners added in the constructor are
    // removed.
    companyLlView.setOnClickListener(null);
    companyLlView = null;
  }
}
