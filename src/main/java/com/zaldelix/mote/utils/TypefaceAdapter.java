/*
 * Lets layouts set a TextView's style through a "typeface" attribute, mapping the int style, such
 * as Typeface.BOLD, to the matching default typeface.
 */
package com.zaldelix.mote.utils;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public  class TypefaceAdapter {
    @BindingAdapter(value = {"typeface"})
    public static void bindTypeface(TextView view, final int typeface) {
        view.setTypeface(Typeface.defaultFromStyle(typeface));
    }
}
