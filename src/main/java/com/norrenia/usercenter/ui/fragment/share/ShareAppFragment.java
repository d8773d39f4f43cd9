/*
 * Shows a QR code for the app's download page and opens a share popup for the same address.
 * initView asks ImageUtil.createQr to build the code and report back through handler. The handler
 * loads the image into qrCodeImgV when it gets a message with what equal to 1 and the saved file
 * path in obj. The fragment has no presenter.
 */
package com.norrenia.usercenter.ui.fragment.share;

import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrenia.core.PermissionsChecker;
import com.norrenia.core.base.mvp.fragment.BaseMvpFragment;
import com.norrenia.core.base.mvp.presenter.BasePresenter;
import com.norrenia.core.common_components.img.ImageManager;
import com.norrenia.core.common_components.uploadfile.FileUtil;
import com.norrenia.core.global_config.api_config.AppApiManager;
import com.norrenia.core.global_config.app_config.AppBuildManager;
import com.norrenia.core.global_config.app_config.BuildApk;
import com.norrenia.core.utils.ImageUtil;
import com.norrenia.core.widget.procamera.BlackNumSharePopupWindow;
import com.norrenia.thirdloginandshare.share.ShareContent;
import com.norrenia.usercenter.R;
import com.norrenia.usercenter.R2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class ShareAppFragment extends BaseMvpFragment {

    /**
     * Created in the constructor with no Looper argument, so it runs on the Looper of the thread
     * that constructs the fragment.
     */
    private Handler handler;
    @BindView(R2.id.qr_code_imgV)
    ImageView qrCodeImgV;
    @BindView(R2.id.share_btn)
    QMUIRoundButton shareBtn;
    /**
     * Built once at field initialization from the API manager's mobile web URL, and used both for
     * the QR code and for the shared link.
     */
    private String shareUrl = AppApiManager.getInstance().getMobileWebUrl() + "/cms/download";

    public ShareAppFragment(){
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Other message codes are ignored, and obj must be a String path or the cast
                // throws.
                if(msg.what == 1){
                    String savePath = (String) msg.obj;
                    ImageManager.getImageLoader().loadImage(qrCodeImgV,savePath);
                }
            }
        };
    }
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        ImageUtil.createQr(shareUrl,getContext(),System.currentTimeMillis(),handler);
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_share_app;
    }

    @OnClick(R2.id.share_btn)
    public void onClick() {
        ShareContent shareContent = new ShareContent();
        // The HANYUAN build uses fixed title and description text, and every other build builds
        // both from the app_name resource.
        if(AppBuildManager.getInstance().getBuildApk()== BuildApk.HANYUAN){
            shareContent.title = "欢迎下载大美汉源APP";
            shareContent.disc = "大美汉源";
        }else {
            shareContent.title = "欢迎下载" + getResources().getString(R.string.app_name);
            shareContent.disc = getResources().getString(R.string.app_name);
        }
        shareContent.thumb = FileUtil.saveDrawableToLocalByNotice(getContext());
        shareContent.url = shareUrl;
        // Without storage permission the method returns silently, without asking for permission or
        // showing the popup.
        if(PermissionsChecker.isLacksPermissions(getContext(),PermissionsChecker.PERMISSIONS_STORAGES)){
            //缺少权限
            return ;
        }
        // The popup is shown in share mode with its delete option hidden and is anchored to
        // shareBtn.
        BlackNumSharePopupWindow blackNumSharePopupWindow = new BlackNumSharePopupWindow(getContext(),null,shareContent,null);
        blackNumSharePopupWindow.showShareLayout();
        blackNumSharePopupWindow.setDeleteVisible(false);
        blackNumSharePopupWindow.show(shareBtn);
    }
}
