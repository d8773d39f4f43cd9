/*
 * Lets the user withdraw coins through CoinWithDrawPresenter, with answers coming back through the
 * contract's View callbacks. initView asks for the withdraw settings, and their callback fills the
 * balance, the ratio, the description, the hint and the bound account names. The confirm button
 * builds a WithdrawRequest from the typed amount and the chosen account type. TYPE_ALIPAY makes a
 * single withdraw call, while TYPE_WECHAT takes two round trips: withdrawV2, then
 * wechatConfirmReceive with the returned order. Both successful paths end in afterWithdraw, which
 * re-enables the button, clears the input and queries the settings again so the balance is
 * refreshed.
 */
package com.norrenia.usercenter.ui.fragment.redPacket.withdraw.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrenia.core.base.mvp.fragment.BaseMvpFragment;
import com.norrenia.core.global_config.user_config.AppUserManager;
import com.norrenia.core.utils.ToastUtils;
import com.norrenia.modulecommon.usercenter.model.Account;
import com.norrenia.usercenter.R;
import com.norrenia.usercenter.api.requestbody.WithdrawRequest;
import com.norrenia.usercenter.entity.redpacket.ConfirmReceiveRequest;
import com.norrenia.usercenter.entity.redpacket.ConfirmReceiveResult;
import com.norrenia.usercenter.entity.redpacket.WithdrawSettingEntry;
import com.norrenia.usercenter.entity.redpacket.WithdrawV2Result;
import com.norrenia.usercenter.ui.fragment.redPacket.withdraw.contract.CoinWithDrawContract;
import com.norrenia.usercenter.ui.fragment.redPacket.withdraw.presenter.CoinWithDrawPresenter;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Withdraws coins to the user's bound WeChat or Alipay account.
 */
public class CoinWithDrawFragment extends BaseMvpFragment implements CoinWithDrawContract.View {

    /**
     * Third-party account types, as the server names them.
     */
    static final int TYPE_WECHAT = 1;
    static final int TYPE_ALIPAY = 2;

    CheckBox wxCb;
    LinearLayout wxBindLl;
    CheckBox alipayCb;
    LinearLayout alipayBindLl;
    TextView historyTextV;
    EditText coinEdt;
    TextView descTextV;
    QMUIRoundButton allBtn;
    QMUIRoundButton sureBtn;
    TextView ratioTextV;
    TextView wxBindTextV;
    TextView alipayBindTextV;
    LinearLayout wxLl;
    LinearLayout alipayLl;
    QMUILinearLayout typeLl;

    private CoinWithDrawPresenter presenter;
    /**
     * Selected account type, sent as the second WithdrawRequest argument; it starts as TYPE_WECHAT
     * and changes only when one of the two check boxes is tapped.
     */
    private int type = TYPE_WECHAT;
    /**
     * Withdrawable balance from the latest settings answer; it is 0 until that first answer
     * arrives, so tapping the all button before then puts 0 in the field.
     */
    private long coins;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coin_withdraw;
    }

    @Override
    protected CoinWithDrawPresenter getPresenter() {
        // The presenter field is assigned only here, so every presenter call in this class relies
        // on this having run first.
        presenter = new CoinWithDrawPresenter();
        return presenter;
    }

    @Override
    protected void initView() {
        super.initView();
        // The answer arrives in queryWithdrawSetting, which fills the balance and the labels.
        presenter.queryWithdrawSetting();
    }

    /**
     * The history and account-binding screens belong to modules that are not part of this build.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.wx_cb || id == R.id.alipay_cb) {
            // The two check boxes act as a radio pair: either tap sets type from the tapped id and
            // re-checks both boxes from it, so tapping the box already chosen just keeps it
            // checked.
            type = id == R.id.wx_cb ? TYPE_WECHAT : TYPE_ALIPAY;
            wxCb.setChecked(type == TYPE_WECHAT);
            alipayCb.setChecked(type == TYPE_ALIPAY);
        } else if (id == R.id.all_btn) {
            // Fills in the whole balance, e.g. a balance of 1500 puts "1500" in the field; the
            // user still has to press confirm.
            coinEdt.setText(String.valueOf(coins));
        } else if (id == R.id.sure_btn) {
            String amount = coinEdt.getText().toString().trim();
            // Whitespace-only input is trimmed to empty, so it also gets the prompt toast and
            // sends no request.
            if (TextUtils.isEmpty(amount)) {
                ToastUtils.toastMsgFunction(getContext(), "请输入提现金币数");
                return;
            }
            WithdrawRequest request = new WithdrawRequest(Long.parseLong(amount), type);
            if (type == TYPE_WECHAT) {
                // pending until the order is confirmed or fails
                sureBtn.setEnabled(false);
                presenter.withdrawV2(request);
            } else {
                // This path leaves the button enabled; its single answer comes back in
                // withdraw(String).
                presenter.withdraw(request);
            }
        }
    }

    @Override
    public void queryWithdrawSetting(WithdrawSettingEntry setting) {
        coins = setting.getCoins();
        // Example: a ratio of 100 shows "100金币=1元".
        ratioTextV.setText(setting.getRatio() + "金币=1元");
        descTextV.setText(setting.getDescription());
        coinEdt.setHint("可提现" + coins + "金币");
        // Nicknames come from the locally stored user, not from the settings answer.
        wxBindTextV.setText(boundNickName(TYPE_WECHAT));
        alipayBindTextV.setText(boundNickName(TYPE_ALIPAY));
    }

    /**
     * Returns the nickname of the first third-party entry whose type equals accountType, so with
     * duplicates the earliest wins; no user, no list or no match gives the not-bound label.
     */
    private String boundNickName(int accountType) {
        Account account = AppUserManager.getInstance().getUser();
        if (account != null && account.getAthorList() != null) {
            for (Account.AuthorThrid authorThrid : account.getAthorList()) {
                if (authorThrid.getType() == accountType) {
                    return authorThrid.getNickName();
                }
            }
        }
        return "未绑定";
    }

    @Override
    public void withdraw(String result) {
        ToastUtils.toastMsgFunction(getContext(), "提现申请已提交");
        afterWithdraw();
    }

    @Override
    public void withdrawV2(WithdrawV2Result result) {
        // Second step of the TYPE_WECHAT path: the order id and package info from the first answer
        // go into the confirm request, and the button stays disabled until this answer or an
        // error.
        presenter.wechatConfirmReceive(result.getOrder_id(), new ConfirmReceiveRequest(result.getPackage_info()));
    }

    @Override
    public void wechatConfirmReceive(ConfirmReceiveResult result) {
        ToastUtils.toastMsgFunction(getContext(), "提现成功");
        afterWithdraw();
    }

    /**
     * Shared end of both successful paths; the fresh settings query updates coins, so the all
     * button and the hint follow the new balance.
     */
    private void afterWithdraw() {
        sureBtn.setEnabled(true);
        coinEdt.setText("");
        presenter.queryWithdrawSetting();
    }

    @Override
    public void onError() {
        // Only the button is restored; the typed amount is kept so the user can retry.
        sureBtn.setEnabled(true);
    }
}
