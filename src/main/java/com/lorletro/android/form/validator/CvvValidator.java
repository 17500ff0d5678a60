/*
 * Shows a CVV as asterisks once the field loses focus. The value is cleared whenever the field
 * regains focus, so it must be typed again after each return to the field.
 */
package com.lorletro.android.form.validator;

import android.content.Context;

import com.lorletro.android.form.view.FormAttributes;
import com.lorletro.android.form.view.FormField;
import com.lorletro.android.text.model.TextSelection;

public class CvvValidator extends DifferentDisplayValueTextValidator {

    static final String CVV_MASK_STRING = "***";

    public CvvValidator(Context context, FormField formField, FormAttributes attributes) {
        super(context, formField, attributes);
    }

    @Override
    public String transformToDisplayText(String rawText) {
        // Shows one asterisk per character, capped at three, so a four-digit entry still displays
        // "***".
        int cvvStringLength = (rawText.length() > CVV_MASK_STRING.length()) ? 3 : rawText.length();
        return CVV_MASK_STRING.substring(0, cvvStringLength);
    }

    @Override
    public void onGainFocus() {
        rawValue = "";
        displayValue = new TextSelection(rawValue);
    }
}
