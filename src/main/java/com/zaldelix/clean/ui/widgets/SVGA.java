package com.zaldelix.clean.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The place of the cleaning screens' animation: a plain view that shows its background.
 */
public class SVGA extends View {

    public SVGA(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
