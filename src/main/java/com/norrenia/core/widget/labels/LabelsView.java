/*
 * A LinearLayout with only the two-argument constructor, so it is built from XML layouts.
 */
package com.norrenia.core.widget.labels;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row of labels.
 */
public class LabelsView extends LinearLayout {

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
