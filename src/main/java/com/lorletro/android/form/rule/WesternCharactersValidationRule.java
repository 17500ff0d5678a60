package com.lorletro.android.form.rule;

import com.lorletro.android.app.R;
import com.lorletro.android.form.view.FormAttributes;
import com.lorletro.android.validation.model.ClientValidationError;

import java.util.regex.Pattern;

/**
 * Check any number of Basic Latin and West European characters.
 * For more details on Basic Latin and West European character
 * sets in Unicode, see Unicode definition of blocks and scripts.
 * <p/>
 * U+0000 to U+007F - Basic Latin.
 * <p/>
 * U+0080 to U+00FF - Latin-1 Supplement.
 * <p/>
 * For each language and corresponding set of characters, refer to
 * its formal unicode definition.
 * <p>
 * This class provides the most basic level of support that should be used.
 * </p>
 */
public class WesternCharactersValidationRule extends FormFieldValidationRule {

    protected final Pattern pattern;

    public WesternCharactersValidationRule(FormAttributes formAttributes, int fieldId) {
        super(formAttributes, fieldId);
        // Calls the overridable pattern() from the constructor, so subclasses must not rely on
        // their own fields there.
        pattern = Pattern.compile(pattern());
    }

	@Override
	public ClientValidationError check(String input) {
        // matches requires the whole input to fit the pattern, so one character outside it fails.
        return !pattern.matcher(input).matches() ?
            constructValidationError(null, R.string.NameField_error_specialCharacters, ENCODING_ERROR_CODE_SUFFIX) : null;
    }

	/**
	 * Pattern to find all basic latin and latin 1 supplement characters
	 *
	 * @return regular expression
	 *
	 * @see NameValidationRule for more unicode characters
	 */
	protected String pattern() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("^[");
		stringBuilder.append("\\p{InBasic_Latin}");
		stringBuilder.append("\\p{InLatin_1_Supplement}");
		// "]*" accepts empty input, leaving emptiness to RequiredValidationRule.
		stringBuilder.append("]*");
		return stringBuilder.toString();
	}
}
