package com.lorletro.android.analytics.model

/**
 * A type of Analytics error
 */
enum class AnalyticsErrorType(val label: String) {
    /**
     * Labels are lowercase and hyphenated, unlike the enum names.
     */
    DISABLE_SEND("disable-send"),
    IN_LINE("in-line"),
    POP_UP("pop-up"),
    TOAST("toast")
}
