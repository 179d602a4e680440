/*
 * Error logging through android.util.Log, with the message built by MessageFormat from the pattern
 * and arguments.
 */
package com.tortazo.log;

import android.util.Log;

import java.text.MessageFormat;

/**
 * Log lines with {0}-style placeholders.
 */
public class Logger {

    public static void e(String tag, String pattern, Object... args) {
        Log.e(tag, MessageFormat.format(pattern, args));
    }
}
