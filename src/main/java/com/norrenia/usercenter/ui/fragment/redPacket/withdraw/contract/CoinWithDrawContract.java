/*
 * Pairs the withdraw screen's view with its presenter. Each Presenter request has a View callback
 * of the same name whose parameter type matches what the RedPacketApi method of that name emits.
 * onError is the only callback that takes no reply.
 */
package com.norrenia.usercenter.ui.fragment.redPacket.withdraw.contract;

import com.norrenia.core.base.mvp.presenter.BasePresenter;
import com.norrenia.usercenter.api.requestbody.WithdrawRequest;
import com.norrenia.usercenter.entity.redpacket.ConfirmReceiveRequest;
import com.norrenia.usercenter.entity.redpacket.ConfirmReceiveResult;
import com.norrenia.usercenter.entity.redpacket.WithdrawSettingEntry;
import com.norrenia.usercenter.entity.redpacket.WithdrawV2Result;

public interface CoinWithDrawContract {

    interface View {
        void queryWithdrawSetting(WithdrawSettingEntry withdrawSettingEntry);

        void withdraw(String result);

        void withdrawV2(WithdrawV2Result withdrawV2Result);

        void wechatConfirmReceive(ConfirmReceiveResult confirmReceiveResult);

        void onError();
    }

    interface Presenter extends BasePresenter {
        void queryWithdrawSetting();

        void withdraw(WithdrawRequest params);

        void withdrawV2(WithdrawRequest params);

        /**
         * orderId and params come from a WithdrawV2Result: its order_id, and its package_info
         * wrapped in a ConfirmReceiveRequest.
         */
        void wechatConfirmReceive(long orderId, ConfirmReceiveRequest params);
    }
}
