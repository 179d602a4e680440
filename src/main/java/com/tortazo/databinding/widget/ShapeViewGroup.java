/*
 * A FrameLayout that adds no behaviour; both constructors pass straight to the parent, the
 * AttributeSet one for inflation from XML.
 */
package com.tortazo.databinding.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A view group of the layouts.
 */
public class ShapeViewGroup extends FrameLayout {

    public ShapeViewGroup(Context context) {
        super(context);
    }

    public ShapeViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
