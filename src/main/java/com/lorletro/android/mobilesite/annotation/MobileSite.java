/*
 * Runtime-retained qualifier annotation for telling apart injected bindings of the same type.
 */
package com.lorletro.android.mobilesite.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface MobileSite {
}
