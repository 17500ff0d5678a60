/*
 * Header names and the user-agent template, whose four %s slots take client name, client version,
 * Android release and device.
 */
package com.paypal.android.remitkit.data

object RemitHeaders {
    const val AUTHORIZATION = "Authorization"
    const val USER_AGENT = "User-Agent"
    const val TIMEZONE = "X-Xoom-Timezone"
    const val ACCEPT_LANGUAGE = "Accept-Language"
    const val USER_AGENT_VALUE = "%s/%s (Android %s; %s; 00000000)"
}
