/*
 * Passes the first argument to the fragment's requestPermission and returns its result; with no
 * arguments it returns "1".
 */
package com.jalrabex.task.invoke;

import com.jalrabex.task.ui.fragments.TaskMainFragment;

public class PermissionInvoker implements StringInvoker {
    @Override
    public String compute(TaskMainFragment fragment, String... arguments) {
        if (arguments != null && arguments.length > 0)
            return fragment.requestPermission(arguments[0]);
        else
            return "1";
    }
}
