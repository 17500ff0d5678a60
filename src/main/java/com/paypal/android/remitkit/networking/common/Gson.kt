package com.paypal.android.remitkit.networking.common

import okhttp3.ResponseBody
import retrofit2.Response

// Falls back to the error body when the response carries no body.
fun <T> Response<T>.responseBody(): Any {
    // Throws when neither a body nor an error body is present.
    return body() ?: errorBody()!!
}

/**
 * Only valid on unsuccessful responses; throws if errorBody is null.
 */
fun <T> Response<T>.errorResponseBody(): ResponseBody {
    return errorBody()!!
}
