/*
 * Checks the user-centre list: once its entries load off the main thread, it shows the agreement,
 * privacy and push rows in that order. The privacy row opens a view intent that carries the page
 * address and title as query parameters, and the push row opens Push.
 */
package com.zaldelix.mote.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldelix.mote.ui.activities.Push;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserCenterFragmentTest {

    @Test
    public void listsTheShippedEntriesAndATapOpensTheWebOrPushScreen() throws Exception {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        UserCenterFragment fragment = new UserCenterFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The fragment's root view is itself the RecyclerView.
        RecyclerView list = (RecyclerView) fragment.requireView();
        // The entries are read off the main thread.
        for (int i = 0; i < 500 && list.getChildCount() == 0; i++) {
            // Each pass sleeps 10 ms of real time for the loader and advances the looper 20 ms so
            // its results are delivered; the loop ends at the first row or after 500 passes.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row is a bare TextView.
            titles.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        assertEquals(Arrays.asList("用户协议", "隐私政策", "消息推送"), titles);

        list.getChildAt(1).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        Uri link = web.getData();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // Only the scheme, host and path are compared here; the query parameters are checked one
        // by one below.
        assertEquals("activity://" + activity.getPackageName() + "/web", link.getScheme() + "://" + link.getHost() + link.getPath());
        assertEquals("https://app.example/隐私政策.html", link.getQueryParameter("url"));
        assertEquals("隐私政策", link.getQueryParameter("title"));

        list.getChildAt(2).performClick();
        Intent push = shadowOf(activity).getNextStartedActivity();
        // Resolving the intent through the package manager checks where it lands, whether it names
        // Push directly or reaches it through a matching filter.
        assertEquals(Push.class.getName(), activity.getPackageManager().resolveActivity(push, 0).activityInfo.name);
    }
}
