/*
 * A FrameLayout with no behaviour of its own; both constructors call the parent, the AttributeSet
 * one serving inflation from layout XML.
 */
package com.tortazo.databinding.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A view group of the layouts.
 */
public class PercentViewGroup extends FrameLayout {

    public PercentViewGroup(Context context) {
        super(context);
    }

    public PercentViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
