/*
 * The three display states a form field can be in.
 */
package com.lorletro.android.form.model;

public enum FormFieldState {
    NO_ERROR,
    FOCUSED,
    ERROR
}
