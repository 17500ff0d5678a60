/*
 * Pairs a phone prefix with its display label as a Serializable value.
 */
package com.lorletro.android.form.model

import java.io.Serializable

class PhonePrefix(val prefix: String, val label: String) : Serializable {

    private companion object {
        private const val serialVersionUID = 1L
    }
}
