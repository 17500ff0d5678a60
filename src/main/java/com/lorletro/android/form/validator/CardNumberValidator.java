/*
 * Handles card-number entry in three stages. Each keystroke is stripped to digits and dots for the
 * raw value, which is shown in space-separated groups of four while the field is focused and
 * masked to the last four digits when focus leaves. onTextChanged only computes rawValue and a
 * display TextSelection; the inherited afterTextChanged writes both back to the field under the
 * isSystemChange guard. Validation requires a value and a passing Luhn check.
 */
package com.lorletro.android.form.validator;

import android.content.Context;
import android.text.TextUtils;

import com.google.common.collect.ImmutableList;
import com.lorletro.android.form.rule.LuhnValidationRule;
import com.lorletro.android.form.rule.RequiredValidationRule;
import com.lorletro.android.form.rule.ValidationRule;
import com.lorletro.android.form.view.FormAttributes;
import com.lorletro.android.form.view.FormField;
import com.lorletro.android.text.model.TextSelection;

import java.util.List;

public class CardNumberValidator extends DifferentDisplayValueTextValidator {

    /**
     * Serves both as the chunk width for spacing and as the number of trailing characters left
     * unmasked.
     */
    private static final int GROUPING_SIZE = 4;

    public CardNumberValidator(Context context, FormField formField, FormAttributes attributes) {
        super(context, formField, attributes);
    }

    @Override
    public List<ValidationRule> getRules() {
        return ImmutableList.<ValidationRule> builder()
                .add(new RequiredValidationRule(attributes, formField.getId()))
                .add(new LuhnValidationRule(attributes, formField.getId())).build();
    }

    /**
     * Splits the value into chunks of four separated by single spaces, so "1234567890" becomes
     * "1234 5678 90". The end index is clamped to the length, so the last chunk may be shorter and
     * substring never overruns. trim then drops the trailing space.
     */
    public String formatForDisplay(String rawValue) {
        String displayValue;
        if (TextUtils.isEmpty(rawValue)) {
            displayValue = "";
        } else {
            int length = rawValue.length();
            if (length > GROUPING_SIZE) {
                displayValue = "";

                for (int start = 0, end = start + GROUPING_SIZE;
                     start < length;
                     start += GROUPING_SIZE, end = start + GROUPING_SIZE >= length ? length : start + GROUPING_SIZE) {
                    displayValue += rawValue.substring(start, end) + " ";
                }
                displayValue = displayValue.trim();
            } else {
                displayValue = rawValue;
            }
        }

        return displayValue;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each rewrite derives its TextSelection from the previous one through toNewText, first
        // for the digits-only text and then for the grouped text, rather than building a fresh
        // selection.
        if (! isSystemChange) {
            TextSelection workingTextSelection = new TextSelection(s.toString(), start, before, count);

            rawValue = transformToValueText(workingTextSelection.getText());

            TextSelection rawValueSelection = workingTextSelection.toNewText(rawValue);

            displayValue = rawValueSelection.toNewText(formatForDisplay(rawValue));
        }
    }

    @Override
    public String transformToValueText(String rawText) {
        // Removes the spaces added for display on the next edit, so "1234 5678" gives "12345678".
        return rawText.replaceAll("[^\\d.]", "");
    }

    @Override
    public String transformToDisplayText(String rawText) {
        String displayNumber;

        if(TextUtils.isEmpty(rawText)) {
            displayNumber = "";
        } else if(rawText.length() > GROUPING_SIZE) {
            String toReplaceWithX = rawText.substring(0, rawText.length() - GROUPING_SIZE);

            //replace all charaters with x
            toReplaceWithX = toReplaceWithX.replaceAll(".", "x");

            //append 4 digits to x chars
            displayNumber = toReplaceWithX + rawText.substring(rawText.length() - GROUPING_SIZE, rawText.length());
            // The masked string is grouped as well: "1234567890" is first masked to "xxxxxx7890"
            // and then shown as "xxxx xx78 90".
            displayNumber = formatForDisplay(displayNumber);
        } else {
            displayNumber = rawText;
        }

        return displayNumber;
    }

    @Override
    public void onGainFocus() {
        // Regaining focus shows the grouped, unmasked digits rather than the plain raw value that
        // the base class would show.
        displayValue = new TextSelection(formatForDisplay(rawValue));
    }
}
