/*
 * Maps a wallet name to a WalletType, ignoring case and falling back to PAYPAL.
 */
package com.lorletro.android.app.payment.model

enum class WalletType {
    XOOM,
    PAYPAL;

    companion object {
        @JvmStatic
        fun fromString(walletType: String?) =
            values().find { it.name.equals(walletType, ignoreCase = true) } ?: PAYPAL
    }
}
