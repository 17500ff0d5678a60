/*
 * Serializable heading, subheading and footer texts, a separator flag and option list.
 */
package com.lorletro.android.app.getstarted.model

import java.io.Serializable

data class GetStartedViewModel(
    val heading: String,
    val subheading: String,
    val showSeparators: Boolean,
    val footer: String,
    val options: List<Option>
) : Serializable
