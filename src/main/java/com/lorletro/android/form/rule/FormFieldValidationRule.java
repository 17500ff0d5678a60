/*
 * The base for rules tied to one form field. Subclasses read limits and messages from the shared
 * FormAttributes and report a failure through constructValidationError, which tags each error with
 * this field's id and an error code suffix.
 */
package com.lorletro.android.form.rule;

import android.text.TextUtils;

import com.lorletro.android.form.view.FormAttributes;
import com.lorletro.android.validation.model.ClientValidationError;

/**
 * Rules that are specifically tied to a field
 */
public abstract class FormFieldValidationRule implements ValidationRule {

    protected final FormAttributes formAttributes;
    protected final int fieldId;

	/**
	 * These suffixes are passed as the error code of ClientValidationError, and each subclass
	 * picks one per kind of failure.
	 */
	public static final String INVALID_ERROR_CODE_SUFFIX = ".invalid";
	public static final String ENCODING_ERROR_CODE_SUFFIX = ".encoding";
	public static final String MAX_LENGTH_ERROR_CODE_SUFFIX = ".maxLength";
	public static final String MIN_LENGTH_ERROR_CODE_SUFFIX = ".minLength";
	public static final String REQUIRED_ERROR_CODE_SUFFIX = ".required";

    protected FormFieldValidationRule(FormAttributes formAttributes, int fieldId) {
        this.formAttributes = formAttributes;
        this.fieldId = fieldId;
    }

	/**
	 * A non-empty message string takes priority over the resource id. A null or "" string falls
	 * back to errorResId, so (null, R.string.X, ".invalid") builds an error from the resource.
	 */
	protected ClientValidationError constructValidationError(String inValidationString, int errorResId, String errorCode) {
		String validationString = inValidationString;
        if (TextUtils.isEmpty(validationString)) {
            return new ClientValidationError(errorResId, errorCode, fieldId);
        }
		return new ClientValidationError(validationString, errorCode, fieldId);
    }
}
