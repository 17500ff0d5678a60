/*
 * Holds a list of validation fields, each with a key, label and value.
 */
package com.lorletro.android.remote.shared.model.order

data class ValidationForm(val fields: List<ValidationFormField>)
