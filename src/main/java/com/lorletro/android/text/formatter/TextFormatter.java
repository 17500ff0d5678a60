/*
 * A single-method contract that turns one string into its formatted form.
 */
package com.lorletro.android.text.formatter;

public interface TextFormatter {

    String format(String text);

}
