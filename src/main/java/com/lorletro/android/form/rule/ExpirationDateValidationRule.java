package com.lorletro.android.form.rule;

import com.lorletro.android.app.R;
import com.lorletro.android.form.view.FormAttributes;
import com.lorletro.android.ui.model.ExpirationDate;
import com.lorletro.android.validation.model.ClientValidationError;

/**
 * Verifies the expiration date to ensure that it is valid.
 * That is, if the current date is after the expiration date,
 * validation fails.
 *
 * The input string should be of the format month/year
 */
public class ExpirationDateValidationRule extends FormFieldValidationRule {

	public ExpirationDateValidationRule(FormAttributes formAttributes, int fieldId) {
		super(formAttributes, fieldId);
	}

    @Override
	public ClientValidationError check(String input) {

		// Starts invalid so any exception, missing slash or non-numeric part leaves the field
		// rejected.
		boolean isInvalidDate = true;

		try {
            String[] checkDate = input.split("/");
            // "3/2025" gives month 3 and year 2025; a missing year part throws
            // ArrayIndexOutOfBoundsException and is caught.
            int expirationMonth = Integer.parseInt(checkDate[0]);
            int expirationYear = Integer.parseInt(checkDate[1]);

            // a 0/0 date is accepted as valid
            if (expirationMonth == 0  && expirationYear == 0) {
                isInvalidDate = false;
            } else {
                isInvalidDate = isDateExpired(expirationMonth, expirationYear);
            }
		} catch (Exception e) {
			// any parse failure leaves the date marked invalid
		}

		return isInvalidDate ? constructValidationError(null, R.string.ExpirationDate_error_invalid, INVALID_ERROR_CODE_SUFFIX) : null;
	}

    private boolean isDateExpired(int month, int year) {
        ExpirationDate currentDate = ExpirationDate.getCurrentDate();
        int currentMonth = currentDate.getExpirationMonth();
        int currentYear = currentDate.getExpirationYear();
        // Expired only when strictly before the current month, so the current month itself still
        // passes; the year is compared as given, so its digit count must match getCurrentDate.
        return ((year < currentYear) ||
                ((year == currentYear) && (month < currentMonth)));
    }

}
