/*
 * Builds request headers: a language, time-zone and user-agent map from the constructor's client
 * name, version and locale plus device build data, and an Authorization pair from a Session.
 */
package com.paypal.android.remitkit.data

import android.os.Build
import com.paypal.android.remitkit.data.RemitHeaders.ACCEPT_LANGUAGE
import com.paypal.android.remitkit.data.RemitHeaders.AUTHORIZATION
import com.paypal.android.remitkit.data.RemitHeaders.TIMEZONE
import com.paypal.android.remitkit.data.RemitHeaders.USER_AGENT
import com.paypal.android.remitkit.data.RemitHeaders.USER_AGENT_VALUE
import o.Session
import java.util.Locale
import java.util.TimeZone

class HeadersRepository(
    private val clientName: String,
    private val clientVersion: String,
    private val locale: Locale,
) {
    /**
     * Recomputed on every read, so a change to the default time zone shows up in the next map.
     */
    val basicHeaders: Map<String, String>
        get() {
            val userAgent = String.format(
                USER_AGENT_VALUE,
                clientName, clientVersion, Build.VERSION.RELEASE, Build.DEVICE
            )

            return mapOf(
                ACCEPT_LANGUAGE to locale.toLanguageTag(),
                TIMEZONE to TimeZone.getDefault().id,
                USER_AGENT to userAgent,
            )
        }
}

/**
 * Joins the token type and access token with one space, e.g. type Bearer and token abc give
 * "Bearer abc".
 */
val Session.authorizationHeader
    get(): Pair<String, String> =
        AUTHORIZATION to "${token.type} $accessToken"
