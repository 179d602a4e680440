/*
 * Runtime-visible marker that ParsClass looks for, carrying an optional lookup name and the
 * MethodType for the call.
 */
package com.tortazo.thread.invoke;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Method {
    String name() default "";

    MethodType thread() default MethodType.CURRENT;
}
