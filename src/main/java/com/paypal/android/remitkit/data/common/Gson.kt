/*
 * Retrofit helpers that return a response's body, falling back to its error body.
 */
package com.paypal.android.remitkit.data.common

import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Throws if the body and the error body are both null.
 */
internal fun <T> Response<T>.responseBody(): Any = this.body() ?: this.errorBody()!!

internal fun <T> Response<T>.errorResponseBody(): ResponseBody = this.errorBody()!!
