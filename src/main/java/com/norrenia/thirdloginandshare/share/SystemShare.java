/*
 * Turns a ShareContent into an ACTION_SEND intent restricted to the chosen platform's app and
 * starts it. share picks the package, fills in the type and extras, and then lets putStream attach
 * any file through FileProvider with read permission. It then checks that the app is installed
 * before it starts anything. A missing app or activity shows a toast instead of throwing.
 */
package com.norrenia.thirdloginandshare.share;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.norrenia.core.utils.ToastUtils;

import java.io.File;

/**
 * Shares to a platform through the system: an ACTION_SEND aimed at the platform's app (Moments at
 * WeChat's timeline screen). An image goes as its file, a link as its title, description and url,
 * with its thumb file when there is one.
 */
public class SystemShare {

    private final Context context;
    private final SharePlatform platform;

    SystemShare(Context context, SharePlatform platform) {
        this.context = context;
        this.platform = platform;
    }

    public void share(ShareContent content) {
        // QQ and WeiBo have their own packages; Wechat and Wechat_FRIENDS both fall through to the
        // third.
        String packageName = platform == SharePlatform.QQ ? "com.tencent.mobileqq"
                : platform == SharePlatform.WeiBo ? "com.sina.weibo" : "com.tencent.mm";
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(packageName);
        if (platform == SharePlatform.Wechat_FRIENDS) {
            // Only Wechat_FRIENDS names an explicit activity inside that package, so its intent
            // goes to that one screen.
            intent.setClassName(packageName, "com.tencent.mm.ui.tools.ShareToTimeLineUI");
        }
        // Any other type, including null, takes the text branch.
        if (content.type == ShareContent.UrlType.Image) {
            intent.setType("image/jpeg");
            putStream(intent, content.thumb);
        } else {
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, content.title);
            // Example: title "T", disc "D" and url "U" give "T D U"; with an empty disc the text
            // is "T U".
            intent.putExtra(Intent.EXTRA_TEXT, content.title + " "
                    + (TextUtils.isEmpty(content.disc) ? "" : content.disc + " ") + content.url);
            if (!TextUtils.isEmpty(content.thumb)) {
                intent.setType("image/*");
                putStream(intent, content.thumb);
            }
        }
        // NEW_TASK lets startActivity work when context is not an Activity, for example an
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // getPackageInfo throws NameNotFoundException when the package is not installed, so
            // startActivity is never reached; ActivityNotFoundException covers an installed app
            // with no matching activity.
            context.getPackageManager().getPackageInfo(packageName, 0);
            context.startActivity(intent);
        } catch (PackageManager.NameNotFoundException | ActivityNotFoundException e) {
            ToastUtils.toastMsgFunction(context, "未安装该应用，无法分享");
        }
    }

    private void putStream(Intent intent, String path) {
        // The authority is this app's package name plus ".fileprovider" and must match a provider
        // declared in the manifest; a path outside that provider's directories makes getUriForFile
        // throw IllegalArgumentException, which share does not catch.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context,
                context.getPackageName() + ".fileprovider", new File(path)));
        // Lets the receiving app read the content URI placed in EXTRA_STREAM.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
