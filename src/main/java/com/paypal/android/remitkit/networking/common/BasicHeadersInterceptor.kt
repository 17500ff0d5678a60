/*
 * OkHttp interceptor that sets the repository headers and then the constructor-supplied headers on
 * every outgoing request.
 */
package com.paypal.android.remitkit.networking.common

import shared.HeadersRepository
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class BasicHeadersInterceptor(
    private val additionalHeaders: Map<String, String>,
    private val headersRepository: HeadersRepository
): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()

        val requestWithBasicHeaders = requestBuilder.addHeaders(headersRepository.getHeaders())
        // These are applied second, so an additional header sharing a name overwrites the
        // repository value.
        val requestWithAllHeaders = requestWithBasicHeaders.addHeaders(additionalHeaders)

        return chain.proceed(requestWithAllHeaders.build())
    }


    /**
     * Iterates the map in its own order, and an empty map leaves the builder unchanged.
     */
    private fun Request.Builder.addHeaders(headers: Map<String, String>): Request.Builder {
        for (header in headers) {
            this.header(header.key, header.value)
        }
        return this
    }
}
