/*
 * Holds a form field's configuration, read from its FormField styleable layout attributes or set
 * directly in code by validators. initFromAttr overwrites the hint, field type, length limits,
 * required and info-button flags, custom length messages and picker title. It returns the same
 * object, so it can be chained after the constructor.
 */
package com.lorletro.android.form.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.lorletro.android.app.R;

public class FormAttributes {
    /**
     * Sentinel meaning no length limit was given.
     */
    public static int IGNORED_LENGTH = -1;
    public static int INVALID_ID = -1;

    public String hint;
    public FormFieldConfig.FieldType fieldType;
    public int maxLength;
    public int minLength;

    public String minLengthValidation;
    public String maxLengthValidation;
    /**
     * These message ids are not read by initFromAttr; code such as the zip validator assigns them.
     */
    public int minLengthValidationId = INVALID_ID;
    public int maxLengthValidationId = INVALID_ID;

    public boolean required = true;
    public int requiredValidationId = R.string.General_error_requiredField;
    public String requiredValidation;

    public boolean showInfoButton = false;
    public String pickerTitle;

    public FormAttributes initFromAttr(Context context, AttributeSet attrs) {
        TypedArray styleAttrs = context.obtainStyledAttributes(attrs, R.styleable.FormField);

        hint = styleAttrs.getString(0);
        int fieldTypeInt = styleAttrs.getInt(1, FormFieldConfig.FieldType.TEXT.getIntValue());
        fieldType = FormFieldConfig.FieldType.mapIntToValue(fieldTypeInt);

        maxLength = styleAttrs.getInt(2, IGNORED_LENGTH);
        minLength = styleAttrs.getInt(3, IGNORED_LENGTH);

        required = styleAttrs.getBoolean(4, true);
        showInfoButton = styleAttrs.getBoolean(5, false);

        minLengthValidation = styleAttrs.getString(6);
        maxLengthValidation = styleAttrs.getString(7);
        pickerTitle = styleAttrs.getString(9);

        // The typed array must be recycled once all values are read.
        styleAttrs.recycle();

        return this;
    }
}
