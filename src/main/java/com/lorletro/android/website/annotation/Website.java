/*
 * Runtime-retained qualifier used to tell apart injected bindings that share the same type.
 */
package com.lorletro.android.website.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface Website {
}
