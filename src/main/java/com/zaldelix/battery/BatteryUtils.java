/*
 * Has no members, and its private constructor blocks instantiation.
 */
package com.zaldelix.battery;

public final class BatteryUtils {

    private BatteryUtils() {
    }
}
