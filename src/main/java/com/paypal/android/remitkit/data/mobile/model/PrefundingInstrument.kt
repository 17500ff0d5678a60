/*
 * Declares an empty type with no fields, used as SendAgainPaymentSource's nullable
 * prefundingInstrument.
 */
package com.paypal.android.remitkit.data.mobile.model

class PrefundingInstrument
