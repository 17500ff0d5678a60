/*
 * Analytics call-to-action labels; each equals its constant name except CHANGE_AMOUNT, whose label
 * has a space.
 */
package com.lorletro.android.analytics.model

/**
 * A type of Analytics CTA
 */
enum class AnalyticsCtaType(val label: String) {
    ACCEPT("ACCEPT"),
    AUTHORIZE("AUTHORIZE"),
    CANCEL("CANCEL"),
    CHANGE_AMOUNT("CHANGE AMOUNT"),
    HELP("HELP"),
    OK("OK"),
    VIEW("VIEW")
}
