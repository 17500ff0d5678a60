/*
 * Pairs each legal page with the web address to open, the analytics screen event for it and the
 * string resource for its title. Three addresses share one host, and the privacy policy uses
 * another.
 */
package com.lorletro.android.app.more.legal.model

import androidx.annotation.StringRes
import com.lorletro.android.analytics.model.ScreenEvent
import com.lorletro.android.app.R

enum class LegalDestination(val url : String, val screenEvent: ScreenEvent, @StringRes val title: Int)  {
    LEGAL_AGREEMENTS("https://embed.remit.example/legal", ScreenEvent.LEGAL_SCREEN, R.string.Legal_title),
    USER_AGREEMENT("https://embed.remit.example/user-agreement", ScreenEvent.USER_AGREEMENT, R.string.UserAgreement_title),
    PRIVACY_POLICY("https://www.payments.example/us/webapps/mpp/ua/privacy-full", ScreenEvent.PRIVACY_POLICY, R.string.PrivacyStatement_title),
    TERMS_LIMITS_APPLY("https://embed.remit.example/legal/remit-ftf-terms", ScreenEvent.TERMS_AND_LIMITS_APPLY, R.string.TermsLimitsApply_title)

}
