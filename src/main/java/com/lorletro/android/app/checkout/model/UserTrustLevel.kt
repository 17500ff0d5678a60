package com.lorletro.android.app.checkout.model

enum class UserTrustLevel(
    val code: Int,
) {
    T1(0),
    T2(1),
    T3(2),
    T4(3),

    /**
     * SL1 shares code 0 with T1, so code alone cannot identify a level.
     */
    SL1(0),
    SL2(4),
    SL3(5),
    ;

    companion object {
        // Case-insensitive lookup by name; falls back to T1 when nothing matches
        @JvmStatic
        fun fromString(text: String?): UserTrustLevel {
            // Null or unknown text, including empty, yields T1, never throws.
            return values().find { it.name.equals(text, ignoreCase = true) } ?: T1
        }

        @JvmStatic
        val highestSelfPromotionLevel: UserTrustLevel
            get() = T3
    }
}
