/*
 * Connects a HousePropertyFragment to its inflated layout. The constructor looks up every required
 * view by resource id and stores each in a field of the fragment. It also attaches debounced click
 * listeners to six of those views, and all six forward to the fragment's single onClick method.
 * The clickable views are also kept in private fields so that unbind can later remove their
 * listeners. unbind may run only once after construction; it nulls every fragment field and every
 * stored view, so the fragment stops holding the layout.
 */
package com.norrenia.serviceaccounts.ui.fragment.houseproperty;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrenia.core.widget.labels.LabelsView;
import com.norrenia.core.widget.procamera.PagerSlidingTabStrip;
import com.norrenia.serviceaccounts.R;
import com.norrenia.serviceaccounts.view.TwoLabelView;
import com.youth.banner.Banner;

public class HousePropertyFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind. A null value means the bindings are
   * already released, and a second unbind then throws.
   */
  private HousePropertyFragment target;

  /**
   * Kept apart from the fragment's own fields so unbind can clear the listener on the exact view
   * that received it, even if the fragment has since reassigned its field.
   */
  private View locTextVView;

  private View cvideoBottomCommendView;

  private View contrctLlView;

  private View dianzanRlView;

  private View imageCollectView;

  private View shareView;

  /**
   * source is the root view to search, and every lookup is required. If any id is missing from the
   * layout, or its view has another type, construction throws an IllegalStateException whose
   * message contains the quoted field description.
   */
  public HousePropertyFragment_ViewBinding(final HousePropertyFragment target, View source) {
    this.target = target;

    // Holds each clickable view in turn: the view is found once, cast into the fragment field,
    // stored in a private field, and then given its listener.
    View view;
    target.coverBanner = Utils.findRequiredViewAsType(source, R.id.cover_banner, "field 'coverBanner'", Banner.class);
    target.titleTextV = Utils.findRequiredViewAsType(source, R.id.title_textV, "field 'titleTextV'", TextView.class);
    target.priceTextV = Utils.findRequiredViewAsType(source, R.id.price_textV, "field 'priceTextV'", TextView.class);
    target.unitTextV = Utils.findRequiredViewAsType(source, R.id.unit_textV, "field 'unitTextV'", TextView.class);
    target.tagLabels = Utils.findRequiredViewAsType(source, R.id.tag_labels, "field 'tagLabels'", LabelsView.class);
    // The description names both the field and the onClick method, so the error for a missing view
    // shows that the click binding fails too.
    view = Utils.findRequiredView(source, R.id.loc_textV, "field 'locTextV' and method 'onClick'");
    target.locTextV = Utils.castView(view, R.id.loc_textV, "field 'locTextV'", TextView.class);
    locTextVView = view;
    // A debouncing listener filters out rapid repeat clicks, so a double tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views call this same onClick, so the fragment must tell them apart by
        // the view passed in, for example by its id.
        target.onClick(p0);
      }
    });
    target.areaTextV = Utils.findRequiredViewAsType(source, R.id.area_textV, "field 'areaTextV'", TextView.class);
    target.areaLl = Utils.findRequiredViewAsType(source, R.id.area_ll, "field 'areaLl'", LinearLayout.class);
    target.degressTextV = Utils.findRequiredViewAsType(source, R.id.degress_textV, "field 'degressTextV'", TextView.class);
    target.degressLl = Utils.findRequiredViewAsType(source, R.id.degress_ll, "field 'degressLl'", LinearLayout.class);
    target.houseTypeTextV = Utils.findRequiredViewAsType(source, R.id.house_type_textV, "field 'houseTypeTextV'", TextView.class);
    target.houseTypeLl = Utils.findRequiredViewAsType(source, R.id.house_type_ll, "field 'houseTypeLl'", LinearLayout.class);
    target.orientationTextV = Utils.findRequiredViewAsType(source, R.id.orientation_textV, "field 'orientationTextV'", TextView.class);
    target.orientationLl = Utils.findRequiredViewAsType(source, R.id.orientation_ll, "field 'orientationLl'", LinearLayout.class);
    target.floorTextV = Utils.findRequiredViewAsType(source, R.id.floor_textV, "field 'floorTextV'", TextView.class);
    target.floorLl = Utils.findRequiredViewAsType(source, R.id.floor_ll, "field 'floorLl'", LinearLayout.class);
    target.purposeTextV = Utils.findRequiredViewAsType(source, R.id.purpose_textV, "field 'purposeTextV'", TextView.class);
    target.purposeLl = Utils.findRequiredViewAsType(source, R.id.purpose_ll, "field 'purposeLl'", LinearLayout.class);
    target.enterTimeLl = Utils.findRequiredViewAsType(source, R.id.enter_time_ll, "field 'enterTimeLl'", LinearLayout.class);
    target.enterTimeTextV = Utils.findRequiredViewAsType(source, R.id.enter_time_textV, "field 'enterTimeTextV'", TextView.class);
    target.contentTextV = Utils.findRequiredViewAsType(source, R.id.content_textV, "field 'contentTextV'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", PagerSlidingTabStrip.class);
    target.twoLabelView = Utils.findRequiredViewAsType(source, R.id.two_label_view, "field 'twoLabelView'", TwoLabelView.class);
    target.contentViewPager = Utils.findRequiredViewAsType(source, R.id.content_viewPager, "field 'contentViewPager'", ViewPager.class);
    // Same find, cast, store, listen sequence as for locTextV. A LinearLayout is cast here, so the
    // layout must declare this id on a LinearLayout or a subclass.
    view = Utils.findRequiredView(source, R.id.cvideo_bottom_commend, "field 'cvideoBottomCommend' and method 'onClick'");
    target.cvideoBottomCommend = Utils.castView(view, R.id.cvideo_bottom_commend, "field 'cvideoBottomCommend'", LinearLayout.class);
    cvideoBottomCommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // contrctImgV gets no listener; of this pair, only contrctLl below is wired to onClick.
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
    // dianzan and dianzanNum are plain lookups; only dianzanRl receives a click listener.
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
    // The remaining lookups add no listeners, but their ids must still exist in the layout or
    // construction fails.
    target.communtyuFavlLayout = Utils.findRequiredViewAsType(source, R.id.communtyu_favl_layout, "field 'communtyuFavlLayout'", LinearLayout.class);
    target.ageLl = Utils.findRequiredViewAsType(source, R.id.age_ll, "field 'ageLl'", LinearLayout.class);
    target.ageTextV = Utils.findRequiredViewAsType(source, R.id.age_textV, "field 'ageTextV'", TextView.class);
    target.elevatorLl = Utils.findRequiredViewAsType(source, R.id.elevator_ll, "field 'elevatorLl'", LinearLayout.class);
    target.elevatorTextV = Utils.findRequiredViewAsType(source, R.id.elevator_textV, "field 'elevatorTextV'", TextView.class);
    target.estateTypeLl = Utils.findRequiredViewAsType(source, R.id.estate_type_ll, "field 'estateTypeLl'", LinearLayout.class);
    target.estateTypeTextV = Utils.findRequiredViewAsType(source, R.id.estate_type_textV, "field 'estateTypeTextV'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local lets this.target be nulled before the fields are cleared, which
    // makes any repeated unbind reach the exception.
    HousePropertyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's hold on the view tree, so the views can be collected
    // while the fragment instance lives on. Any code that reads these fields after unbind will see
    // null.
    target.coverBanner = null;
    target.titleTextV = null;
    target.priceTextV = null;
    target.unitTextV = null;
    target.tagLabels = null;
    target.locTextV = null;
    target.areaTextV = null;
    target.areaLl = null;
    target.degressTextV = null;
    target.degressLl = null;
    target.houseTypeTextV = null;
    target.houseTypeLl = null;
    target.orientationTextV = null;
    target.orientationLl = null;
    target.floorTextV = null;
    target.floorLl = null;
    target.purposeTextV = null;
    target.purposeLl = null;
    target.enterTimeLl = null;
    target.enterTimeTextV = null;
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
    target.ageLl = null;
    target.ageTextV = null;
    target.elevatorLl = null;
    target.elevatorTextV = null;
    target.estateTypeLl = null;
    target.estateTypeTextV = null;

    // Removing each listener breaks the reference that the anonymous listener holds to the
    // fragment through the captured target. The stored view is then nulled, so this binding keeps
    // no views either.
    locTextVView.setOnClickListener(null);
    locTextVView = null;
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
  }
}
