package com.paypal.android.platform.core.auth.paypal.ui.login.weblogin

/**
 * Carries user-facing and debug error text plus service metadata keys as a throwable exception.
 */
data class WebAuthError(
    val errorTitle: String,
    val errorMessage: String,
    val debugMessage: String,
    val dismissTitle: String,
    val serviceMetaDataKeys: String
) : Exception()
