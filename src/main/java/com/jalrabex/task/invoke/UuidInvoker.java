/*
 * Returns the manager's uuid as a string; String.valueOf turns null into "null".
 */
package com.jalrabex.task.invoke;

import com.task.sdk.Manager;
import com.jalrabex.task.ui.fragments.TaskMainFragment;

public class UuidInvoker implements StringInvoker{
    @Override
    public String compute(TaskMainFragment fragment, String... arguments) {
        return String.valueOf(Manager.getInstance().getUuid());
    }
}
