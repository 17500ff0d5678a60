/*
 * Base view for form inputs, pairing a value with a warning message view and an optional validator
 * supplied by the subclass. validate trims the input, runs the validator and may pass the result
 * on for a suggestion. setValidationError updates the warning and tells a registered listener
 * whether validation passed or produced a new error.
 */
package com.lorletro.android.form.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorletro.android.common.util.AppUtil;
import com.lorletro.android.form.validator.FormFieldValidator;
import com.lorletro.android.text.model.TextSelection;
import com.lorletro.android.validation.model.ClientValidationError;

public abstract class FormField extends RelativeLayout {

    public interface OnValidationErrorListener {
        public void onValidationPassed(FormField input);

        public void onValidationError(ClientValidationError error);
    }

    private OnValidationErrorListener validationErrorListener;

    protected String fieldName;
    protected FormFieldConfig formFieldConfig;
    protected String fieldValue = "";
    protected boolean isBeingReset = false;
    /**
     * Set when a server message is shown. It keeps the warning visible through the next
     * setValidationError call, which then clears it.
     */
    protected boolean hasServerValidationError = false;

    private ClientValidationError validationError;

    protected TextView warningMessage;


    public void setSelection(int position) {

    }

    protected abstract FormFieldValidator getValidator();

    public abstract void reset();

    public abstract void setText(String text);

    public String getValidationErrorDescription() {
        return warningMessage.getText().toString();
    }

    public void setValidationErrorDescription(String description) {
        warningMessage.setVisibility(View.VISIBLE);
        warningMessage.setText(description);
        hasServerValidationError = true;
        clearSuggestion();
    }

    public void setValidationError(ClientValidationError error) {
        // For example, after a server message, setValidationError(null) leaves the warning visible
        // and reports a pass, and a second null call hides it.
        warningMessage.setVisibility(AppUtil.visibleOrGone(error != null || hasServerValidationError));
        if (error == null) {
            if (validationErrorListener != null) {
                validationErrorListener.onValidationPassed(this);
            }
        } else if (error.isDifferentError(validationError)) {
            if (validationErrorListener != null) {
                validationErrorListener.onValidationError(error);
            }

            if (error.hasResId()) {
                warningMessage.setText(error.getResId());
            } else {
                warningMessage.setText(error.getErrorText());
            }
        }

        // Stored even when null, for the next comparison.
        this.validationError = error;
        hasServerValidationError = false;
    }

    public abstract void trim();

    public void setOnValidationErrorListener(OnValidationErrorListener validationErrorListener) {
        this.validationErrorListener = validationErrorListener;
    }

    public String getFieldValue() {
        return this.fieldValue;
    }

    public boolean doesExceedMaxLength(String fieldValue) {
        // A max length of zero or less, such as -1, turns the check off. With a max of 5, a
        // 6-character value exceeds it.
        return formFieldConfig.getMaxLength() > 0 && fieldValue.length() > formFieldConfig.getMaxLength();
    }

    /**
     * The suggestion hooks do nothing in this class.
     */
    public void setSuggestion(int suggestionResId, String formattedInput) {
    }

    public void clearSuggestion() {
    }

    void acceptSuggestion() {
    }

    public boolean isBeingReset() {
        return this.isBeingReset;
    }

    public FormField(Context context) {
        super(context);
    }

    public FormField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormField(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public abstract void setTextSelection(TextSelection textSelection);

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public boolean validate(boolean displaySuggestion) {
        boolean valid = false;
        FormFieldValidator validator = getValidator();
        if (validator != null) {
            // Trimming happens before the validator reads the entry. setSuggestion gets the result
            // only when displaySuggestion is true.
            trim();
            valid = validator.validateEntry(false);
            if (displaySuggestion) {
                validator.setSuggestion(valid);
            }
        } else {
            // Reached only when there is no validator, so a field without one counts as valid.
            valid = validator == null;
        }
        return valid;
    }

    /**
     * Unlike validate, this checks a trimmed copy of the value and leaves the field's own text
     * untouched. A missing validator counts as valid.
     */
    public boolean isValid() {
        FormFieldValidator validator = getValidator();
        String value = getFieldValue();
        if (formFieldConfig != null && formFieldConfig.shouldTrim()) {
            value = value.trim();
        }

        return validator == null || validator.isValid(value);
    }
}
