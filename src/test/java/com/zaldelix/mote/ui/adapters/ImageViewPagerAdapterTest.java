/*
 * Checks that ImageViewPagerAdapter decodes each path into its page and falls back to the
 * logo_nature placeholder when the file is missing. The pager gets one real 30×20 PNG and one path
 * that was never written, and the test polls until page 0 holds a decoded bitmap. The loadedFrom
 * helper tells a decoded bitmap, a resource drawable and an empty page apart.
 */
package com.zaldelix.mote.ui.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.syvonor.gongju.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ImageViewPagerAdapterTest {

    @Test
    public void loadsEachPageAndShowsThePlaceholderWhenAnImageFails() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        File image = new File(activity.getCacheDir(), "page.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A real encoded PNG, so the page can show a decoded bitmap rather than a resource
            // drawable.
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ViewPager pager = new ViewPager(activity);
        activity.setContentView(pager);
        pager.setAdapter(new ImageViewPagerAdapter(activity, new ArrayList<>(Arrays.asList(
                image.getPath(), new File(activity.getCacheDir(), "missing.png").getPath()))));

        // Keeps looping while page 0 has no drawable (0) or one made from a resource (a positive
        // id), and stops at -1, a decoded image. Each pass sleeps 10 ms of real time for
        // off-thread decoding and advances the looper 20 ms; 500 passes bound the wait.
        for (int i = 0; i < 500 && loadedFrom(page(pager, 0)) >= 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }

        assertTrue(page(pager, 0).getDrawable() instanceof BitmapDrawable);
        assertNotEquals(R.mipmap.logo_nature, loadedFrom(page(pager, 0)));
        // The missing file leaves page 1 showing the placeholder.
        assertEquals(R.mipmap.logo_nature, loadedFrom(page(pager, 1)));
    }

    private static ImageView page(ViewPager pager, int position) {
        // Takes children in creation order as page order; both pages exist because ViewPager keeps
        // one neighbour of the current page attached by default.
        return (ImageView) pager.getChildAt(position);
    }

    /** The resource id a drawable was made from: -1 for a decoded image, 0 while none is shown. */
    private static int loadedFrom(ImageView view) {
        return view == null || view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
