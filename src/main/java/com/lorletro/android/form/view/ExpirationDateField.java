/*
 * Wraps an expiration date picker view as a form field. It inflates the picker layout, runs an
 * expiration date validator whenever the picked date changes, and reports its value as the
 * picker's date string. Text hooks inherited from FormField do nothing here, because the value
 * lives only in the picker.
 */
package com.lorletro.android.form.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.lorletro.android.app.R;
import com.lorletro.android.form.validator.ExpirationDateValidator;
import com.lorletro.android.form.validator.FormFieldValidator;
import com.lorletro.android.text.model.TextSelection;
import com.lorletro.android.ui.model.ExpirationDate;
import com.lorletro.android.ui.view.ExpirationDateChangeListener;
import com.lorletro.android.ui.view.ExpirationDateView;

public class ExpirationDateField extends FormField implements ExpirationDateChangeListener {
    /**
     * Number of years the picker offers, passed on when setupExpirationDate is called.
     */
    static final int EXPIRATION_YEAR_COUNT = 21;

    ExpirationDateView formExpirationDate;

    private FormFieldValidator validator;

    public ExpirationDateField(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    public ExpirationDateField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpirationDateField(Context context) {
        this(context, null);
    }

    private void initialize(Context context, AttributeSet attrs) {
        // Attaching to this view comes first, because the lookups below find the warning message
        // and the picker inside the inflated layout.
        LayoutInflater.from(context).inflate(R.layout.form_edit_credit_card_expiration_date, this, true);

        warningMessage = (TextView) this.findViewById(R.id.warning_message);
        formExpirationDate = (ExpirationDateView) findViewById(R.id.form_expiration_date);

        // Without attributes, as in the code-only constructor, the picker keeps its own hint.
        if (attrs != null) {
            FormAttributes formEditAttrs = new FormAttributes().initFromAttr(context, attrs);
            formExpirationDate.setHint(formEditAttrs.hint);
        }

        validator = new ExpirationDateValidator(getContext(), this);
    }

    @Override
    public boolean hasFocus() {
        return formExpirationDate.hasFocus();
    }

    @Override
    public void reset() {
        // The flag is raised while the picker is set back to the current month and year and the
        // error is cleared. Code that checks isBeingReset can then tell these changes apart from
        // user edits.
        isBeingReset = true;

        ExpirationDate currentDate = ExpirationDate.getCurrentDate();
        formExpirationDate.setExpirationDate(currentDate.getExpirationMonth(), currentDate.getExpirationYear());
        setValidationError(null);

        isBeingReset = false;
    }

    @Override
    public void onExpirationDateChanged(ExpirationDate expirationDate) {
        // Revalidates on every date change without showing a suggestion.
        validate(false);
    }

    public void setupExpirationDate(Context context) {
        formExpirationDate.setupExpirationDate(context, this, EXPIRATION_YEAR_COUNT);
    }

    public void setExpirationDate(int month, int year) {
        formExpirationDate.setExpirationDate(month, year, false);
    }

    @Override
    public void setText(String text) {

    }

    @Override
    public void trim() {

    }

    @Override
    public String getFieldValue() {
        // Reads the picker directly instead of the inherited fieldValue.
        return formExpirationDate.getStringExpirationDate();
    }

    @Override
    protected FormFieldValidator getValidator() {
        return validator;
    }

    @Override
    public void setTextSelection(TextSelection textSelection) {

    }

}
