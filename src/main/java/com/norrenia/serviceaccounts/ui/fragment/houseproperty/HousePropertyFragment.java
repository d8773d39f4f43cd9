/*
 * Declares the views of the house listing screen and returns its layout through getLayoutId and no
 * presenter. The fields are package-private and this class never assigns them, so they stay null
 * until other code in the package or a binding step fills them, and any code that reads them must
 * run after that. Several rows come as a LinearLayout field next to a TextView field, such as
 * areaLl with areaTextV and floorLl with floorTextV.
 */
package com.norrenia.serviceaccounts.ui.fragment.houseproperty;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.norrenia.core.base.mvp.fragment.BaseMvpFragment;
import com.norrenia.core.base.mvp.presenter.BasePresenter;
import com.norrenia.core.widget.labels.LabelsView;
import com.norrenia.core.widget.procamera.PagerSlidingTabStrip;
import com.norrenia.serviceaccounts.R;
import com.norrenia.serviceaccounts.view.TwoLabelView;
import com.youth.banner.Banner;

/**
 * A house for sale or rent: the views its binding fills.
 */
public class HousePropertyFragment extends BaseMvpFragment {

    Banner coverBanner;
    TextView titleTextV;
    TextView priceTextV;
    TextView unitTextV;
    LabelsView tagLabels;
    TextView locTextV;
    TextView areaTextV;
    LinearLayout areaLl;
    TextView degressTextV;
    LinearLayout degressLl;
    TextView houseTypeTextV;
    LinearLayout houseTypeLl;
    TextView orientationTextV;
    LinearLayout orientationLl;
    TextView floorTextV;
    LinearLayout floorLl;
    TextView purposeTextV;
    LinearLayout purposeLl;
    LinearLayout enterTimeLl;
    TextView enterTimeTextV;
    TextView contentTextV;
    /**
     * The tab strip, the TwoLabelView and the ViewPager are declared with the same types in
     * RecruitFragment and SecondHandFragment.
     */
    PagerSlidingTabStrip tabLayout;
    TwoLabelView twoLabelView;
    ViewPager contentViewPager;
    /**
     * From here to communtyuFavlLayout the fields, their names and their types repeat in
     * RecruitFragment and SecondHandFragment.
     */
    LinearLayout cvideoBottomCommend;
    ImageView contrctImgV;
    LinearLayout contrctLl;
    ImageView dianzan;
    TextView dianzanNum;
    RelativeLayout dianzanRl;
    ImageView imageCollect;
    ImageView share;
    LinearLayout communtyuFavlLayout;
    LinearLayout ageLl;
    TextView ageTextV;
    LinearLayout elevatorLl;
    TextView elevatorTextV;
    LinearLayout estateTypeLl;
    TextView estateTypeTextV;

    @Override
    protected int getLayoutId() {
        // The layout resource for this screen, supplied by overriding BaseMvpFragment.
        return R.layout.fragment_house_property;
    }

    @Override
    protected BasePresenter getPresenter() {
        // null, so this fragment supplies no presenter of its own.
        return null;
    }

    /**
     * The clicks act on the service-accounts module's data, which is not part of this build.
     */
    public void onClick(View view) {
    }
}
