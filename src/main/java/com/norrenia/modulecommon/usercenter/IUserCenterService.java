/*
 * Defines the user-center contract that other modules call. It also holds the route path constants
 * for registering its service and view. Most methods open a screen from a given Context. Others
 * load data asynchronously, either through callbacks or through RxJava Observables, while
 * findLevelSync returns its value directly. Two trailing comments advise passing an Activity as
 * the context.
 */
package com.norrenia.modulecommon.usercenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norrenia.modulecommon.BaseService;
import com.norrenia.modulecommon.ICallBack;
import com.norrenia.modulecommon.community.model.IDataCallBack;
import com.norrenia.modulecommon.liveroom.model.Level;
import com.norrenia.modulecommon.usercenter.model.Account;
import com.norrenia.modulecommon.usercenter.model.RealNameVerificationModel;
import com.norrenia.modulecommon.usercenter.model.WalletAccountModel;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public interface IUserCenterService extends BaseService {
     /**
      * Composes route strings from private segments: PATH_SERVICE_USERCENTER is "/usercenter" +
      * "/service" + "/usercenter" = "/usercenter/service/usercenter", and PATH_VIEW_USERCENTER is
      * likewise "/usercenter/view/usercenter".
      */
     class RoutePath {
        private  static final String PATH_ROOT = "/usercenter";
        private  static final String PATH_SERVICE = "/service";
        public static final String PATH_SERVICE_USERCENTER = PATH_ROOT + PATH_SERVICE+ PATH_ROOT;
        private  static final String PATH_VIEW = "/view";
        public static final String PATH_VIEW_USERCENTER = PATH_ROOT + PATH_VIEW+ PATH_ROOT;
    }
    Fragment getMyInfoFragment();
    void goMyInfoFragment(Context context, boolean finish);
    void goIntegralActivity(Context context);
    void goRechargeAgreement(Context context);
    void updateUserInfo(Context context,String shopDomain);
    void addToBlackList(Context appContext, long contributionsId);
    /**
     * isFollow selects the action on followId, and the outcome comes back through callBack as a
     * Boolean.
     */
    void followOrCancel(Context context,long followId, boolean isFollow, IDataCallBack<Boolean> callBack);
    /**
     * The logout result comes to the given RxJava Consumer as a Boolean.
     */
    void loginOut(Consumer<Boolean> callBack);
    void isFollowed(Context context, long viewUserId, IDataCallBack<Boolean> callBack);
    void routeWallet(Context context);
    void routeMutiAttentionFragment(Context context);
    void routePwdChangeFragment(Context context);
    void routeForgetPwdFragment(Context context);
    void routeSuggestWebFragment(Context context);
    void routeRenZhengWebFragment(Context context);
    void routeSettingDetailFragment(Context context);
    void routeMerchantSelectActivity(Context context);
    void routeInvitationWebFragment(Context context,String url);
    /**
     * The wallet model arrives through the callback, and forceUpdate is passed on to the
     * implementation.
     */
    void getCoinsInfo(boolean forceUpdate, IDataCallBack<WalletAccountModel> callback);
    void routeAboutInfoFragment(Context context);
    void routeChangeServerActivity(Context context);
    void routeDrawDetailFragment(Context context, long mWorkId);
    void routeMyFansFragment(Context context);
    void routePrivateListFragment(Context context);
    void navigationMyFans(Context context);
    void routeCommentsIndexFragment(Context context);
    void navigationIntegralAct(Context context);
    void payCoins(double money);
    /**
     * Writes the coin balance text into the TextView the caller supplies.
     */
    void setMainTabCoinsText(TextView tvBalance);
    void routeBindUserInfo(Context context);
    void routePersonHomeFragment(Context context, long userId);
    void routeAddPhoneFragment(Context context);
    void routeShareAppFragment(Context context);
    void routeTeenageModelInfoFragment(Context context);
    void routeTeenageVerifyPwFragment(Context context, Bundle bundle);
    void routePrivateManageFragment(Context context);
    void routeDailyTaskNewActivity(Context context);
    void routeImageTextLiveTabFragment(Context context);
    void routeCollectionIndexFragment(Context context);
    void routeWalletFragment(Context context);

    /**
     * The synchronous twin of findLevel: it returns the Level for viewUserId directly instead of
     * through an ICallBack.
     */
    Level findLevelSync(Context context, long viewUserId);
    void findLevel(Context context, long viewUserId, ICallBack<Level> callback);
    void showLevelImage(Context context, long viewUserId, ImageView img);
    void routeRechargeFragement(Context context);
    /**
     * Emits NewCoinEntry values through an RxJava Observable; that type comes from this package
     * and is not imported.
     */
    Observable<NewCoinEntry> queryAcountCoins();

    void grapRedPacket(long id, View parent, Context context);//context 最好用activity

    void showQiaoDaoPop(Activity activity, View parent);

    void popupRedPacketWindow(View parent, long id, Context context);//context 最好用Activity

    void navigationQianDao(Context context,String medalId);
    void routeMyCardWebFragment(Context context);
    void routeRedPacketDetail(long id, String token, Context context);

    void showRedPakcetListDialog(long id, Context context);
    void routeMyLvWebFragment(Context context);

    /**
     * The amount is a long here, while payCoins takes a double.
     */
    void routePublishRedPacketFragment(long money, Context context);




    /**
     * Both network queries return Observables, so the caller chooses threading and subscription.
     */
    Observable<Account.UserBean> getUserInfoFromNet();
    Observable<RealNameVerificationModel> queryUserRealNameVerificationModel();





}
