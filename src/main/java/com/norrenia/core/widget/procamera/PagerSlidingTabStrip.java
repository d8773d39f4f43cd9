/*
 * A HorizontalScrollView for pager tabs that has only the inflation constructor, so it is created
 * from layout XML.
 */
package com.norrenia.core.widget.procamera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * The tab strip above a pager.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
