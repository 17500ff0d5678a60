package com.paypal.android.foundation.auth.model

import common.FunnelRegistry
import common.JsonValueConverter
import org.json.JSONObject

// Stores the current source's intent under "intent" in a mutable map or a JSON object.
fun <T> putIntent(value: T) {
    // The map cast is unchecked; a map with non-String keys would accept the put without error.
    if (value is MutableMap<*, *>) {
        // With no current funnel, the target is left unchanged and nothing is written.
        FunnelRegistry.current()?.let {
            (value as MutableMap<String, Any>).put("intent", it.source().intent())
        }
    } else if (value is JSONObject) {
        FunnelRegistry.current()?.let {
            value.put("intent", it.source().intent())
        }
    }
}

// Stores the current source's value under the given key in a mutable map or a JSON object.
fun <T> putValue(value: T, key: String) {
    if (value is MutableMap<*, *>) {
        FunnelRegistry.current()?.let {
            (value as MutableMap<String, Any>).put(key, JsonValueConverter.toJsonValue(it.source().value()))
        }
    } else if (value is JSONObject) {
        FunnelRegistry.current()?.let {
            value.put(key, JsonValueConverter.toJsonValue(it.source().value()))
        }
    }
}
