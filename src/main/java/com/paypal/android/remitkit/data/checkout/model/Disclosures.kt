/*
 * Disclosure content: a title, a linked footer, field labels and disclaimer groups, all required.
 */
package com.paypal.android.remitkit.data.checkout.model

import com.paypal.android.remitkit.data.common.model.TextWithLink

data class Disclosures(
    val title: String,
    val footer: TextWithLink,
    val fieldLabels: List<FieldLabel>,
    val groups: List<DisclaimerGroup>
)
