/*
 * Intercepts OkHttp requests carrying a setDropDownErrorEnabled tag whose flag is set, and runs a
 * suspend offline check on them. When that check returns false, an internet check decides whether
 * the call proceeds or fails with a NoInternetException. Both checks run inside runBlocking, so
 * they hold the calling thread, and each step is reported to the optional logger.
 */
package com.paypal.android.platform.core.network.paypal.okhttp

import java.io.IOException
import kotlinx.coroutines.runBlocking
import o.cacheResponseAge
import o.getSelectionItemList
import o.getSelectionItemSectionList
import o.readFieldOrNull
import o.removeHeader
import o.setDropDownErrorDrawableImage
import o.setDropDownErrorEnabled
import o.setDropDownHelperText
import o.setPhoneInputEditTextInputType
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class OfflineInterceptor(
    private val offlineCheck: getSelectionItemList,
    private val offlineExceptions: Set<cacheResponseAge<out IOException>> = setOf(),
    private val internetCheck: getSelectionItemSectionList? = null,
    private val logger: setPhoneInputEditTextInputType? = null
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        if (!isOfflineRequest(request)) return chain.proceed(request)

        // The elapsed time is logged as a millisecond string; for example, a start of 1000 and a
        // finish of 1042 log "42".
        val checkOfflineStarted = System.currentTimeMillis()
        val isOffline = runBlocking { offlineCheck.IconCompatParcelizer() }
        val checkOfflineFinished = System.currentTimeMillis()
        logger?.let {
            setDropDownErrorDrawableImage.write(it, isOffline, request.url().toString(), "${checkOfflineFinished - checkOfflineStarted}")
        }

        // A true result sends the request on unchanged, and only a false one leads to the internet
        // check.
        if (isOffline) {
            return chain.proceed(request)
        }

        val result = fetchOfflineResult(request)
        logger?.let {
            setDropDownErrorDrawableImage.`MediaBrowserCompat$CustomActionResultReceiver`(it, request.url().toString(), result)
        }

        // The when has no else, so these four kinds cover every result, and all of them except
        // IconCompatParcelizer end the call with a NoInternetException.
        return when (result) {
            is setDropDownHelperText.IconCompatParcelizer -> proceedWithFallback(request, chain)
            is setDropDownHelperText.write -> throw NoInternetException("Completed")
            is setDropDownHelperText.read -> throw NoInternetException("Cancelled")
            is setDropDownHelperText.RemoteActionCompatParcelizer -> throw NoInternetException("Unknown result")
        }
    }

    /**
     * Sends the request, and any exception that does not match offlineExceptions propagates. On a
     * matching failure the internet check runs again and its result is ignored, so only a throw
     * from it stops the request being sent a second time.
     */
    private fun proceedWithFallback(request: Request, chain: Interceptor.Chain): Response {
        return try {
            chain.proceed(request)
        } catch (e: Exception) {
            when {
                isOfflineException(e) -> {
                    fetchOfflineResult(request)
                    null
                }
                else -> throw e
            }
        } ?: chain.proceed(request)
    }

    private fun fetchOfflineResult(request: Request): setDropDownHelperText {
        // Both the availability flag on the tag and a configured internetCheck are required, and
        // this null test is what makes the !! below hold.
        return if (isInternetAvailable(request) && internetCheck != null) {
            logger?.let { setDropDownErrorDrawableImage.IconCompatParcelizer(it, request.url().toString()) }
            return runBlocking {
                internetCheck!!.RemoteActionCompatParcelizer()
            }
        } else {
            throw NoInternetException("Internet is not available")
        }
    }

    /**
     * A missing tag counts as false, so untagged requests skip both checks.
     */
    private fun isOfflineRequest(request: Request): Boolean {
        return request.tag(setDropDownErrorEnabled::class.java)?.`MediaBrowserCompat$CustomActionResultReceiver`() == true
    }

    private fun isInternetAvailable(request: Request): Boolean {
        return request.tag(setDropDownErrorEnabled::class.java)?.IconCompatParcelizer() == true
    }

    private fun isOfflineException(e: Throwable) =
        removeHeader.write(offlineExceptions, readFieldOrNull.RemoteActionCompatParcelizer(e.javaClass))

    class NoInternetConnectionException : IOException()
}
