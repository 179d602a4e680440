/*
 * Thread choices that InvokeMethod.invoke switches on when dispatching a call.
 */
package com.tortazo.thread.invoke;

public enum MethodType {
    IO, UI, CURRENT, CPU
}
