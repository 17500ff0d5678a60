/*
 * Adds an authorization header to every outgoing request and retries once with a refreshed session
 * when the server answers 401. The header comes from the session that AuthRepository creates,
 * obtained synchronously through runBlocking because OkHttp interceptors are not suspending.
 */
package com.paypal.android.remitkit.data.common

import com.paypal.android.remitkit.data.AuthRepository
import com.paypal.android.remitkit.data.getAuthorizationHeader
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

internal class AuthorizationInterceptor(
    private val authRepository: AuthRepository
) : Interceptor {

    companion object {
        private const val UNAUTHORIZED_CODE = 401
    }

    override fun intercept(chain: Interceptor.Chain): Response = with (chain) {
        // runBlocking holds this OkHttp thread until the session call returns.
        val newRequest = request().addHeader(
            runBlocking { authRepository.createApiUserSession().getAuthorizationHeader() }
        )
        val response = proceed(newRequest)
        // Only one retry is made, and the second response is returned whatever its status code.
        if (response.code() == UNAUTHORIZED_CODE) {
            // Retry once with a refreshed session
            response.close()
            proceed(
                request().addHeader(
                    runBlocking { authRepository.refreshApiUserSession().getAuthorizationHeader() }
                )
            )
        } else {
            response
        }
    }

    private fun Request.addHeader(headerValue: Pair<String, String>) = newBuilder()
        .header(headerValue.first, headerValue.second)
        .build()
}
