/*
 * Looks up the sign-in methods available for an email within a tenant and passes the outcome to a
 * caller-supplied Listener. The request starts inside a coroutine launched on the injected scope,
 * so the call returns before any result arrives. A success hands over the result's auth methods, a
 * failure is wrapped in a SplitLoginOperationError, and a challenge is passed through unchanged.
 */
package com.paypal.android.platform.core.auth.paypal.ui.login.splitlogin

import com.paypal.android.foundation.auth.model.TenantName
import com.paypal.android.foundation.auth.operations.UserAuthDetailsResult
import com.paypal.android.foundation.core.message.FailureMessage
import com.paypal.android.foundation.core.model.Challenge
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import o.Logger
import o.PromiseListener
import o.UserAuthClient
import o.UtcTimeScope

/**
 * The scope and client are constructor parameters with defaults, so callers can supply their own.
 */
class SplitLoginOperation(
    private val scope: CoroutineScope = UtcTimeScope,
    private val userAuth: UserAuthClient = object : UserAuthClient {}
) {

    private val logger = Logger.forClass(SplitLoginOperation::class.java)

    /**
     * Requests the user auth details for [email] in [tenantName] and reports the auth methods,
     * a failure or a challenge to [listener].
     */
    fun fetchUserAuthDetails(
        email: String,
        tenantName: TenantName,
        listener: Listener
    ) {
        // Listener callbacks run later, in whatever context the scope and promise use, never
        // before this launch executes.
        scope.launch {
            try {
                val promise = this@SplitLoginOperation.userAuth.getUserAuthDetails(email, tenantName)
                promise.addListener(object : PromiseListener<UserAuthDetailsResult>() {
                    override fun onSuccess(result: UserAuthDetailsResult) {
                        listener.onSuccess(result.authMethods())
                    }

                    override fun onFailure(message: FailureMessage) {
                        listener.onError(SplitLoginOperationError.FailureException(message))
                    }

                    override fun onChallenge(challenge: Challenge<*>) {
                        listener.onChallenge(challenge)
                    }
                })
            } catch (e: Throwable) {
                listener.onError(SplitLoginOperationError.OperationCompletionException)
            }
        }
    }

    // Extending IOException lets each subclass fit the IOException parameter of Listener.onError.
    sealed class SplitLoginOperationError(message: String) : IOException(message) {
        data class FailureException(
            val failure: FailureMessage
        ) : SplitLoginOperationError(failure.description())

        object OperationCompletionException :
            SplitLoginOperationError("Getting exception while performing credential verification operation")

        object OperationResultException :
            SplitLoginOperationError("Credential verification operation listener result on success returns null")

    }

    interface Listener {
        fun onSuccess(authMethods: List<String>)
        fun onError(error: IOException)
        fun onChallenge(challenge: Challenge<*>)
    }

}
