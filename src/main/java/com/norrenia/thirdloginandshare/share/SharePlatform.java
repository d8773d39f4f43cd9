/*
 * The share targets; SystemShare chooses the app package from the constant.
 */
package com.norrenia.thirdloginandshare.share;

public enum SharePlatform {
    Wechat,
    Wechat_FRIENDS,
    QQ,
    WeiBo
}
