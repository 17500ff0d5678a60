package com.lorletro.android.form.validator;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.google.common.base.Optional;
import com.lorletro.android.form.adviser.FormFieldAdviser;
import com.lorletro.android.form.rule.CompositeValidationRule;
import com.lorletro.android.form.rule.ValidationStrategy;
import com.lorletro.android.form.view.FormAttributes;
import com.lorletro.android.form.view.FormField;
import com.lorletro.android.validation.model.ClientValidationError;

/**
 * This is a validator for a form field. A validator is responsible for associating Android events on the EditText view to validation against
 * a set of validation rules that are defined within the FormFieldValidater
 *
 */
public abstract class FormFieldValidator implements TextWatcher, View.OnFocusChangeListener, ValidationStrategy {
    protected Context context;
    protected FormField formField;
    protected FormAttributes attributes;
    private Optional<? extends FormFieldAdviser> adviser;
    protected CompositeValidationRule compositeValidationRule;
    /**
     * Set once any check passes and never cleared. From then on, errors are shown even while the
     * field has focus.
     */
    protected boolean hasBeenValid;

    public FormFieldValidator(Context context, FormField formField, FormAttributes attributes) {
        this(context, formField, attributes, Optional.<FormFieldAdviser>absent());
    }

    public FormFieldValidator(Context context, FormField formField, FormAttributes attributes, Optional<? extends FormFieldAdviser> adviser) {
        this.context = context;
        this.formField = formField;
        this.attributes = attributes;
        this.adviser = adviser;

        hasBeenValid = false;
        // The composite rule is given this validator as its ValidationStrategy.
        compositeValidationRule = new CompositeValidationRule(this);
    }

    /**
     * The check always runs, even when its error is then suppressed, so hasBeenValid is still
     * updated.
     */
    public ClientValidationError getValidationError(String valueToCheck, boolean hasFormFieldFocus) {
        ClientValidationError validationError = compositeValidationRule.check(valueToCheck);

        if (validationError == null) {
            hasBeenValid = true;
        }

        if (shouldSuppressError(hasFormFieldFocus)) {
            validationError = null;
        }

        return validationError;
    }

    /**
     * This is called after the text changed, with focus, and on focus lost, without focus.
     * The resulting error, possibly suppressed while the field has focus, is set on the form field.
     *
     * @param hasFormFieldFocus
     * @return true if the entry is valid
     */
    public boolean validateEntry(boolean hasFormFieldFocus) {
        ClientValidationError validationError = getValidationError(formField.getFieldValue(), hasFormFieldFocus);
        formField.setValidationError(validationError);
        return validationError == null;
    }

    /**
     * This check is different from validateEntry();
     * validateEntry check the entry as system is entering data and displays the error UI in form field.
     *
     * This check is on-demand version of validateEntry().
     *
     * @param valueToCheck
     * @return true if field is valid; false otherwise
     */
    public boolean isValid(String valueToCheck) {
        // Passes false for focus, so the error is never suppressed. It can still set hasBeenValid
        // as a side effect.
        ClientValidationError validationError = getValidationError(valueToCheck, false);

        return validationError == null;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The field value must be stored before validating, because validateEntry reads it back
        // from formField.
        formField.setFieldValue(s.toString());
        validateAfterTextChanged();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(hasFocus) {
            onFocusGained();
        } else {
            onFocusLost();
        }
    }

    protected void onFocusGained() {
        // Puts the cursor at the end of the value.
        formField.setSelection(formField.getFieldValue().length());
    }

    protected void onFocusLost() {
        // The value is trimmed before validateEntry checks it.
        formField.setSelection(0);
        formField.trim();

        // validate first, then suggest, instead of suggest first, then validate
        // validateEntry() also shows/hides error
        boolean valid = validateEntry(false);

        setSuggestion(valid);
    }

    public void onKeyboardDismissed(){
        // default empty impl
    }

    public String transformToDisplayText(String rawText) {
        return rawText;
    }

    public String transformToValueText(String rawText) {
        return rawText;
    }

    /**
     * A suggestion is only offered for a valid value. An invalid value clears any shown
     * suggestion.
     */
    public void setSuggestion(boolean valid) {
        if (valid) {
            provideSuggestion();
        }
        else {
            formField.clearSuggestion();
        }
    }

    /**
     * Only user edits with focus are validated, and none are validated during a reset. Passing
     * true hides errors until the field has once been valid. The old suggestion is cleared because
     * the text changed.
     */
    protected void validateAfterTextChanged() {
        if (formField.hasFocus() && !formField.isBeingReset()) {
            validateEntry(true);
            formField.clearSuggestion();
        }
    }

    private void provideSuggestion() {
        // With no adviser, nothing is set or cleared.
        if (adviser.isPresent()) {
            Optional<String> suggestedValue = adviser.get().provideSuggestionForValue(formField.getFieldValue());
            // A suggestion longer than the field's maximum length is dropped rather than shown.
            if (suggestedValue.isPresent() && ! formField.doesExceedMaxLength(suggestedValue.get())) {
                formField.setSuggestion(adviser.get().getMessageId(), suggestedValue.get());
            }
            else {
                formField.clearSuggestion();
            }
        }
    }

    /**
     * no errors are emitted while the target field has focus and the field has never been valid.
     */
    private boolean shouldSuppressError(boolean hasFormFieldFocus) {
        return hasFormFieldFocus && !hasBeenValid;
    }
}
