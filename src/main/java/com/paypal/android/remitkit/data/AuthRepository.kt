/*
 * Turns three callback-based RemitAuth session calls (API create, API refresh, web create) into
 * suspend functions returning a Session. Each public method passes its RemitAuth call to
 * executeAuthOperation, which suspends until the callback fires, then returns the session or
 * throws.
 */
package com.paypal.android.remitkit.data

import kotlinx.coroutines.suspendCancellableCoroutine
import o.RemitAuth
import o.RemitError
import o.Session
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class AuthRepository(
    private val remitAuth: RemitAuth,
) {

    suspend fun createApiUserSession(): Session = executeAuthOperation { callback ->
        remitAuth.createApiSession(callback)
    }

    suspend fun refreshApiUserSession(): Session = executeAuthOperation { callback ->
        remitAuth.refreshApiSession(callback)
    }

    suspend fun createWebUserSession(): Session = executeAuthOperation { callback ->
        remitAuth.createWebSession(callback)
    }

    // Bridges the callback-based auth API into a cancellable suspending call.
    private suspend fun executeAuthOperation(operation: (callback: (session: Session?, error: RemitError?) -> Unit) -> Unit): Session {
        return suspendCancellableCoroutine { continuation ->
            operation { session, error ->
                if (session != null) {
                    // A non-null session wins even if an error is also passed. The callback must
                    // fire at most once, since resuming the same continuation twice throws
                    // IllegalStateException.
                    continuation.resume(session)
                } else {
                    // When both arguments are null a generic RemitError is thrown, so callers
                    // always get either a Session or an exception.
                    continuation.resumeWithException(
                        error ?: RemitError("Something went wrong")
                    )
                }
            }
        }
    }
}
