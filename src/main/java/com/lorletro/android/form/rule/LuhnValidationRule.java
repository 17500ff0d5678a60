/*
 * Validates a card number with the Luhn checksum and returns the invalid-card error when the check
 * fails.
 */
package com.lorletro.android.form.rule;

import com.lorletro.android.app.R;
import com.lorletro.android.form.view.FormAttributes;
import com.lorletro.android.validation.model.ClientValidationError;

/**
 * Performs a LUHN Formula check.
 */
public class LuhnValidationRule extends FormFieldValidationRule {


    public LuhnValidationRule(FormAttributes formAttributes, int fieldId) {
        super(formAttributes, fieldId);
    }

    @Override
    public ClientValidationError check(String input) {
        return !isValidCreditCardNumber(input) ?
            constructValidationError(null, R.string.Payment_addCard_cardNumber_error_invalid, INVALID_ERROR_CODE_SUFFIX) : null;
    }

	/**
	 * Performs a LUHN Formula check
	 */
	private boolean isValidCreditCardNumber(String numbers)
	{
		// Inputs shorter than 13 characters after trimming fail without computing a sum. The loop
		// reads the untrimmed string, so a space makes parseInt throw and the input is marked
		// invalid.
		final int MINIMUM_CREDIT_CARD_STRING_LENGTH = 13;

		boolean isValid = false;

		// check credit card to see if valid input

		if( (numbers != null) && (numbers.trim().length() >= MINIMUM_CREDIT_CARD_STRING_LENGTH) )
		{
			try
			{
				isValid = true;

				int sum = 0;
				int digit = 0;
				int addend = 0;
				boolean timesTwo = false;

				// Walks from the rightmost digit and doubles every second one. A doubled value
				// above 9 becomes (value % 10) + 1, which is the sum of its two digits, so 8*2=16
				// gives 7.
				for(int i = numbers.length() - 1; i >= 0; i--)
				{
					// Any non-digit character throws NumberFormatException, which is caught below
					// and marks the input invalid.
					digit = Integer.parseInt(numbers.substring(i, i + 1));
					if(timesTwo)
					{
						addend = digit * 2;
						if(addend > 9)
						{
							addend = (addend % 10) + 1;
						}
					}
					else
					{
						addend = digit;
					}
					sum += addend;
					if(timesTwo)
					{
						timesTwo = false;
					}
					else
					{
						timesTwo = true;
					}
				}

				// The number is valid only if the sum is a multiple of 10. "4111111111111111" sums
				// to 30 and passes.
				int sumDividedByTen = sum % 10;

				if(sumDividedByTen != 0)
				{
					isValid = false;
				}
			}
			catch(NumberFormatException ex)
			{
				isValid = false;
			}
		}

		return isValid;
	}
}
