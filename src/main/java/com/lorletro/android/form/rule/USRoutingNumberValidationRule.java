package com.lorletro.android.form.rule;

import com.lorletro.android.app.R;
import com.lorletro.android.form.view.FormAttributes;
import com.lorletro.android.validation.model.ClientValidationError;

public class USRoutingNumberValidationRule extends FormFieldValidationRule {
    private static final char ZERO = '0';

    public USRoutingNumberValidationRule(FormAttributes formAttributes, int fieldId) {
        super(formAttributes, fieldId);
    }

    @Override
    public ClientValidationError check(String input) {
        return !isValid(input) ?
            constructValidationError(null, R.string.Payment_routingNumber_error_invalid, INVALID_ERROR_CODE_SUFFIX) : null;
    }

    /**
     * Checks to see if an ABA routing number is valid.
     * @param routingNumber the ABA number to validate
     * @return true if the passed routing number is a valid 9-digit number
     * with a validated check digit
     */
    private boolean isValid(String routingNumber) {
        return isValidRoutingNumber(routingNumber);
    }

    /**
     * Checks to see if an ABA routing number is valid.
     * @param routingNumber the ABA number to validate
     * @return true if the passed routing number is a valid 9-digit number
     * with a validated check digit
     */
    private boolean isValidRoutingNumber(final String routingNumber) {
        boolean isValidNumber = false;
        String ABA_PATTERN = "\\d{9}";
        // Null or anything other than exactly nine ASCII digits fails before the checksum.
        if (routingNumber != null && routingNumber.matches(ABA_PATTERN)) {
            //compute the checksum. If it's valid, the number is valid.
            int checkDigit = calculateCheckDigit(routingNumber.substring(0, 8));
            // The ninth digit must equal the computed check digit.
            isValidNumber = routingNumber.substring(8).equals(String.valueOf(checkDigit));
        }
        return isValidNumber;
    }

    /**
     * Calculates the check digit for a 9-digit ABA number
     * (where all significant digits are included).
     * @param digitsWithoutCheckDigit a string containing the left-most
     * 8 of the 9 digits in an ABA number
     * @return the 9th digit (the check digit) of the ABA number
     */
    private int calculateCheckDigit(final String digitsWithoutCheckDigit) {
        int sum = 0;
        if (digitsWithoutCheckDigit != null) {
            //for each digit, * 3, 7, 1 pattern and sum the results.
            char[] digits = digitsWithoutCheckDigit.toCharArray();
            for (int i = 0; i < digits.length; i++) {
                // Subtracting '0' converts an ASCII digit character to its value; callers have
                // already ensured digits only.
                int digit = (int) digits[i] - ZERO;
                // Weights repeat 3, 7, 1 for the first eight digits; index 8 would add nothing.
                switch (i) {
                    case 0:
                    case 3:
                    case 6:
                        sum += (3 * digit);
                        break;
                    case 1:
                    case 4:
                    case 7:
                        sum += (7 * digit);
                        break;
                    case 2:
                    case 5:
                        sum += digit;
                        break;
                }
            }
        }
        //find next multiple of 10
        int remainder = sum %  10;
        // Rounds up to the next multiple of 10, e.g. sum 93 gives check digit 7 and sum 90 gives
        // 0.
        return remainder == 0 ? 0 : 10 - remainder;
    }
}
