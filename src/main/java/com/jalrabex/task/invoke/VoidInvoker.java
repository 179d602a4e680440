/*
 * An action on the fragment that takes optional string arguments and returns nothing.
 */
package com.jalrabex.task.invoke;

import com.jalrabex.task.ui.fragments.TaskMainFragment;

public interface VoidInvoker {
    void perform(TaskMainFragment fragment, String... arguments);
}
