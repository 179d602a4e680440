/*
 * Starts an activity through an implicit intent whose URI is built from the hosting activity's
 * package name.
 */
package com.jalrabex.task.invoke;

import android.content.Intent;
import android.net.Uri;

import com.jalrabex.task.ui.fragments.TaskMainFragment;

public class OpenAppInvoker implements VoidInvoker {
    @Override
    public void perform(TaskMainFragment fragment, String... arguments) {
        Intent intent = new Intent();
        // With no component set, the system picks the target by matching this URI; the arguments
        // are ignored.
        intent.setData(Uri.parse(String.format("activity://%s/change?change=false", fragment.getActivity().getPackageName())));
        fragment.getActivity().startActivity(intent);
    }
}
