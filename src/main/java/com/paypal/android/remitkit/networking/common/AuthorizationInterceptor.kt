/*
 * OkHttp interceptor that sets an auth header from AuthRepository on each request. On a 401 reply
 * it refreshes the header and retries once. Repository calls run inside runBlocking, so the OkHttp
 * thread waits for them.
 */
package com.paypal.android.remitkit.networking.common

import kotlinx.coroutines.runBlocking
import shared.AuthRepository
import shared.toAuthHeader
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthorizationInterceptor(private val authRepository: AuthRepository) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val initialRequest = chain.request()

        // A header is fetched before every request, and toAuthHeader yields the name/value pair
        // used below.
        var authHeaderPair = runBlocking { authRepository.getAuthHeader().toAuthHeader() }
        val authenticatedRequest = initialRequest.addHeader(authHeaderPair)
        val response = chain.proceed(authenticatedRequest)

        if (response.code == UNAUTHORIZED_CODE) {
            // Close the unauthorized response before retrying the request
            // with a refreshed auth header.
            response.close()

            authHeaderPair = runBlocking { authRepository.refreshAuthHeader().toAuthHeader() }
            val refreshedAuthRequest = initialRequest.addHeader(authHeaderPair)
            // The retried response is returned unchecked, so a second 401 reaches the caller.
            return chain.proceed(refreshedAuthRequest)
        }

        return response
    }

    /**
     * header() replaces any existing value under this name instead of adding a duplicate.
     */
    private fun Request.addHeader(authHeaderPair: Pair<String, String>): Request {
        return this.newBuilder()
            .header(authHeaderPair.first, authHeaderPair.second)
            .build()
    }

    private companion object {
        private const val UNAUTHORIZED_CODE = 401
    }
}
