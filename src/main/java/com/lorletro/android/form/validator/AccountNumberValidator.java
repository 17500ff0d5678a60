/*
 * Masks an account number for display once the field loses focus, while the stored raw value stays
 * as typed. The inherited focus handling keeps the plain digits visible during editing and calls
 * transformToDisplayText only when focus leaves.
 */
package com.lorletro.android.form.validator;

import android.content.Context;
import android.text.TextUtils;

import com.lorletro.android.form.view.FormAttributes;
import com.lorletro.android.form.view.FormField;

public class AccountNumberValidator extends DifferentDisplayValueTextValidator {

    private static final int NUMBER_OF_DIGITS_TO_SHOW = 4;

    public AccountNumberValidator(Context context, FormField formField, FormAttributes attributes) {
        super(context, formField, attributes);
    }


    @Override
    public String transformToDisplayText(String rawText) {
        String displayNumber;

        if (TextUtils.isEmpty(rawText)) {
            displayNumber = "";
        } else if (rawText.length() > NUMBER_OF_DIGITS_TO_SHOW) {
            // Only the last four characters stay visible. For example, "123456789" keeps "6789"
            // and its five leading characters become "xxxxx", giving "xxxxx6789". Input of four or
            // fewer characters is shown unchanged.
            String toReplaceWithX = rawText.substring(0, rawText.length() - NUMBER_OF_DIGITS_TO_SHOW);

            //replace all charaters with x
            toReplaceWithX = toReplaceWithX.replaceAll(".", "x");

            //append 4 digits to x chars
            displayNumber = toReplaceWithX + rawText.substring(rawText.length() - NUMBER_OF_DIGITS_TO_SHOW, rawText.length());
        } else {
            displayNumber = rawText;
        }

        return displayNumber;

    }
}
