package com.lorletro.android.form.rule;

import com.lorletro.android.validation.model.ClientValidationError;

/**
 * 
 * Contract for classes that wish to validate input
 *
 */
public interface ValidationRule {

	/**
	 * Called to determine if {@code input} is valid or invalid
	 * 
	 * @param input
	 *            String representation of form field value
	 * @return {@link ClientValidationError} error if rule is violated; null
	 *         otherwise
	 */
	ClientValidationError check(String input);

}
