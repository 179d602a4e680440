/*
 * Starts the Main activity and clicks the tab bar's first two children in turn. After each click
 * it checks the fragment at the view pager's current item, which shown reads from the activity's
 * data binding and pager adapter. The fragment must be the expected type and resumed. The selected
 * "my" tab's label must also take the highlight colour.
 */
package com.zaldelix.mote.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syvonor.gongju.R;
import com.zaldelix.mote.databinding.ActivityMainBinding;
import com.zaldelix.mote.ui.fragments.ToolsFragment;
import com.zaldelix.mote.ui.fragments.UserCenterFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /**
     * Finds the current page through the pager adapter at the pager's current index, not through
     * the fragment manager.
     */
    private static Fragment shown(Main main) {
        ActivityMainBinding binding = (ActivityMainBinding) main.getDataBinding().getBinding();
        return main.pagerAdapter.getItem(binding.viewPager.getCurrentItem());
    }

    @Test
    public void eachTabShowsItsPage() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        ViewGroup tabs = main.findViewById(R.id.tabBar);
        // Right after setup, the first page is a resumed ToolsFragment.
        assertTrue(shown(main) instanceof ToolsFragment && shown(main).isResumed());

        tabs.getChildAt(1).performClick();
        // Idling lets the page switch and the fragment lifecycle changes run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof UserCenterFragment && shown(main).isResumed());
        // The label is the second child of the tab view.
        TextView myText = (TextView) ((ViewGroup) tabs.getChildAt(1)).getChildAt(1);
        assertEquals(Color.parseColor("#FF8880FF"), myText.getCurrentTextColor());

        tabs.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof ToolsFragment && shown(main).isResumed());
    }
}
