/*
 * Checks that the Progress view honours its tick angle and spacing attributes. It draws the view
 * once into an off-screen bitmap and counts the lines that Robolectric's shadow canvas recorded.
 */
package com.zaldelix.mote.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.syvonor.gongju.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProgressTest {

    @Test
    public void angleAttributesPlaceTheTicks() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.tickStartAngle, "90")
                .addAttribute(R.attr.tickEndAngle, "270")
                .addAttribute(R.attr.tickSpacing, "90")
                .build();
        // The attributes reach the view through its (Context, AttributeSet) constructor, the same
        // path that inflating from XML takes.
        Progress view = new Progress(RuntimeEnvironment.getApplication(), attrs);
        // Only the line calls recorded on this canvas are checked, never the pixels, so the
        // 200×200 size is just a surface to draw on.
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        // One tick each at 90°, 180° and 270°.
        assertEquals(3, shadowOf(canvas).getLinePaintHistoryCount());
    }
}
