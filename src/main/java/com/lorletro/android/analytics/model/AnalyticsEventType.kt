/*
 * Analytics event type labels; casing differs by entry (alert and toast lowercase, others title
 * case), so send label, not name.
 */
package com.lorletro.android.analytics.model

/**
 * A type of Analytics event
 */
enum class AnalyticsEventType(val label: String) {
    ALERT("alert"),
    BUTTON("Button"),
    FIELD_EDIT("Field Edit"),
    IN_APP_NOTIFICATION("In App Notification"),
    MODAL_BUTTON("Modal Button"),
    OPTION_LIST("Option List"),
    SHEET("Sheet"),
    TOAST("toast")
}
