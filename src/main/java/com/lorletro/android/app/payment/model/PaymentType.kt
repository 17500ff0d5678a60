/*
 * Tags each payment method with whether it needs a disclaimer and whether it is editable in the
 * PayPal wallet, and parses names leniently.
 */
package com.lorletro.android.app.payment.model

enum class PaymentType(val isNeedingOfDisclaimer: Boolean, val isEditableInPayPalWallet: Boolean) {
    ACH(false, false),
    DEBIT_CARD(false, true),
    CREDIT_CARD(true, true),
    PAYPAL_BALANCE(false, false);

    val isCard: Boolean
        get() = arrayOf(CREDIT_CARD, DEBIT_CARD).contains(this)

    companion object {
        // Names match regardless of case; null or unrecognized input falls back to ACH.
        @JvmStatic
        fun fromString(value: String?): PaymentType = PaymentType.values().find { it.name.equals(value, true) } ?: ACH
    }
}
