package com.paypal.android.remitkit.networking.common

/**
 * Common HTTP headers used in Remit API requests.
 */
object RemitHeaders {
    const val AUTHORIZATION = "Authorization"
    const val USER_AGENT = "User-Agent"
    const val ACCEPT_LANGUAGE = "Accept-Language"
    /**
     * Nonstandard header name; the receiving server must recognise this exact spelling.
     */
    const val TIMEZONE = "X-Xoom-Timezone"
}
