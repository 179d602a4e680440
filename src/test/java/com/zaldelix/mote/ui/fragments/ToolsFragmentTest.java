/*
 * Hosts ToolsFragment in a bare FragmentActivity and checks its tool entries: the magnifier and
 * the noise meter ask for a permission behind a confirmation dialog, while the flashlight opens
 * straight away. Each flow clicks by visible text, confirms the dialog, then feeds the permission
 * answer back through the activity's onRequestPermissionsResult.
 */
package com.zaldelix.mote.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.syvonor.gongju.R;
import com.zaldelix.mote.ui.activities.FlashLight;
import com.zaldelix.mote.ui.activities.NoiseDetection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ToolsFragmentTest {
    private FragmentActivity activity;

    @Before
    public void showTools() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist before any test
        // clicks.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ToolsFragment()).commitNow();
    }

    @Test
    public void deniedCameraShowsTheToastAndOpensNothing() {
        // 放大镜 is the magnifier tool; pressing 确定 in its dialog leads to a camera permission
        // request, which this test denies.
        click(activity.getWindow().getDecorView(), "放大镜");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        answerPermissionRequest(PackageManager.PERMISSION_DENIED);

        assertEquals(activity.getString(R.string.toast_camera), ShadowToast.getTextOfLatestToast());
        // The last intent started is the system's permission prompt: no tool opened after it.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void flashlightOpensAtOnceAndGrantedMicrophoneOpensTheNoiseMeter() {
        click(activity.getWindow().getDecorView(), "手电筒");
        assertEquals(FlashLight.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        click(activity.getWindow().getDecorView(), "噪音检测");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // The grant goes on the application shadow before the answer, so any permission check made
        // inside the callback sees it as granted.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        answerPermissionRequest(PackageManager.PERMISSION_GRANTED);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(NoiseDetection.class.getName(), started.getComponent().getClassName());
    }

    private void answerPermissionRequest(int grant) {
        // Answers the latest request with a single result, so it only fits requests for one
        // permission; idling afterwards runs anything the callback posted.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{grant});
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View root, String text) {
        // Idles first, so pending layout and dialog work is done before the views are searched.
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> views = new ArrayList<>();
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view must carry the text; the text is the failure message when none or
        // several views match.
        assertEquals(text, 1, views.size());
        views.get(0).performClick();
    }
}
