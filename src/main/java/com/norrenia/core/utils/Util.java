/*
 * View helpers: dp to pixels, and Glide loads with a placeholder.
 */
package com.norrenia.core.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class Util {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds: 10 dp at density 2.75 is 27.5, giving 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void LoadThumebImage(ImageView imageView, String url, Drawable placeholder) {
        Glide.with(imageView).load(url).placeholder(placeholder).into(imageView);
    }

    /**
     * Loads url, showing placeholder meanwhile and errorRes when it can't be loaded.
     */
    public static void LoadImageErrorUrl(ImageView imageView, String url, Drawable placeholder, int errorRes) {
        Glide.with(imageView).load(url).placeholder(placeholder).error(errorRes).into(imageView);
    }
}
