/*
 * Runtime-retained injection qualifier that selects the AuthRisk-tagged Lazy RestTemplate used for
 * user authentication.
 */
package com.lorletro.android.auth.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface AuthRisk {
}
