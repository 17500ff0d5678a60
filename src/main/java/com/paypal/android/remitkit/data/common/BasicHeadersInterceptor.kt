/*
 * Adds the shared basic headers and then the configured extra headers to every request before
 * passing it down the chain.
 */
package com.paypal.android.remitkit.data.common

import com.paypal.android.remitkit.data.HeadersRepository
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

internal class BasicHeadersInterceptor(
    private val additionalHeaders: Map<String, String>,
    private val headersRepository: HeadersRepository
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = with (chain) {
        // Extra headers are applied last, so one sharing a name with a basic header replaces it.
        val newRequestWithBasicHeaders = request()
            .newBuilder()
            .addHeaders(headersRepository.getBasicHeaders())
            .addHeaders(additionalHeaders)

        proceed(newRequestWithBasicHeaders.build())
    }

    private fun Request.Builder.addHeaders(
        headers: Map<String, String>
    ): Request.Builder {
        headers.forEach {
            header(it.key, it.value)
        }
        return this
    }
}
