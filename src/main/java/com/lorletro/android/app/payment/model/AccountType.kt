/*
 * Lists account types, where only CREDIT_CARD needs a disclaimer, and parses names without regard
 * to case.
 */
package com.lorletro.android.app.payment.model

enum class AccountType(private val disclaimer: Boolean) {
    CHECKING(false),
    SAVINGS(false),
    DEBIT_CARD(false),
    CREDIT_CARD(true);

    fun needsDisclaimer(): Boolean {
        return disclaimer
    }

    companion object {
        @JvmStatic
        fun fromString(value: String?): AccountType {
            for (type in values()) {
                if (type.name.equals(value, ignoreCase = true)) {
                    return type
                }
            }
            return CHECKING
        }
    }
}
