/*
 * Carries an HTTP status code and an optional response error as an unchecked exception, which can
 * be flattened into a string-keyed map that the FeatureRequest override returns.
 */
package com.lorletro.android.remote.errorhandler.exception

import com.lorletro.android.remote.errorhandler.model.ResponseError
import o.FeatureRequest

class XoomHttpException(val httpStatusCode: Int,
                        val error: ResponseError?) : RuntimeException(), FeatureRequest {
    override fun RemoteActionCompatParcelizer(): Map<*, *> {
        return toMap()
    }

    fun toMap(): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["httpStatusCode"] = httpStatusCode
        // Without an error, the map holds only the status code.
        if (error != null) {
            map["errorDescription"] = "Error: ${error.errorType}, Error Description: ${error.errorDescription}"
        }
        return map
    }
}
