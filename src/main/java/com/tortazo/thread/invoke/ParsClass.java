/*
 * Scans the methods declared directly in one class, keeps those carrying the Method annotation,
 * and stores each as an InvokeMethod under a string key. invoke() later looks a call up by that
 * key, and an unknown key does nothing.
 */
package com.tortazo.thread.invoke;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class ParsClass {

    private Map<String, InvokeMethod> methodMap = new HashMap<>();

    /**
     * An empty annotation name falls back to the Java method name. When two methods share a key,
     * the later put wins, and getDeclaredMethods has no fixed order, so overloads need distinct
     * names.
     */
    public ParsClass(Class cls) {
        java.lang.reflect.Method[] methods = cls.getDeclaredMethods();
        if (methods != null && methods.length > 0) {
            for (java.lang.reflect.Method method : methods) {
                Method methodAnno = method.getAnnotation(Method.class);
                if (methodAnno != null) {
                    String name = methodAnno.name();
                    if (TextUtils.isEmpty(name)) {
                        name = method.getName();
                    }
                    MethodType methodType = methodAnno.thread();
                    if (methodType == null) {
                        methodType = MethodType.CURRENT;
                    }
                    methodMap.put(name, new InvokeMethod(method, methodType));
                }
            }
        }
    }

    public void invoke(String key, Object obj, Object... objects) {
        InvokeMethod invokeMethod = methodMap.get(key);
        if (invokeMethod == null) {
            return;
        }
        invokeMethod.invoke(obj, objects);
    }
}
