package com.lorletro.android.form.view;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorletro.android.form.adviser.EmailAddressAdviser;
import com.lorletro.android.form.event.FormFieldSuggestionAcceptedEvent;
import com.lorletro.android.form.event.FormFieldSuggestionProvidedEvent;
import com.lorletro.android.form.validator.FormFieldValidator;
import com.lorletro.android.injection.service.InjectionService;
import com.lorletro.android.text.model.TextSelection;

import javax.inject.Inject;

/**
 * A text entry form field: an EditText, a suggestion line under it (e.g. "Did you mean ...?" for an
 * email address, tap to accept) and the warning message. The field type from the layout attributes
 * picks the keyboard, the length cap and the validator (FormFieldConfig). The validator watches the
 * text and the focus and keeps the field value up to date.
 */
public class TextField extends FormField {

    @Inject
    EmailAddressAdviser emailAddressAdviser;
    @Inject
    FormFieldSuggestionProvidedEvent.Factory suggestionProvidedEventFactory;
    @Inject
    FormFieldSuggestionAcceptedEvent.Factory suggestionAcceptedEventFactory;

    EditText editText;
    TextView suggestionMessage;
    /**
     * The value offered by the suggestion line; null while no suggestion is shown.
     */
    private String suggestion;

    public TextField(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    public TextField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextField(Context context) {
        this(context, null);
    }

    private void initialize(Context context, AttributeSet attrs) {
        // The layout editor has no injection graph; FormFieldConfig then accepts a missing adviser.
        if (!isInEditMode()) {
            InjectionService.getInstance().inject(this);
        }

        editText = new EditText(context);
        // The id lets the suggestion line's BELOW rule point at this view.
        editText.setId(View.generateViewId());
        editText.setSingleLine(true);
        addView(editText, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        suggestionMessage = new TextView(context);
        suggestionMessage.setId(View.generateViewId());
        suggestionMessage.setVisibility(View.GONE);
        suggestionMessage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                acceptSuggestion();
            }
        });
        RelativeLayout.LayoutParams suggestionParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        suggestionParams.addRule(RelativeLayout.BELOW, editText.getId());
        addView(suggestionMessage, suggestionParams);

        // warningMessage belongs to FormField. It is stacked below the suggestion line, so the
        // order is: text, suggestion, warning.
        warningMessage = new TextView(context);
        warningMessage.setId(View.generateViewId());
        warningMessage.setVisibility(View.GONE);
        RelativeLayout.LayoutParams warningParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        warningParams.addRule(RelativeLayout.BELOW, suggestionMessage.getId());
        addView(warningMessage, warningParams);

        // Built from code there are no attributes: a plain required text field.
        FormAttributes formAttributes = attrs == null ? new FormAttributes() : new FormAttributes().initFromAttr(context, attrs);
        // FormFieldConfig picks the keyboard and the validator from the type, so a layout that
        // names no type gets a plain text field.
        if (formAttributes.fieldType == null) {
            formAttributes.fieldType = FormFieldConfig.FieldType.TEXT;
        }
        formFieldConfig = new FormFieldConfig(context, this, formAttributes, emailAddressAdviser);

        editText.setHint(formAttributes.hint);
        editText.setInputType(formFieldConfig.getInputType());
        // A cap of 0 or less adds no filter, so the field has no length limit.
        if (formFieldConfig.isMaxLengthDefined() && formFieldConfig.getMaxLength() > 0) {
            // setFilters replaces the whole filter array, so any filter set earlier is dropped.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(formFieldConfig.getMaxLength())});
        }

        // The validator serves as text watcher, focus listener and "done" handler, so all three
        // update one field value.
        final FormFieldValidator validator = formFieldConfig.getValidator();
        editText.addTextChangedListener(validator);
        editText.setOnFocusChangeListener(validator);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, android.view.KeyEvent event) {
                // The keyboard closes on "done"; returning false keeps that default.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    validator.onKeyboardDismissed();
                }
                return false;
            }
        });
    }

    @Override
    protected FormFieldValidator getValidator() {
        return formFieldConfig.getValidator();
    }

    /**
     * Focus is reported from the inner EditText, as ExpirationDateField and FormSpinnerField do: while
     * the EditText loses focus this layout still counts as focused, and the validator would then hide
     * the error it has just shown.
     */
    @Override
    public boolean hasFocus() {
        return editText.hasFocus();
    }

    /**
     * The field's value as its validator keeps it: for fields shown formatted or masked (a card
     * number shown as "xxxx xxxx xxxx 1111") the value typed, not the text shown. The binding
     * reads the models' values through this.
     */
    public String getText() {
        return getFieldValue();
    }

    /**
     * The validator sees the change like typed text, so the field value follows.
     */
    @Override
    public void setText(String text) {
        editText.setText(text);
    }

    @Override
    public void setTextSelection(TextSelection textSelection) {
        editText.setText(textSelection.getText());
        // The cap keeps the cursor inside the new text. EditText throws IndexOutOfBoundsException
        // for a selection past its end.
        editText.setSelection(Math.min(textSelection.getSelection(), editText.length()));
    }

    @Override
    public void setSelection(int position) {
        // The position is clamped at both ends, e.g. 12 on "abc" becomes 3 and -1 becomes 0.
        editText.setSelection(Math.max(0, Math.min(position, editText.length())));
    }

    /**
     * Empties the field and hides its error and suggestion; validators skip the change while
     * isBeingReset() is true.
     */
    @Override
    public void reset() {
        // The flag must be set before setText so the validator ignores the emptying, and it is
        // cleared only once every step is done.
        isBeingReset = true;
        editText.setText("");
        // The validator skipped this change, so the value is set by hand.
        fieldValue = "";
        clearSuggestion();
        hasServerValidationError = false;
        setValidationError(null);
        isBeingReset = false;
    }

    /**
     * Only field types that ask for it are trimmed, e.g. " Ann " becomes "Ann" in a name field.
     */
    @Override
    public void trim() {
        if (formFieldConfig.shouldTrim()) {
            // The stored value is trimmed, not the text shown; for masked fields the two differ.
            String trimmed = fieldValue.trim();
            // setText runs only on a real change, so a value that is already trimmed fires no text
            // change.
            if (!trimmed.equals(fieldValue)) {
                setText(trimmed);
            }
        }
    }

    @Override
    public void setSuggestion(int suggestionResId, String formattedInput) {
        // The value is kept before the line is shown, so a tap always finds it.
        suggestion = formattedInput;
        suggestionMessage.setText(getResources().getString(suggestionResId, formattedInput));
        suggestionMessage.setVisibility(View.VISIBLE);
        // The factories stay null in the layout editor, where injection is skipped.
        if (suggestionProvidedEventFactory != null) {
            suggestionProvidedEventFactory.create(this).post();
        }
    }

    @Override
    public void clearSuggestion() {
        suggestion = null;
        suggestionMessage.setVisibility(View.GONE);
    }

    /**
     * Puts the suggested value in the field and checks it again.
     */
    @Override
    void acceptSuggestion() {
        if (suggestion != null) {
            // The value is copied first because clearSuggestion sets suggestion to null.
            String acceptedValue = suggestion;
            clearSuggestion();
            setText(acceptedValue);
            validate(false);
            if (suggestionAcceptedEventFactory != null) {
                suggestionAcceptedEventFactory.create(this).post();
            }
        }
    }
}
