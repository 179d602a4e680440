/*
 * Checks Result, the helper for permission requests and activity results on a FragmentActivity,
 * when request code 0 is reused. A permission callback that starts an activity for result must see
 * that result reach only the activity callback, and the permission callback must run just once.
 */
package com.tortazo.result;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResultTest {

    @Test
    public void activityResultStartedFromAPermissionCallbackWithTheSameCodeReachesOnlyItsOwnCallback() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Result result = new Result.Build(activity).build();
        String[] camera = {Manifest.permission.CAMERA};
        // Before any grant, check returns the camera permission as not yet held.
        assertArrayEquals(camera, result.check(camera));
        List<String> calls = new ArrayList<>();

        // As Photograph does: request code 0 for the permission, and 0 again for the activity
        // started from inside its callback.
        result.requestPermissions(0, denied -> {
            calls.add("permission denied=" + denied.length);
            result.startActivityForResult(0, new Intent("pick"),
                    (requestCode, resultCode, data) -> calls.add("result " + requestCode + "/" + resultCode));
        }, camera);
        // The shadow records the request that Result sent; answering with its own code and
        // permissions simulates the user granting the camera.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity shadow = shadowOf(activity);
        // The activity started from inside the permission callback is answered as cancelled, with
        // no data.
        Intent started = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(started, Activity.RESULT_CANCELED, null);

        // A second run of the permission callback would add an extra entry here; denied=0 shows
        // the grant was seen.
        assertEquals(List.of("permission denied=0", "result 0/" + Activity.RESULT_CANCELED), calls);
    }
}
