/*
 * Base class for fields whose shown text differs from their stored value: rawValue holds what is
 * stored and displayValue holds what the EditText shows, with its selection. User edits update
 * both, afterTextChanged writes them back to the field, and focus changes switch between the
 * unmasked form and the form produced by transformToDisplayText.
 */
package com.lorletro.android.form.validator;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import com.lorletro.android.form.view.FormAttributes;
import com.lorletro.android.form.view.FormField;
import com.lorletro.android.text.model.TextSelection;

public abstract class DifferentDisplayValueTextValidator extends TextValidator {

    /**
     * True only while this class writes to the field itself. Without this flag, the text events
     * raised by setTextSelection would overwrite rawValue with the display text and re-enter
     * afterTextChanged.
     */
    protected boolean isSystemChange;
    protected String rawValue = "";
    protected TextSelection displayValue = new TextSelection(rawValue);  // display value can include spaces

    public DifferentDisplayValueTextValidator(Context context, FormField formField, FormAttributes attributes) {
        super(context, formField, attributes);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (! isSystemChange) {
            displayValue = new TextSelection(s.toString(), start, before, count);
            rawValue = displayValue.getText();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!isSystemChange) {
            isSystemChange = true;
            formField.setFieldValue(rawValue);  // set raw value first
            formField.setTextSelection(displayValue); // then set the display value. setting display is what causes beforeTextChanged and onTextChanged to be triggered
            isSystemChange = false;
        }
        // Runs on every call, including the nested ones raised by the writes above.
        validateAfterTextChanged();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        super.onFocusChange(v, hasFocus);

        // Set before the writes so that the text events they raise do not replace rawValue with
        // the masked text.
        isSystemChange = true;
        if(hasFocus) {
            onGainFocus();
        } else {
            displayValue = new TextSelection(transformToDisplayText(rawValue));
        }

        formField.setFieldValue(rawValue);
        formField.setTextSelection(displayValue);
        isSystemChange = false;
    }

    public void onGainFocus() {
        displayValue = new TextSelection(rawValue);
    }

    @Override
    public abstract String transformToDisplayText(String rawText);
}
