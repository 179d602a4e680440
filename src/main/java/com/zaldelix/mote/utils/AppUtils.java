/*
 * Declares an empty final class with no members, so it cannot be subclassed.
 */
package com.zaldelix.mote.utils;

public final class AppUtils {
}
