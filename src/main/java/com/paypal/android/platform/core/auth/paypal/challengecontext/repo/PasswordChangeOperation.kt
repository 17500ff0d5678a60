package com.paypal.android.platform.core.auth.paypal.challengecontext.repo

import com.paypal.android.platform.core.auth.paypal.PasswordRecoveryOperation
import java.io.IOException
import o.ChallengeContextSource
import o.Logger

/** Holds the challenge context source used for the PayPal Account password change */
class PasswordChangeOperation(
    private val challengeContextSource: ChallengeContextSource = object : ChallengeContextSource {},
) {
    // Logs under the PasswordRecoveryOperation class name, so entries from both operations share
    // one logger tag.
    private val logger = Logger.getLogger(PasswordRecoveryOperation::class.java)


    // The message is a var, so it can be replaced after the error is created.
    data class PasswordChangeOperationError(override var message: String) :
        IOException()
}
