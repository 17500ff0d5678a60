/*
 * Extends the base response error with an email address read from the email_address JSON field,
 * and adds checks on the error type.
 */
package com.lorletro.android.remote.errorhandler.model

import lib.JsonName

class AccountLinkingResponseError(
    errorType: String?,
    errorDescription: String?,
    @field:JsonName(value = "email_address") val emailAddress: String?
) : ResponseError(errorType, errorDescription) {

    /**
     * True only when a description and an email are both present and the type is one of the two
     * linking types.
     */
    val isValid get() = errorDescription != null && emailAddress != null && listOf(BIND_GRANT_REQUIRED, FEDERATED_ACCOUNT_LINKING).contains(errorType)

    val isFederatedUser get() = FEDERATED_ACCOUNT_LINKING == errorType
    
    private companion object {
        private const val BIND_GRANT_REQUIRED = "bind_grant_required"
        private const val FEDERATED_ACCOUNT_LINKING = "federated_account_linking"
    }
}
