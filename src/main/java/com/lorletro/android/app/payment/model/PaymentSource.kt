/*
 * Holds one payment source's bank, card or wallet details as a serializable value. The fee, fee
 * currency and selection flag stay mutable after construction, while the other fields are fixed.
 */
package com.lorletro.android.app.payment.model

import com.lorletro.android.business.address.model.Address
import java.io.Serializable
import java.math.BigDecimal

data class PaymentSource @JvmOverloads constructor(
    val id: String? = null,
    val currencyCode: String? = null,
    val walletType: WalletType? = null,
    val type: String? = null,
    val accountType: String? = null,
    val routingNumber: String? = null,
    val accountNumber: String? = null,
    val bankCode: String? = null,
    val branchCode: String? = null,
    val nickname: String? = null,
    val imgUrl: String? = null,
    val nameOnAccount: String? = null,
    val cvv: String? = null,
    val expirationMonth: String? = null,
    val expirationYear: String? = null,
    val address: Address? = null,
    val issuingCountryCode: String? = null,
    val isVerificationNeeded: Boolean = false,
    val isExpired: Boolean = false,
    val isOnHold: Boolean = false,
    val isInvalidCardAccountType: Boolean = false,
    var fee: BigDecimal = BigDecimal.ZERO,
    var feeCurrency: String? = null,
    var isSelected: Boolean = false
) : Serializable {
    companion object {
        /**
         * A fixed UID keeps Java serialization from rejecting stored instances when the class
         * changes.
         */
        private const val serialVersionUID = 1L
    }
}
