package com.lorletro.android.app.payment.model

/**
 * One type of payment source offered on the pay-with screen; its callers read no member of it.
 */
class PaymentSourceTypeViewModel
