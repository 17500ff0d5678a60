/*
 * Base class for number fields that reformat as the user types. onTextChanged derives a display
 * text with its selection and a stored value from each edit, both through the subclass's
 * formatNumber, and afterTextChanged writes them to the field. Validation requires a value within
 * the configured minimum and maximum lengths.
 */
package com.lorletro.android.form.validator;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import com.google.common.collect.Lists;
import com.lorletro.android.form.rule.MaxLengthValidationRule;
import com.lorletro.android.form.rule.MinLengthValidationRule;
import com.lorletro.android.form.rule.RequiredValidationRule;
import com.lorletro.android.form.rule.ValidationRule;
import com.lorletro.android.form.view.FormAttributes;
import com.lorletro.android.form.view.FormField;
import com.lorletro.android.text.formatter.RawNumberFormatter;
import com.lorletro.android.text.model.TextSelection;

import java.util.List;

public abstract class FormattedNumberValidator extends FormFieldValidator {

    /**
     * True only while afterTextChanged writes to the field, so that the callbacks those writes
     * raise do not recompute displayText and valueText.
     */
    boolean isSystemChange;
    private final RawNumberFormatter rawNumberFormatter = new RawNumberFormatter();
    /**
     * Both stay null until the first user edit, which is why onFocusChange checks displayText for
     * null.
     */
    private TextSelection displayText;
    private String valueText;

    public FormattedNumberValidator(Context context, FormField formField, FormAttributes attributes) {
        super(context, formField, attributes);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (! isSystemChange) {
            TextSelection working = new TextSelection(s.toString(), start, before, count);
            // The edit's selection is carried through the raw-number text before the formatted
            // text. The raw text serves only this mapping; the display and the stored value are
            // both formatted from the unmodified working text.
            TextSelection rawDisplayText = working.toNewText(rawNumber(working.getText()));

            displayText = rawDisplayText.toNewText(transformToDisplayText(working.getText()));
            valueText = transformToValueText(working.getText());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (! isSystemChange) {
            this.isSystemChange = true;

            // Writes the display first and the stored value second, the reverse of the order used
            // in DifferentDisplayValueTextValidator.
            formField.setTextSelection(displayText);
            formField.setFieldValue(valueText);

            this.isSystemChange = false;
        }

        validateAfterTextChanged();
    }

    @Override
    public List<ValidationRule> getRules() {
        return Lists.<ValidationRule>newArrayList(new RequiredValidationRule(attributes, formField.getId()),
                                                    new MinLengthValidationRule(attributes, formField.getId()),
                                                    new MaxLengthValidationRule(attributes, formField.getId()));
    }

    @Override
    public String transformToDisplayText(String inputText) {
        return formatNumber(inputText);
    }

    @Override
    public String transformToValueText(String inputText) {
        return formatNumber(inputText);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        super.onFocusChange(v, hasFocus);

        // The base class has already put the cursor at the end of the value; this moves it to the
        // selection recorded from the last edit.
        if(hasFocus && displayText!=null) {
            formField.setSelection(displayText.getSelection());
        }
    }

    protected String rawNumber(String number) {
        return rawNumberFormatter.format(number);
    }

    public abstract String formatNumber(String inputText);
}
