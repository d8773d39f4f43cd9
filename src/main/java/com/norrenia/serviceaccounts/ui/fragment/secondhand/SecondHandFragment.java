/*
 * Declares the views of the second-hand item screen and returns fragment_second_hand as its layout
 * and no presenter. None of its package-private fields are assigned in this class, so they stay
 * null until code in the package or a binding step fills them, and reads must come after that. The
 * seller header (avatar, verification, name, time and a follow QMUIRoundButton) sits above the
 * banner, the prices and a second round button, deliveryBtn.
 */
package com.norrenia.serviceaccounts.ui.fragment.secondhand;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.norrenia.core.base.mvp.fragment.BaseMvpFragment;
import com.norrenia.core.base.mvp.presenter.BasePresenter;
import com.norrenia.core.widget.CircleImageView;
import com.norrenia.core.widget.procamera.PagerSlidingTabStrip;
import com.norrenia.serviceaccounts.R;
import com.norrenia.serviceaccounts.view.TwoLabelView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.youth.banner.Banner;

/**
 * A second-hand item for sale: the views its binding fills.
 */
public class SecondHandFragment extends BaseMvpFragment {

    CircleImageView avatarImgV;
    ImageView verifyImgV;
    TextView nameTextV;
    TextView timeTextV;
    TextView verifyTextV;
    QMUIRoundButton followBtn;
    Banner coverBanner;
    TextView titleTextV;
    TextView priceTextV;
    TextView originPriceTextV;
    QMUIRoundButton deliveryBtn;
    TextView contentTextV;
    /**
     * This tab strip, TwoLabelView and ViewPager trio also appears in HousePropertyFragment and
     * RecruitFragment.
     */
    PagerSlidingTabStrip tabLayout;
    TwoLabelView twoLabelView;
    ViewPager contentViewPager;
    /**
     * This group up to communtyuFavlLayout is repeated field for field in the other two
     * service-account fragments.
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
    TextView locTextV;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_second_hand;
    }

    @Override
    protected BasePresenter getPresenter() {
        // null, so this fragment has no presenter of its own.
        return null;
    }

    /**
     * The clicks act on the service-accounts module's data, which is not part of this build.
     */
    public void onClick(View view) {
    }
}
