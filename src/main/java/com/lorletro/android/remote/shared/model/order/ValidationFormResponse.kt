/*
 * Wraps one validation form, whose fields are reached through form.fields.
 */
package com.lorletro.android.remote.shared.model.order

data class ValidationFormResponse(val form: ValidationForm)
