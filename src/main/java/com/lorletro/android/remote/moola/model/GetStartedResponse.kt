/*
 * Immutable holder of heading texts, a separator flag, a footer and a list of Option entries.
 */
package com.lorletro.android.remote.moola.model

data class GetStartedResponse (
        val heading: String,
        val subheading: String,
        val showSeparators: Boolean,
        val footer: String,
        val options: List<Option>
)
