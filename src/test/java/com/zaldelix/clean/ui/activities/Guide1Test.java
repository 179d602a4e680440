/*
 * Checks that Guide1's ViewPager of three pages follows both a simulated swipe and writes to the
 * activity's guideIndex, and that each page shows its place as n/3.
 */
package com.zaldelix.clean.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zaldelix.clean.databinding.GuideBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Guide1Test {

    @Test
    public void pagesFollowASwipeAndTheGuideIndex() {
        Guide1 guide = Robolectric.buildActivity(Guide1.class).setup().get();
        // Runs the posted layout and binding work so the pager has a size and its pages exist.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = ((GuideBinding) guide.getDataBinding().getBinding()).viewPager;
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("1/3", ((TextView) guide.pagerAdapter.getItem(0).getView()).getText().toString());

        // a swipe from right to left over most of the page
        float y = pager.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Down at 90% of the width, eight moves 10% apart every 20 ms, and up at 10% after 180 ms:
        // a fast swipe across 80% of the page, enough to turn it.
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, pager.getWidth() * 0.9f, y, 0));
        for (int i = 1; i <= 8; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, pager.getWidth() * (0.9f - i * 0.1f), y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 180, MotionEvent.ACTION_UP, pager.getWidth() * 0.1f, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        // A swipe writes the new page back into guideIndex.
        assertEquals(1, guide.guideIndex.get());

        // The other direction: setting the index moves the pager.
        guide.guideIndex.set(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals("3/3", ((TextView) guide.pagerAdapter.getItem(2).getView()).getText().toString());
    }
}
