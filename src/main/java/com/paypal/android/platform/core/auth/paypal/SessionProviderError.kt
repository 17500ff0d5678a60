package com.paypal.android.platform.core.auth.paypal

import java.io.IOException

/** Error reported by a session provider. */
data class SessionProviderError(
    val code: String? = null,
    override val message: String? = null,
    val details: String? = null
) : IOException()
