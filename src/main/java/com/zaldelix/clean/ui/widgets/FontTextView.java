/*
 * A text view that sets bold condensed sans-serif after super has applied the XML attributes,
 * overriding any typeface they gave.
 */
package com.zaldelix.clean.ui.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A figure in the system's bold condensed sans-serif.
 */
public class FontTextView extends AppCompatTextView {

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.create("sans-serif-condensed", Typeface.BOLD));
    }
}
