/*
 * Wraps one reflected method with the MethodType it should run on. invoke() runs it directly for
 * CURRENT or any other unmatched value. For IO, UI and CPU it wraps the call in a lambda and
 * passes it to the matching PoolManager method.
 */
package com.tortazo.thread.invoke;

import com.tortazo.thread.PoolManager;

import java.lang.reflect.InvocationTargetException;

public class InvokeMethod {

    private java.lang.reflect.Method method;
    private MethodType type;

    public InvokeMethod(java.lang.reflect.Method method, MethodType type) {
        this.method = method;
        // Lifting the access check once here lets private annotated methods be invoked later
        // without per-call setup.
        if (!method.isAccessible()) {
            method.setAccessible(true);
        }
        this.type = type;
    }

    /**
     * The return value is dropped, and failures are only printed. An exception thrown inside the
     * target method arrives wrapped in InvocationTargetException and never reaches the caller.
     */
    private void invokeMethod(Object object, Object... obj) {
        try {
            // 静态调用
            if (object instanceof Class) {
                // A Class argument marks a static call, so the receiver passed to invoke is null.
                method.invoke(null, obj);
            } else {
                //非静态调用
                method.invoke(object, obj);
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    public void invoke(Object object, Object... obj) {
        switch (type) {
            case IO:
                PoolManager.io(() -> invokeMethod(object, obj));
                break;
            case UI:
                PoolManager.runUiThread(() -> invokeMethod(object, obj));
                break;
            case CURRENT:
                invokeMethod(object, obj);
                break;
            case CPU:
                PoolManager.cpu(() -> invokeMethod(object, obj));
                break;
            default:
                invokeMethod(object, obj);
                break;
        }
    }
}
