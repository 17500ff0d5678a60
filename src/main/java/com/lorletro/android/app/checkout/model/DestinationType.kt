/*
 * Maps destination kinds to a product URL path; only TOP_UP maps to reload.
 */
package com.lorletro.android.app.checkout.model

/**
 * A checkout destination type
 */
enum class DestinationType(val productTypeUrl: String) {
    CARD_DEPOSIT("send-money"),
    DELIVERY("send-money"),
    DEPOSIT("send-money"),
    MOBILE_WALLET("send-money"),
    PICKUP("send-money"),
    UNKNOWN("send-money"),
    UPI_DEPOSIT("send-money"),
    TOP_UP("reload");
    companion object {
        @JvmStatic
        fun fromString(value: String?): DestinationType {
            return values().find { type ->
                type.name.equals(value, ignoreCase = true)
            } ?: UNKNOWN
        }
    }
}
