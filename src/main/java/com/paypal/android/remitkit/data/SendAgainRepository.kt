/*
 * Loads a "send again" draft for an earlier transfer and requests new quotes for it, turning
 * network responses into SendAgainData and RemittanceData. createSendAgainRequest calls the mobile
 * API once and builds both the display data (disclaimers, button text, payment labels) and the
 * quote data from that single response. createRemittance asks the remittance API for a fresh quote
 * on an order item and maps the result the same way. Both methods switch to the injected
 * dispatcher, which is IO by default, and share buildRoundingError and the message-path constants
 * to pull out error and warning text.
 */
package com.paypal.android.remitkit.data

import com.paypal.android.remitkit.data.common.model.AmountTarget
import com.paypal.android.remitkit.data.common.responseBody
import com.paypal.android.remitkit.data.mobile.MobileAPI
import com.paypal.android.remitkit.data.mobile.request.CreateSendAgainRequest
import com.paypal.android.remitkit.data.mobile.response.SendAgainResponse
import com.paypal.android.remitkit.data.model.Disclaimer
import com.paypal.android.remitkit.data.model.RemittanceData
import com.paypal.android.remitkit.data.model.SendAgainData
import com.paypal.android.remitkit.data.remittance.RemittanceAPI
import com.paypal.android.remitkit.data.remittance.model.Message
import com.paypal.android.remitkit.data.remittance.model.MessageLevel
import com.paypal.android.remitkit.data.remittance.model.QuoteRequest
import com.paypal.android.remitkit.data.remittance.request.CreateRemittanceRequest
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendAgainRepository constructor(
    private val mobileAPI: MobileAPI,
    internal val remittanceAPI: RemittanceAPI,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    suspend fun createSendAgainRequest(transferId: String): Pair<SendAgainData, RemittanceData> {
        return withContext(dispatcher) {
            val response = responseBody(
                mobileAPI.createSendAgain(
                    createSendAgainRequest = CreateSendAgainRequest(transferId)
                )
            )

            val exclusionList = USER_AGREEMENT_EXCLUSION_LIST
            // True only when the source country code is not in USER_AGREEMENT_EXCLUSION_LIST: find
            // returns the matching code, let turns any match into false, and the elvis gives true
            // when there is no match. For example "US" gives false and "MX" gives true. The
            // comparison is exact and case-sensitive.
            val isUserAgreementExcVisible = (
                    exclusionList.find {
                        it == response.remittance.sourceCountry.countryCode
                    }
                    ?.let { false } ?: true)

            val usaData = SendAgainData(
                destinationPrefix = response.destination.namePrefix ?: "",
                destinationName = response.destination.name,
                paymentMethod = response.paymentSource.paymentType ?: "",
                paymentPaypalAccount = response.paymentSource.nameWithTypeDetails ?: "",
                userAgreement = if (isUserAgreementExcVisible) {
                    // This runs only for countries that are not excluded. For excluded countries
                    // userAgreement stays null even if the response has a USER_AGREEMENT
                    // disclaimer.
                    createDisclaimer(
                        response.content?.disclaimers,
                        USER_AGREEMENT_SLUG
                    )
                } else null,
                exchangeRate = createDisclaimer(response.content?.disclaimers, EXCHANGE_RATE_SLUG),
                textOnButton = response.content?.ctas?.find {
                    // The first CTA in response order whose slug matches either constant wins. A
                    // missing content, missing ctas or no match gives an empty button text rather
                    // than null.
                    it.slug == AGREE_CONTINUE_CTA_SLUG
                            || it.slug == CONTINUE_CTA_SLUG
                }?.text ?: ""
            )

            val remittanceData = RemittanceData (
                orderItemId = response.remittance.orderItemId,
                sourceAmount = response.remittance.selectedQuote.sendAmount,
                sourceCurrency = response.remittance.sourceCountry.selectedCurrency,
                targetAmount = response.remittance.selectedQuote.receiveAmount,
                targetCurrency = response.remittance.selectedDestinationCountry.selectedCurrency,
                rate = response.remittance.selectedQuote.fxRate,
                fee = response.remittance.selectedQuote.fee,
                discount = response.remittance.selectedQuote.discountAmount,
                grandTotal = response.remittance.selectedQuote.total,
                sourceAmountRoundingError = buildRoundingError(response.remittance.messages),
                sourceAmountError = response.remittance.messages.find {
                    // Takes the text of the first message whose path equals the constant exactly,
                    // or null when there is none. The same rule applies to the receive-amount
                    // error below.
                    it.path == SEND_AMOUNT_ERROR_TARGET
                }?.message,
                targetAmountError = response.remittance.messages.find {
                    it.path == RECEIVE_AMOUNT_ERROR_TARGET
                }?.message,
                rawSourceAmount = response.remittance.selectedQuote.rawSendAmount,
                rawTargetAmount = response.remittance.selectedQuote.rawReceiveAmount
            )

            Pair(usaData, remittanceData)
        }
    }

    suspend fun createRemittance(
        orderItemId: String,
        amount: BigDecimal,
        amountTarget: AmountTarget
    ): RemittanceData {
        return withContext(dispatcher) {
            // Any AmountTarget other than RECEIVE_AMOUNT is treated as a send amount. So amount
            // 100 with RECEIVE_AMOUNT quotes 100 to be received, while any other target quotes 100
            // to be sent.
            val quoteRequest = if (amountTarget == AmountTarget.RECEIVE_AMOUNT) {
                QuoteRequest.target(amount)
            } else {
                QuoteRequest.source(amount)
            }

            // FIELDS has to keep the sections this mapping reads: sourceCountry, the selected
            // destination country, the selected quote and messages.
            val response = responseBody(
                remittanceAPI.createRemittance(
                    CreateRemittanceRequest(orderItemId, quoteRequest),
                    fields = FIELDS
                )
            )

            // orderItemId comes from the argument, not from the response, so the caller's id is
            // echoed back.
            RemittanceData (
                orderItemId = orderItemId,
                sourceAmount = response.selectedQuote.sendAmount,
                sourceCurrency = response.sourceCountry.selectedCurrency,
                targetAmount = response.selectedQuote.receiveAmount,
                targetCurrency = response.selectedDestinationCountry.selectedCurrency,
                rate = response.selectedQuote.fxRate,
                fee = response.selectedQuote.fee,
                discount = response.selectedQuote.discountAmount,
                grandTotal = response.selectedQuote.total,
                sourceAmountRoundingError = buildRoundingError(response.messages),
                sourceAmountError = response.messages.find { it.path == SEND_AMOUNT_ERROR_TARGET }?.message,
                targetAmountError = response.messages.find { it.path == RECEIVE_AMOUNT_ERROR_TARGET }?.message,
                rawSourceAmount = response.selectedQuote.rawSendAmount,
                rawTargetAmount = response.selectedQuote.rawReceiveAmount
            )
        }
    }

    // Add in the rounding error message, if any exists
    internal fun buildRoundingError(messages: List<Message>): String? {
        // Only WARNING-level messages whose code is in ROUNDING_MESSAGE_CODES count. Messages with
        // a rounding code at any other level are ignored.
        val roundingMessages = messages.filter {
            it.level == MessageLevel.WARNING && it.code in ROUNDING_MESSAGE_CODES
        }

        // No matches gives null, not an empty string. Several matches are joined with single
        // spaces, so messages "A" and "B" become "A B".
        return roundingMessages.takeIf {
            it.isNotEmpty()
        }?.joinToString(" ") {
            it.message
        }
    }

    private fun createDisclaimer(
        disclaimers: List<com.paypal.android.remitkit.data.mobile.model.Disclaimer>?,
        slug: String
    ): Disclaimer? {
        // Returns null when the list is null or no disclaimer has the slug. Only the first match
        // is used.
        val disclaimer = disclaimers?.find {
            it.slug == slug
        } ?: return null

        // A disclaimer without a link still maps, with empty linkText and link.
        return Disclaimer(
            text = disclaimer.text,
            linkText = disclaimer.link?.content ?: "",
            link = disclaimer.link?.href ?: ""
        )
    }

    private companion object {
        private const val USER_AGREEMENT_SLUG = "USER_AGREEMENT"
        private const val EXCHANGE_RATE_SLUG = "EXCHANGE_RATE"
        private const val CONTINUE_CTA_SLUG = "continueCta"
        private const val AGREE_CONTINUE_CTA_SLUG = "agreeContinueCta"
        /**
         * These paths are compared exactly with Message.path when picking the source and target
         * amount errors.
         */
        private const val SEND_AMOUNT_ERROR_TARGET = "quote.sourceAmount"
        private const val RECEIVE_AMOUNT_ERROR_TARGET = "quote.targetAmount"

        /**
         * Sent as the fields argument of createRemittance.
         */
        private const val FIELDS = "sourceCountry, destinationCountries.selected, quotes.selected, orderItemId, messages"

        private val ROUNDING_MESSAGE_CODES = listOf("amountRounded", "roundedAmountIs")
        /**
         * Source country codes are matched against these entries exactly.
         */
        private val USER_AGREEMENT_EXCLUSION_LIST = listOf("US","CA",)
    }
}
