package com.lorletro.android.form.rule;

import com.lorletro.android.app.R;
import com.lorletro.android.form.view.FormAttributes;
import com.lorletro.android.validation.model.ClientValidationError;

import java.util.regex.Pattern;

public class EmailAddressValidationRule extends FormFieldValidationRule {

    private final Pattern formatPattern = Pattern.compile(".+@.+\\..+");
    private final Pattern invalidCharsPattern = Pattern.compile("[\"'\\s()<>]+");

    public EmailAddressValidationRule(FormAttributes formAttributes, int fieldId) {
        super(formAttributes, fieldId);
    }

    @Override
    public ClientValidationError check(String input) {
        // The invalid-character test uses find, so a single bad character anywhere fails the
        // input. A null input throws.
        return invalidCharsPattern.matcher(input).find() || !formatPattern.matcher(input).matches() ?
            constructValidationError(null, R.string.EmailField_error_invalid, INVALID_ERROR_CODE_SUFFIX) : null;
    }
}
