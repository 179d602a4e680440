/*
 * A text view that sets medium-weight sans-serif after super has applied the XML attributes,
 * overriding any typeface they gave.
 */
package com.zaldelix.clean.ui.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text in the system's medium-weight sans-serif.
 */
public class MediumTextView extends AppCompatTextView {

    public MediumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
    }
}
