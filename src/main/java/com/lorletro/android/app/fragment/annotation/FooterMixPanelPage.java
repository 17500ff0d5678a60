/*
 * Qualifier that marks the String binding naming the footer's analytics page, kept at runtime.
 */
package com.lorletro.android.app.fragment.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface FooterMixPanelPage {
}
