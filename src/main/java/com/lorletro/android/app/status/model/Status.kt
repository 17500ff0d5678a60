/*
 * Each constant pairs a badge style resource with a review flag. In every entry the flag is true
 * exactly when the style is a Success badge, so Warning and Neutral statuses never qualify for
 * review.
 */
package com.lorletro.android.app.status.model

import com.paypal.uicomponents.R

/**
 * [Status] of a transfer, with its badge style and in-app review eligibility
 */
enum class Status(val styleResourceId: Int, val isEligibleForInAppReview: Boolean) {
    ATTN_NEEDED(
        styleResourceId = R.style.UiV2Badge_Warning,
        isEligibleForInAppReview = false
    ),

    AVAILABLE_FOR_PICKUP(
        styleResourceId = R.style.UiV2Badge_Success,
        isEligibleForInAppReview = true
    ),

    CANCEL_IN_PROGRESS(
        styleResourceId = R.style.UiV2Badge_Neutral,
        isEligibleForInAppReview = false
    ),

    CANCELLED(
        styleResourceId = R.style.UiV2Badge_Neutral,
        isEligibleForInAppReview = false
    ),

    COMPLETED(
        styleResourceId = R.style.UiV2Badge_Success,
        isEligibleForInAppReview = true
    ),

    FINAL_UPDATE(
        styleResourceId = R.style.UiV2Badge_Success,
        isEligibleForInAppReview = true
    ),

    ON_TIME(
        styleResourceId = R.style.UiV2Badge_Success,
        isEligibleForInAppReview = true
    ),

    ON_TRACK(
        styleResourceId = R.style.UiV2Badge_Success,
        isEligibleForInAppReview = true
    ),

    SLIGHT_DELAY(
        styleResourceId = R.style.UiV2Badge_Warning,
        isEligibleForInAppReview = false
    ),

    /**
     * As the fallback from fromString, UNKNOWN gives unrecognised input a Warning badge and no
     * review eligibility.
     */
    UNKNOWN(
        styleResourceId = R.style.UiV2Badge_Warning,
        isEligibleForInAppReview = false
    );

    companion object {
        /**
         * fromString compares constant names ignoring case, so "on_time" yields ON_TIME; null,
         * empty or unmatched input falls back to UNKNOWN.
         */
        @JvmStatic
        fun fromString(value: String?): Status =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
