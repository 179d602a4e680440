/*
 * Non-instantiable holder with no members beyond its private constructor.
 */
package com.zaldelix.camera.task;

public final class TaskUtils {

    private TaskUtils() {
    }
}
