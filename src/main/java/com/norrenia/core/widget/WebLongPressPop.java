/*
 * Shows a bottom popup after a long press on a web page image, offering to share that image to
 * four platforms or save it to device storage. show(parent, pressString) stores the image source,
 * and the popup reads it when a button is tapped. onClick dismisses the popup and routes every
 * action through saveImage, which decodes a data URI or downloads a URL on an IO thread, writes a
 * JPEG and hands the file path back on the main thread. Share buttons write to an app-specific
 * folder and pass the path to share. The save button first checks storage access in a way that
 * depends on the Android version, and may show a confirmation popup before saving.
 */
package com.norrenia.core.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.norrenia.core.PermissionsChecker;
import com.norrenia.core.R;
import com.norrenia.core.utils.ToastUtils;
import com.norrenia.core.utils.Util;
import com.norrenia.core.widget.liveroom.AbsPopupwindow;
import com.norrenia.core.widget.liveroom.LiveServiceSharePopupwindow;
import com.norrenia.core.widget.procamera.DeleteNoticePopupWindow;
import com.norrenia.thirdloginandshare.share.ShareContent;
import com.norrenia.thirdloginandshare.share.ShareFactory;
import com.norrenia.thirdloginandshare.share.SharePlatform;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

/**
 * The popupWindow, context and popContainer fields used below come from AbsPopupwindow.
 */
public class WebLongPressPop extends AbsPopupwindow implements View.OnClickListener {

    /**
     * Either a data:image/ URI or an image URL; it is only read when a button is tapped, so it
     * must be set before then.
     */
    private String pressString;

    /**
     * Told only which platform was chosen; it may be null, and share checks for that.
     */
    private LiveServiceSharePopupwindow.OnShareItemClickListener onShareItemClickListener;

    public WebLongPressPop(Context context, LiveServiceSharePopupwindow.OnShareItemClickListener onShareItemClickListener) {
        super(context);
        this.onShareItemClickListener = onShareItemClickListener;

    }

    @Override
    public void show(View parent) {
        // Shows through the parent first, then again via show(parent, null), which clears
        // pressString, so taps after this overload only dismiss the popup.
        super.show(parent);
        show(parent, null);
    }

    /**
     * Replaces any earlier source string, so each long press shares or saves its own image.
     */
    public void show(View parent, String pressString) {
        this.pressString = pressString;
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected int getPopupwindowLayoutId() {
        return R.layout.pop_web_longpress;
    }

    @Override
    protected void setPopupWindowSize() {
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // A fixed 158 dp height, converted to pixels for the device density.
        popupWindow.setHeight(Util.dp2px(context, 158));
    }

    @Override
    protected void onInitWindowView(View windowView) {
        setOnclickListener(windowView, R.id.text_wechat);
        setOnclickListener(windowView, R.id.text_friends);
        setOnclickListener(windowView, R.id.text_QQ);
        setOnclickListener(windowView, R.id.text_weibo);
        setOnclickListener(windowView, R.id.text_save);
        setOnclickListener(windowView, R.id.btn_cancel);
    }

    private void setOnclickListener(View windowView, int resId) {
        windowView.findViewById(resId).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismissing first closes the popup before any background work or notice popup appears.
        dismiss();
        int id = v.getId();
        if (id == R.id.text_wechat) {
            // Share targets save into the app-specific pictures folder (isExternalStorage false),
            // so they never go through the permission checks below, and the saved path is then
            // handed to share.
            saveImage(false, string -> share(string, SharePlatform.Wechat));
        } else if (id == R.id.text_friends) {
            saveImage(false, string -> share(string, SharePlatform.Wechat_FRIENDS));
        } else if (id == R.id.text_QQ) {
            saveImage(false, string -> share(string, SharePlatform.QQ));
        } else if (id == R.id.text_weibo) {
            saveImage(false, string -> share(string, SharePlatform.WeiBo));
        } else if (id == R.id.text_save) {
            // Android 11 and later use all-files access, Android 6 to 10 use runtime storage
            // permissions, and below Android 6 neither branch runs, so the tap only dismisses.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    saveImage(true, path -> {
                        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));// 通知图库更新
                        ToastUtils.toastMsgFunction(context,"图片保存成功");
                    });
                } else {
                    // Confirming only opens the settings screen; nothing resumes the save, so the
                    // user must tap save again after granting access.
                    DeleteNoticePopupWindow deleteNoticePopupWindow = new DeleteNoticePopupWindow(context, popContainer);
                    deleteNoticePopupWindow.initPop("当前保存图片到本地功能需要用户打开文件存储访问权限，是否确认打开？", "取消", "确定");
                    // 确定：跳转到所有文件访问权限设置
                    deleteNoticePopupWindow.setOnPopItemClickListener(() -> {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        // The package: URI opens the settings page for this app rather than the
                        // general list.
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        context.startActivity(intent);
                    });
                    // 取消
                    deleteNoticePopupWindow.setOnPopItemCancelClickListener(new DeleteNoticePopupWindow.OnNoticePopClickListener() {
                        // Registered as the cancel handler despite the method name, so it runs
                        // when the user declines.
                        @Override
                        public void sureClick() {
                            ToastUtils.toastMsgFunction(context, "没有权限!");
                        }
                    });
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // When the checker reports storage permissions missing, the user confirms first
                // and the system request follows.
                if (PermissionsChecker.isLacksPermissions(context, PermissionsChecker.PERMISSIONS_STORAGES)) {
                    DeleteNoticePopupWindow deleteNoticePopupWindow = new DeleteNoticePopupWindow(context, popContainer);
                    deleteNoticePopupWindow.initPop("当前保存图片到本地功能需要用户打开文件存储访问权限，是否确认打开？", "取消", "确定");
                    // 确定：申请存储权限
                    deleteNoticePopupWindow.setOnPopItemClickListener(() -> {
                        // TedPermission shows the system request and, if the user refuses, the
                        // denied_message text.
                        TedPermission.with(context)
                                .setPermissionListener(new PermissionListener() {
                                    @Override
                                    public void onPermissionGranted() {
                                        // Unlike the Android 11 path, a grant here saves at once
                                        // without a second tap.
                                        saveImage(true, path -> {
                                            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));// 通知图库更新
                                            ToastUtils.toastMsgFunction(context,"图片保存成功");
                                        });
                                    }

                                    @Override
                                    public void onPermissionDenied(List<String> deniedPermissions) {
                                        ToastUtils.toastMsgFunction(context, "请获取权限后重新操作");
                                    }
                                })
                                .setDeniedMessage(context.getResources().getString(R.string.denied_message))
                                .setPermissions(PermissionsChecker.PERMISSIONS_STORAGES)
                                .check();
                    });
                    // 取消
                    deleteNoticePopupWindow.setOnPopItemCancelClickListener(new DeleteNoticePopupWindow.OnNoticePopClickListener() {
                        @Override
                        public void sureClick() {
                            ToastUtils.toastMsgFunction(context, "没有权限!");
                        }
                    });
                } else {
                    // Permissions are already held, so the image is saved to shared storage
                    // straight away.
                    saveImage(true, path -> {
                        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));// 通知图库更新
                        ToastUtils.toastMsgFunction(context,"图片保存成功");
                    });
                }
            }
        }
    }

    /**
     * The listener hears about the platform before the share starts; the saved file path travels
     * as thumb with an Image type.
     */
    private void share(String imgPath, SharePlatform platform) {
        if (onShareItemClickListener != null) {
            onShareItemClickListener.onShareItemClick(platform);
        }
        ShareContent content = new ShareContent();
        content.type = ShareContent.UrlType.Image;
        content.thumb = imgPath;
        ShareFactory.createShare(context, platform).share(content);
    }


    /**
     * Loads pressString on an IO thread, writes it as a JPEG and hands the file path to
     * filePathConsumer on the main thread. If writing fails, or an exception is thrown in any
     * step, only a failure toast shows.
     */
    final void saveImage(boolean isExternalStorage, Consumer<String> filePathConsumer) {
        // A null or empty source returns with no toast and no callback.
        if (TextUtils.isEmpty(pressString)){
            return;
        }
        Observable.just(pressString)
                .subscribeOn(Schedulers.io())
                .map(s -> s.startsWith("data:image/") ? getBitmapByBase64(s) : getBitmapByUrl(s))
                .map(bitmap -> {
                    String imagePath;
                    if (isExternalStorage) {
                        // Shared storage path: the external storage root, then /dfsx/, then the
                        // package name.
                        imagePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/dfsx/" + context.getPackageName();
                    } else {
                        // App-specific folder, needing no storage permission.
                        imagePath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/webpress";
                    }
                    // Named by millisecond timestamp, for example 1700000000000.jpg.
                    String fileName = System.currentTimeMillis() + ".jpg";
                    if (!bitmapToFile(bitmap, imagePath, fileName)) {
                        throw new IOException("cannot write " + imagePath + "/" + fileName);
                    }
                    return imagePath + "/" + fileName;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(filePathConsumer, throwable -> {
                            ToastUtils.toastMsgFunction(context,
                                    "图片保存失败...");
                        }
                );
    }

    /*
     * @param url 图片服务器上的地址
     * @return Bitmap 根据Url返回的位图
     */
    private Bitmap getBitmapByUrl(String url) {
        // An empty URL yields null.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Bitmap bitMap = null;
        try {
            URL mUrl = new URL(url);
            //打开连接
            HttpURLConnection urlcon = (HttpURLConnection) mUrl.openConnection();
            //设置超时间为30秒
            urlcon.setConnectTimeout(30 * 1000);
            urlcon.setReadTimeout(30 * 1000);
            //设置请求类型为Get类型
            urlcon.setRequestMethod("GET");
            //判断请求Url是否成功
            if (urlcon.getResponseCode() == HttpURLConnection.HTTP_OK) {
                try (InputStream inStream = urlcon.getInputStream()) {
                    //得到图片的二进制数据
                    bitMap = BitmapFactory.decodeStream(inStream);
                }
            }
            urlcon.disconnect();
        } catch (MalformedURLException e) {
            // Errors are logged and the method returns null.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitMap;
    }

    /*
     * 根据Base64图片字符串返回位图 data:image/png;base64, (any image type)
     */
    private Bitmap getBitmapByBase64(String imgString) {
        if (TextUtils.isEmpty(imgString)) {
            return null;
        }
        try {
            // Splits off the header: "data:image/png;base64,AAAA" gives the header at index 0 and
            // the payload at index 1; a string with no comma throws, and the catch returns null.
            String[] baseArray = imgString.split(",");
            byte[] vByte = Base64.decode(baseArray[1], Base64.DEFAULT);
            // Returns null when the bytes are not a decodable image.
            return BitmapFactory.decodeByteArray(vByte, 0, vByte.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /*
     * @param bitmap   位图
     * @param path     保存路径（不包括文件名）
     * @param fileName 文件名
     * @return boolean true保存成功，false失败
     * 保存图片到指定目录,保存格式为JPEG
     */
    private boolean bitmapToFile(Bitmap bitmap, String path, String fileName) {
        File file = new File(path);
        try {
            // mkdirs failing is not checked here; the FileOutputStream below then throws an
            // IOException and the method returns false.
            if (!file.exists()) {
                file.mkdirs();
            }
            File fTarget = new File(file, fileName);
            Log.d("TAG", "PATH" + fTarget.getAbsolutePath() + "***" + fTarget.getPath());
            try (FileOutputStream fOut = new FileOutputStream(fTarget)) {
                // Quality 100 is the JPEG maximum; JPEG keeps no transparency.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                fOut.flush();
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Recycles on both success and failure, so callers must not use the bitmap afterwards;
            // saveImage only keeps the path.
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
        // Reached only after an IOException.
        return false;
    }
}
