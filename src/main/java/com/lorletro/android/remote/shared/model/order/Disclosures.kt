/*
 * Top-level container of a title, a footer, field labels and disclaimer groups, all non-null.
 */
package com.lorletro.android.remote.shared.model.order

data class Disclosures(
    val title: String,
    val footer: DisclosuresFooter,
    val fieldLabels: List<FieldLabel>,
    val groups: List<DisclaimerGroup>,
)
