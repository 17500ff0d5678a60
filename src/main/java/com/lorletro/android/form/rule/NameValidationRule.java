/*
 * Narrows the inherited check to names made of ASCII letters, dots, apostrophes, hyphens,
 * whitespace and Latin-1 letters U+00C0 to U+00FF. The ranges skip U+00D7 and U+00F7.
 */
package com.lorletro.android.form.rule;

import com.lorletro.android.form.view.FormAttributes;

/**
 * 
 * This validation rule extends the {@link WesternCharactersValidationRule} to include 
 * diacritics within the 
 * {@link #pattern()} method.
 * 
 */
public class NameValidationRule extends WesternCharactersValidationRule {

	public NameValidationRule(FormAttributes formAttributes, int fieldId) {
		super(formAttributes, fieldId);
	}

	/**
	 * The parent constructor calls this method before this class's fields are set, so it must not
	 * use instance state. Its "+" quantifier rejects an empty string, where the parent's "*"
	 * accepts one.
	 */
	@Override
	protected String pattern() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("^[");
		stringBuilder.append("A-Za-z");
		stringBuilder.append(".'\\-\\s");
		stringBuilder.append("\\u00c0-\\u00d6");
		stringBuilder.append("\\u00d8-\\u00f6");
		stringBuilder.append("\\u00f8-\\u00ff");
		stringBuilder.append("]+");
		return stringBuilder.toString();
	}
}
