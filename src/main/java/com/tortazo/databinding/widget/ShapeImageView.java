/*
 * An AppCompatImageView that adds no behaviour; its constructors only call the parent, the
 * AttributeSet one serving inflation from layout XML.
 */
package com.tortazo.databinding.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view of the layouts.
 */
public class ShapeImageView extends AppCompatImageView {

    public ShapeImageView(Context context) {
        super(context);
    }

    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
