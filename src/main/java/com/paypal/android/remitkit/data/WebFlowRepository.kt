/*
 * Builds the send-money web flow by formatting the environment base URL, locale tag and currency
 * code into one lowercased path, then appending optional country and disbursement query
 * parameters. The URL is paired with headers made from a fresh web user session plus the basic
 * headers. It also builds a help-center link from the locale tag.
 */
package com.paypal.android.remitkit.data

import com.paypal.android.remitkit.data.model.WebFlow
import o.Environment
import java.util.Locale

/**
 * Provides a malleable representation of a web URL and its required network headers.
 */
class WebFlowRepository(
    private val currencyCode: String,
    private val environment: Environment,
    private val locale: Locale,
    private val authRepository: AuthRepository,
    private val headersRepository: HeadersRepository
) {

    /**
     * @return A [WebFlow] instance that contains the URL of SendMoney flow along with the network
     * headers required to make a network call.
     */
    suspend fun getSendMoneyWebFlow(countryCode: String?, disbursementType: String?): WebFlow {
        // The base URL is joined to the language tag with no separator added, and the whole string
        // is lowercased, so locale en-US and currency USD give
        // ".../en-us/usd/send-money/new-remittance".
        var url = String.format(
                NEW_REMITTANCE_URL_FORMAT,
                environment.getBaseUrl(),
                locale.toLanguageTag(),
                currencyCode
        ).lowercase()

        val urlBuilder = StringBuilder(url)
        if (countryCode != null) {
            urlBuilder.append(COUNTRY_CODE_PARAM).append(countryCode.uppercase())
        }

        // The separator depends on whether the country parameter already opened the query. For
        // example, country "mx" with type "Bank" gives "?countryCode=MX&disbursementType=bank",
        // while type alone gives "?disbursementType=bank".
        if (disbursementType != null) {
            if (countryCode == null) {
                urlBuilder
                        .append('?')
            } else {
                urlBuilder
                        .append('&')
            }
            urlBuilder.append(DISBURSEMENT_TYPE_PARAM).append(disbursementType.lowercase())
        }

        // A new web user session is requested on every call.
        val authHeader = getAuthorizationHeader(authRepository.createWebUserSession())
        val headers = mapOf(authHeader).toMutableMap()
        // Basic headers are added after the authorization entry, so a basic header with the same
        // key would replace it.
        headers.putAll(headersRepository.basicHeaders)
        url = urlBuilder.toString()

        return WebFlow(url, headers)
    }

    /**
     * Underscores replace hyphens in the tag, so en-US becomes language=en_US.
     */
    fun getHelpCenterUrl(): String =
            String.format(
                    HELP_CENTER_URL,
                    locale.toLanguageTag().replace('-', '_')
            )

    companion object {
        private const val NEW_REMITTANCE_URL_FORMAT = "%s%s/%s/send-money/new-remittance"
        private const val COUNTRY_CODE_PARAM = "?countryCode="
        private const val DISBURSEMENT_TYPE_PARAM = "disbursementType="
        private const val HELP_CENTER_URL = "https://help.remitsupport.example/s/contactsupport?language=%s"
    }
}
