/*
 * Wraps one non-null list of Disclaimer entries; Disclosures holds a list of these groups.
 */
package com.lorletro.android.remote.shared.model.order

data class DisclaimerGroup(
    val disclaimers: List<Disclaimer>,
)
