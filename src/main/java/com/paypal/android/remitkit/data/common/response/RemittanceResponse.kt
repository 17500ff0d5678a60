/*
 * Holds a remittance response whose destination country list and quote list stay private, so
 * callers see only the selected country and the selected quote.
 */
package com.paypal.android.remitkit.data.common.response

import com.paypal.android.remitkit.data.remittance.model.Country
import com.paypal.android.remitkit.data.remittance.model.DestinationCountries
import com.paypal.android.remitkit.data.remittance.model.Message
import com.paypal.android.remitkit.data.remittance.model.RemittanceQuote
import com.paypal.android.remitkit.data.remittance.model.RemittanceQuotes

data class RemittanceResponse(
    val id: String,
    val orderItemId: String,
    val sourceCountry: Country,
    private val destinationCountries: DestinationCountries,
    private val quotes: RemittanceQuotes,
    val messages: List<Message>
) {
    /**
     * Calls getSelected on every read instead of caching a value.
     */
    val selectedDestinationCountry: Country
        get() = destinationCountries.getSelected()

    /**
     * Also calls getSelected on every access.
     */
    val selectedQuote: RemittanceQuote
        get() = quotes.getSelected()
}
