/*
 * Shows a full-screen, centered popup with a fan group's name and picture, and lets the user save
 * the rendered card to the device gallery. The constructor inflates and binds the views before it
 * builds the PopupWindow, so show can be called right after construction. The save button first
 * runs a storage-access check that depends on the Android version, and each path that gets access
 * ends in saveFile. Closing through the close icon or through dismiss() sets popupWindow to null,
 * and both null checks make a second close do nothing.
 */
package com.norrenia.lzcms.liveroom.widget;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.TextView;

import com.norrenia.core.PermissionsChecker;
import com.norrenia.core.utils.GrayManager;
import com.norrenia.core.utils.ImageUtil;
import com.norrenia.core.utils.ToastUtils;
import com.norrenia.core.utils.Util;
import com.norrenia.core.widget.procamera.DeleteNoticePopupWindow;
import com.norrenia.lzcms.liveroom.R;
import com.norrenia.lzcms.liveroom.entity.LiveServiceDetailsInfo;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.io.File;
import java.util.List;

public class FansGroupPopupwindow {
    protected PopupWindow popupWindow;
    protected View popContainer;
    protected Context context;
    private ImageView fans_group_dismiss;
    private ImageView fans_group_img,fans_group_save;
    private TextView fans_group_name;
    /**
     * Supplies the name, picture URL and picture id; initView dereferences it during construction,
     * so it must be non-null.
     */
    private LiveServiceDetailsInfo.AdvanceConfigBean.FansGroupsBean groupsBean;
    /**
     * The layout root that saveFile renders into the saved image, so the saved picture includes
     * the name text as well as the image.
     */
    private LinearLayout pop_fans_group_ll;


    /**
     * The fields are assigned before init() because initView reads groupsBean and context.
     */
    public FansGroupPopupwindow(Context context, LiveServiceDetailsInfo.AdvanceConfigBean.FansGroupsBean groupsBean) {
        this.context = context;
        this.groupsBean = groupsBean;
        init();
    }

    /**
     * Inflates without a parent and binds the views before the PopupWindow wraps the container, so
     * the window is never shown with unbound views.
     */
    private void init() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popContainer = inflater.inflate(R.layout.item_fans_group_pop,
                null, false);
        initView(popContainer);
        // MATCH_PARENT in both dimensions makes the popup cover the whole parent window; the last
        // argument makes it focusable.
        popupWindow = new PopupWindow(popContainer,
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Turning off clipping lets the window extend past the screen edges, for example under the
        // status bar.
        popupWindow.setClippingEnabled(false);
        popupWindow.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A non-null background is what lets outside touches and the back key dismiss the popup on
        // older platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                Log.d("TAG", "onDismiss: ");
            }
        });
        // Applies the app-wide gray rendering to this popup's content when that mode is on.
        if (GrayManager.getInstance().isGlobalGray())
            GrayManager.getInstance().setGrayGlobal(popContainer);
    }

    private void initView(View view) {
        pop_fans_group_ll = view.findViewById(R.id.pop_fans_group_ll);
        fans_group_name = view.findViewById(R.id.fans_group_name);
        fans_group_img = view.findViewById(R.id.fans_group_img);
        fans_group_save = view.findViewById(R.id.fans_group_save);
        fans_group_dismiss = view.findViewById(R.id.fans_group_dismiss);
        // The text is set first and then hidden when the name is null or empty, so an empty name
        // takes up no space.
        fans_group_name.setText(groupsBean.getName());
        if(TextUtils.isEmpty(groupsBean.getName())){
            fans_group_name.setVisibility(View.GONE);
        }else{
            fans_group_name.setVisibility(View.VISIBLE);
        }

        // If the picture URL fails to load, the default glide image is shown in its place.
        Util.LoadImageErrorUrl(fans_group_img, groupsBean.getPicture_url(), null, R.drawable.glide_default_image);

        // On API 30 and up, saving needs all-files access; without it, the app opens that settings
        // page and does not save, so the user must tap again after coming back. On API 23–29,
        // missing storage permissions bring up a confirmation popup first. Below API 23, saving
        // happens at once.
        fans_group_save.setOnClickListener((v) -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        saveFile();
                    } else {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        // The "package:" URI opens the settings entry for this app instead of the
                        // general list.
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        context.startActivity(intent);
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (PermissionsChecker.isLacksPermissions(context, PermissionsChecker.PERMISSIONS_STORAGES)) {
                            DeleteNoticePopupWindow deleteNoticePopupWindow = new DeleteNoticePopupWindow(context, v);
                            deleteNoticePopupWindow.initPop("当前功能需要用户打开文件存储访问权限，是否确认打开？", "取消", "确定");
                            // Confirming runs the runtime request for read and write storage; a
                            // grant saves right away and a denial only shows a toast.
                            deleteNoticePopupWindow.setOnPopItemClickListener(() -> TedPermission.with(context)
                                    .setPermissionListener(new PermissionListener() {
                                        @Override
                                        public void onPermissionGranted() {
                                            saveFile();
                                        }

                                        @Override
                                        public void onPermissionDenied(List<String> deniedPermissions) {
                                            com.ds.http.utils.ToastUtils.showToast("请获取权限后重新操作");
                                        }
                                    })
                                    .setDeniedMessage(context.getResources().getString(R.string.denied_message))
                                    .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .check());
                            // Cancelling the confirmation shows a no-permission toast and nothing
                            // is requested.
                            deleteNoticePopupWindow.setOnPopItemCancelClickListener(new DeleteNoticePopupWindow.OnNoticePopClickListener() {
                                @Override
                                public void sureClick() {
                                    ToastUtils.toastMsgFunction(context, "没有权限!");
                                }
                            });
                        } else {
                            saveFile();
                        }
                    } else {
                        // Below API 23 storage access is granted at install.
                        saveFile();
                    }
                }
        });
        fans_group_dismiss.setOnClickListener((v)-> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
        });
    }

    /**
     * Renders pop_fans_group_ll, not only the picture, to a file named from the picture id. It
     * then records the path in MediaStore and asks the media scanner to index it. An empty
     * returned path is reported as a failure and nothing is recorded.
     */
    public void saveFile(){
        String imagePath = ImageUtil.saveCustomViewBitmap(context,pop_fans_group_ll,groupsBean.getPicture_id());
        if (TextUtils.isEmpty(imagePath)) {
            ToastUtils.toastMsgFunction(context, "保存图片失败");
        } else {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, imagePath);
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
            // The Uri returned by insert is not checked, so the success toast depends only on a
            // non-empty path.
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(imagePath))));
            ToastUtils.toastMsgFunction(context, "保存图片成功");
        }
    }

    /**
     * Changes the context used by later saves, permission prompts and toasts; views already
     * inflated keep the context they were created with.
     */
    public void setContext(Context context) {
        this.context = context;
    }


    /**
     * Centers the popup at zero offset over parent's window; it relies on popupWindow still being
     * non-null, so it must come before any dismissal.
     */
    public void show(View parent) {
        popupWindow.showAtLocation(parent,
                Gravity.CENTER, 0, 0);


    }

    /**
     * Setting the field to null makes repeated calls harmless.
     */
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

}
