/*
 * An action on the fragment that takes optional string arguments and returns a string.
 */
package com.jalrabex.task.invoke;

import com.jalrabex.task.ui.fragments.TaskMainFragment;

public interface StringInvoker {
    String compute(TaskMainFragment fragment, String... arguments);
}
