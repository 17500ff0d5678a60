/*
 * One validation field: a required key, with an optional label and value.
 */
package com.lorletro.android.remote.shared.model.order

data class ValidationFormField(val key: String, val label: String?, val value: String?)
