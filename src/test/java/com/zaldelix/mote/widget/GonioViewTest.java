/*
 * Checks GonioView's reported touch angle and its redraw after a size change. The view is measured
 * but never laid out, its dial sits on the left edge at half height, and touch feeds raw events
 * through dispatchTouchEvent.
 */
package com.zaldelix.mote.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GonioViewTest {

    @Test
    public void dragReportsTheAngleFromTheTop() {
        GonioView view = new GonioView(RuntimeEnvironment.getApplication());
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        List<Integer> angles = new ArrayList<>();
        // Every down and move event reports one angle, so four touches give four values.
        view.setAngleListener(angles::add);

        // The dial's centre is on the left edge at half height (y 400).
        touch(view, MotionEvent.ACTION_DOWN, 200, 400);
        // Angles from the centre (0, 400): (200, 400) is straight right, 90; (200, 200) is 200 up
        // and 200 right, 45; (200, 600) is 200 down, 135; (1, 0) is 400 up and 1 right, about 0.14
        // degrees, reported as 0.
        touch(view, MotionEvent.ACTION_MOVE, 200, 200);
        touch(view, MotionEvent.ACTION_MOVE, 200, 600);
        touch(view, MotionEvent.ACTION_MOVE, 1, 0);

        assertEquals(Arrays.asList(90, 45, 135, 0), angles);
    }

    @Test
    public void remeasureDrawsOnlyTheDialOfTheNewSize() {
        GonioView view = new GonioView(RuntimeEnvironment.getApplication());
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        // A second measure at 200×200 must replace the dial built for 400×800.
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
        view.draw(canvas);

        // One circle of radius 100 about the left edge's midpoint (0, 100).
        RectF bounds = new RectF();
        // Path 0 is the first path drawn, so a dial left over from the first size would show up
        // here; the exact bounds are taken, so they must match the circle's extent.
        shadowOf(canvas).getDrawnPath(0).computeBounds(bounds, true);
        assertEquals(new RectF(-100, 0, 100, 200), bounds);
    }

    private static void touch(View view, int action, float x, float y) {
        // Builds each event with zero times and no meta state and sends it through the view's
        // normal dispatch.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }
}
