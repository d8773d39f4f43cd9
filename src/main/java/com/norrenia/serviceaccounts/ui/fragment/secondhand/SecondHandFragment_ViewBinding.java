/*
 * Connects a SecondHandFragment to its inflated layout. The constructor looks up each required
 * view under source by id, casts it, and stores it in the matching field of target. Eight of those
 * views are also hooked to target.onClick through debouncing listeners. The private View fields
 * keep those eight clickable views so that unbind can detach their listeners later. unbind
 * reverses the constructor by clearing the 25 target fields and the eight listeners, and it may
 * run only once per binding instance.
 */
package com.norrenia.serviceaccounts.ui.fragment.secondhand;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrenia.core.widget.CircleImageView;
import com.norrenia.core.widget.procamera.PagerSlidingTabStrip;
import com.norrenia.serviceaccounts.R;
import com.norrenia.serviceaccounts.view.TwoLabelView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.youth.banner.Banner;

public class SecondHandFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind. A null value here is how unbind
   * recognises a second call.
   */
  private SecondHandFragment target;

  /**
   * This and the seven View fields below hold only the clickable views, because only they carry a
   * listener that unbind must remove.
   */
  private View avatarImgVView;

  private View followBtnView;

  private View cvideoBottomCommendView;

  private View contrctLlView;

  private View dianzanRlView;

  private View imageCollectView;

  private View shareView;

  private View locTextVView;

  /**
   * source must contain every id looked up below. findRequiredView throws an IllegalStateException
   * naming the field when an id is missing, and castView throws when the found view has a
   * different class. A layout that drifts from these fields therefore fails here, at bind time,
   * instead of leaving a null field for later code to hit.
   */
  public SecondHandFragment_ViewBinding(final SecondHandFragment target, View source) {
    this.target = target;

    View view;
    // Clickable views are found and cast in two separate steps, because the untyped view is kept
    // both for its own field and for the listener call.
    view = Utils.findRequiredView(source, R.id.avatar_imgV, "field 'avatarImgV' and method 'onClick'");
    target.avatarImgV = Utils.castView(view, R.id.avatar_imgV, "field 'avatarImgV'", CircleImageView.class);
    avatarImgVView = view;
    // Each listener here forwards to the same target.onClick with the clicked view, so onClick
    // must tell the eight sources apart, for example by view id. The debouncing base class
    // swallows a rapid repeat tap instead of forwarding it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that only display data are found and cast in one call and get no listener.
    target.verifyImgV = Utils.findRequiredViewAsType(source, R.id.verify_imgV, "field 'verifyImgV'", ImageView.class);
    target.nameTextV = Utils.findRequiredViewAsType(source, R.id.name_textV, "field 'nameTextV'", TextView.class);
    target.timeTextV = Utils.findRequiredViewAsType(source, R.id.time_textV, "field 'timeTextV'", TextView.class);
    target.verifyTextV = Utils.findRequiredViewAsType(source, R.id.verify_textV, "field 'verifyTextV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.follow_btn, "field 'followBtn' and method 'onClick'");
    target.followBtn = Utils.castView(view, R.id.follow_btn, "field 'followBtn'", QMUIRoundButton.class);
    followBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.coverBanner = Utils.findRequiredViewAsType(source, R.id.cover_banner, "field 'coverBanner'", Banner.class);
    target.titleTextV = Utils.findRequiredViewAsType(source, R.id.title_textV, "field 'titleTextV'", TextView.class);
    target.priceTextV = Utils.findRequiredViewAsType(source, R.id.price_textV, "field 'priceTextV'", TextView.class);
    target.originPriceTextV = Utils.findRequiredViewAsType(source, R.id.origin_price_textV, "field 'originPriceTextV'", TextView.class);
    target.deliveryBtn = Utils.findRequiredViewAsType(source, R.id.delivery_btn, "field 'deliveryBtn'", QMUIRoundButton.class);
    target.contentTextV = Utils.findRequiredViewAsType(source, R.id.content_textV, "field 'contentTextV'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", PagerSlidingTabStrip.class);
    target.twoLabelView = Utils.findRequiredViewAsType(source, R.id.two_label_view, "field 'twoLabelView'", TwoLabelView.class);
    target.contentViewPager = Utils.findRequiredViewAsType(source, R.id.content_viewPager, "field 'contentViewPager'", ViewPager.class);
    // This LinearLayout is both a bound field and a click source, so it follows the two-step
    // pattern.
    view = Utils.findRequiredView(source, R.id.cvideo_bottom_commend, "field 'cvideoBottomCommend' and method 'onClick'");
    target.cvideoBottomCommend = Utils.castView(view, R.id.cvideo_bottom_commend, "field 'cvideoBottomCommend'", LinearLayout.class);
    cvideoBottomCommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // dianzan and dianzanNum are display-only, while their parent dianzanRl below is the view that
    // receives the click.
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
    // This layout is bound for the fragment's use only and has no listener to clear in unbind.
    target.communtyuFavlLayout = Utils.findRequiredViewAsType(source, R.id.communtyu_favl_layout, "field 'communtyuFavlLayout'", LinearLayout.class);
    // locTextV is the last clickable view, which makes eight listeners in all, all routed to
    // onClick.
    view = Utils.findRequiredView(source, R.id.loc_textV, "field 'locTextV' and method 'onClick'");
    target.locTextV = Utils.castView(view, R.id.loc_textV, "field 'locTextV'", TextView.class);
    locTextVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field is nulled before any other work. A repeat call
    // then hits the null check and throws instead of clearing things twice.
    SecondHandFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment no longer references its views, so fragment code must
    // not read these fields again until a new binding is made.
    target.avatarImgV = null;
    target.verifyImgV = null;
    target.nameTextV = null;
    target.timeTextV = null;
    target.verifyTextV = null;
    target.followBtn = null;
    target.coverBanner = null;
    target.titleTextV = null;
    target.priceTextV = null;
    target.originPriceTextV = null;
    target.deliveryBtn = null;
    target.contentTextV = null;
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
    target.locTextV = null;

    // Each anonymous listener captures target, so leaving a listener attached would keep the
    // fragment reachable from its view. Clearing the listener and then the field breaks both
    // links.
    avatarImgVView.setOnClickListener(null);
    avatarImgVView = null;
    followBtnView.setOnClickListener(null);
    followBtnView = null;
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
    locTextVView.setOnClickListener(null);
    locTextVView = null;
  }
}
