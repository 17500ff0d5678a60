/*
 * A Guava predicate whose apply is true only when the field's getId() equals the id stored at
 * construction. A null field throws.
 */
package com.lorletro.android.form.predicate;

import com.google.common.base.Predicate;
import com.lorletro.android.form.view.FormField;

public class FormFieldIdPredicate implements Predicate<FormField> {

	private int fieldId;
	
	public FormFieldIdPredicate(final int fieldId) {
		this.fieldId = fieldId;
	}

	@Override
	public boolean apply(FormField formField) {
		return formField.getId() == fieldId;
	}
}
