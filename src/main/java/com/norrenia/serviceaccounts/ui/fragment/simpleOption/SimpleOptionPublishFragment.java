package com.norrenia.serviceaccounts.ui.fragment.simpleOption;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrenia.core.base.mvp.fragment.BaseMvpFragment;
import com.norrenia.core.base.mvp.presenter.BasePresenter;
import com.norrenia.serviceaccounts.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Publishes a simple post: the views its binding fills.
 */
public class SimpleOptionPublishFragment extends BaseMvpFragment {

    LinearLayout rootLl;
    ImageView backImgV;
    TextView titleTextV;
    QMUIRoundButton publishBtn;
    RecyclerView contentRecyclerV;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_simple_option_publish;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    /**
     * The back button closes the screen; publishing acts on the service-accounts module's data,
     * which is not part of this build.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.back_imgV) {
            requireActivity().finish();
        }
    }
}
