/*
 * A horizontal LinearLayout subclass with only the inflation constructor, so it is created from
 * layout XML.
 */
package com.norrenia.serviceaccounts.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Two labels side by side.
 */
public class TwoLabelView extends LinearLayout {

    public TwoLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
