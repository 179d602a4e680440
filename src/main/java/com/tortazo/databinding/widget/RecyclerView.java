/*
 * Subclass of the AndroidX RecyclerView under the same simple name, adding nothing; the
 * AttributeSet constructor lets layouts inflate it.
 */
package com.tortazo.databinding.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A RecyclerView for the layouts' lists.
 */
public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
