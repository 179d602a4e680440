/*
 * Subclass of the AndroidX ViewPager under the same simple name, adding nothing; its constructors
 * only call the parent.
 */
package com.tortazo.databinding.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A ViewPager for the layouts' pages.
 */
public class ViewPager extends androidx.viewpager.widget.ViewPager {

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
