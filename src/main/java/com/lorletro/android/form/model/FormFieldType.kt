/*
 * Names the kinds of form field and maps a type string onto one of them, ignoring case.
 */
package com.lorletro.android.form.model

enum class FormFieldType {
    TEXT,
    EMAIL,
    PASSWORD,
    PHONE,
    NUMERIC,
    DATE,
    EXPIRATION_DATE,
    CHOICE,
    RADIO,
    SEPARATOR,
    TITLE,
    HIDDEN,
    AGREEMENT,
    DISCLAIMER,
    TOGGLE,
    UNKNOWN;

    companion object {
        @JvmStatic
        fun fromString(typeString: String?): FormFieldType {
            for (type in values()) {
                // A null or unmatched string matches no name and falls through to UNKNOWN, so
                // "email" gives EMAIL.
                if (type.name.equals(typeString, true)) {
                    return type
                }
            }
            return UNKNOWN
        }
    }
}
