/*
 * Fetches a challenge context for password recovery and hands its URL to the caller as a
 * WebViewParam. recoverPassword launches a coroutine on the given scope, asks
 * challengeContextSource for a context under the PasswordRecovery method name, and enqueues an
 * adapter callback. That adapter turns the outcome into a PasswordRecoveryCallback call. Failures
 * reach the caller as PasswordRecoveryOperationError subclasses of IOException.
 */
package com.paypal.android.platform.core.auth.paypal

import com.paypal.android.foundation.auth.operations.ChallengeContextResult
import com.paypal.android.foundation.core.message.FailureMessage
import com.paypal.android.platform.core.auth.paypal.ui.WebViewParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.IOException
import o.ChallengeContextCallback
import o.ChallengeContextSource
import o.ChallengeMethodName
import o.DefaultCoroutineScope
import o.Logger

/** Use PayPal Account operation - get challenge context URL usable to reset user password */
class PasswordRecoveryOperation(
    private val scope: CoroutineScope = DefaultCoroutineScope,
    private val challengeContextSource: ChallengeContextSource = object : ChallengeContextSource {}
) {
    private val logger = Logger.getLogger(PasswordRecoveryOperation::class.java)

    // Returns as soon as the coroutine is launched, so the result is delivered to the callback
    // later, never as a return value.
    fun recoverPassword(callback: PasswordRecoveryCallback) {
        scope.launch {
            val challengeContextCallback: ChallengeContextCallback<ChallengeContextResult> =
                object : ChallengeContextCallback<ChallengeContextResult>() {
                    override fun onSuccess(result: ChallengeContextResult) {
                        // The result's url and resourceLinks pass through unchanged, and the title
                        // is fixed to the forgot-password string, so the web view is labelled the
                        // same way for every recovery.
                        callback.onSuccess(
                            WebViewParam(
                                result.url,
                                result.resourceLinks,
                                titleId = R.string.lblTitle_forgot_password
                            )
                        )
                    }

                    override fun onFailure(message: FailureMessage) {
                        // The caller's IOException message becomes the failure message's
                        // description, and the full FailureMessage stays available on
                        // failureMessage.
                        callback.onError(PasswordRecoveryOperationError.FailureException(message))
                    }
                }
            // Catching here means a throw from fetchChallengeContext or enqueue is reported
            // through onError instead of ending the coroutine with no callback.
            try {
                challengeContextSource.fetchChallengeContext(
                    ChallengeMethodName.PasswordRecovery.name,
                    "Getting exception while performing code challenge operation",
                    null,
                    null
                ).enqueue(challengeContextCallback)
            } catch (e: Throwable) {
                callback.onError(PasswordRecoveryOperationError.OperationCompletionException)
            }
        }
    }


    // The onError calls made in this class pass PasswordRecoveryOperationError instances, so a
    // caller can tell the cases apart by type.
    interface PasswordRecoveryCallback {
        // Called when password recovery succeeds
        fun onSuccess(param: WebViewParam)

        // Called when password recovery fails
        fun onError(error: IOException)
    }

    // Errors reported by PasswordRecoveryOperation.
    sealed class PasswordRecoveryOperationError(message: String) : IOException(message) {
        /**  Operation listener did not raise an exception and other result in invalid state */
        object OperationResultException :
            PasswordRecoveryOperationError("Operation listener result on success returns null")

        /**  Operation listener raised exception when perform operation completion */
        object OperationCompletionException :
            PasswordRecoveryOperationError("Getting exception while performing code challenge operation")

        /** Operation completed with failure message */
        data class FailureException(val failureMessage: FailureMessage) :
            PasswordRecoveryOperationError(failureMessage.description)
    }
}
