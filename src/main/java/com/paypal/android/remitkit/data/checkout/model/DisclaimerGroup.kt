/*
 * Groups an ordered list of disclaimers shown together as one unit.
 */
package com.paypal.android.remitkit.data.checkout.model

data class DisclaimerGroup(
    val disclaimers: List<Disclaimer>
)
