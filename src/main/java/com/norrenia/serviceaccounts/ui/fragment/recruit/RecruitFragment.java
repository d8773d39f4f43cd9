/*
 * Declares the views of the job offer screen and returns fragment_recruit as its layout and no
 * presenter. Its fields are package-private and never assigned in this class, so they are null
 * until code in the package or a binding step fills them, and any code that reads them must run
 * after that. Besides the post details it has company views (cover image, name, description,
 * location and the QMUILinearLayout companyLl) and an album RecyclerView inside albumLl.
 */
package com.norrenia.serviceaccounts.ui.fragment.recruit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norrenia.core.base.mvp.fragment.BaseMvpFragment;
import com.norrenia.core.base.mvp.presenter.BasePresenter;
import com.norrenia.core.widget.procamera.PagerSlidingTabStrip;
import com.norrenia.serviceaccounts.R;
import com.norrenia.serviceaccounts.view.TwoLabelView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * A job offer: the views its binding fills.
 */
public class RecruitFragment extends BaseMvpFragment {

    TextView postTextV;
    TextView cityTextV;
    TextView experienceTextV;
    TextView natureTextV;
    TextView educationTextV;
    TextView priceTextV;
    TextView postDescTextV;
    LinearLayout postWealLl;
    TextView postWealTextV;
    LinearLayout albumLl;
    RecyclerView albumRecyclerV;
    QMUIRadiusImageView companyCoverImgV;
    TextView companyNameTextV;
    TextView companyDescTextV;
    TextView companyLocTextV;
    /**
     * The tab strip, the TwoLabelView and the ViewPager match the same fields in
     * HousePropertyFragment and SecondHandFragment.
     */
    PagerSlidingTabStrip tabLayout;
    TwoLabelView twoLabelView;
    ViewPager contentViewPager;
    /**
     * This group up to communtyuFavlLayout repeats, with the same names and types, in the other
     * two service-account fragments.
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
    QMUILinearLayout companyLl;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recruit;
    }

    @Override
    protected BasePresenter getPresenter() {
        // null, so no presenter is supplied for this screen.
        return null;
    }

    /**
     * The clicks act on the service-accounts module's data, which is not part of this build.
     */
    public void onClick(View view) {
    }
}
