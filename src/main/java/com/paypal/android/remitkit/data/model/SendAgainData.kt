/*
 * Gathers send-again text: disbursement and payment source labels, two optional disclaimers and
 * the continue action label.
 */
package com.paypal.android.remitkit.data.model

data class SendAgainData(
    val disbursementPrefix: String,
    val disbursementName: String,
    val paymentSourceType: String,
    val paymentSourceNameWithTypeDetails: String,
    val userAgreementDisclaimer: Disclaimer?,
    val exchangeRateDisclaimer: Disclaimer?,
    val continueCta: String
)
