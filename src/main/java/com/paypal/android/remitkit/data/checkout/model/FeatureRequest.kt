/*
 * Named feature flag; Gson maps the JSON key "enabled" onto isEnabled.
 */
package com.paypal.android.remitkit.data.checkout.model

import com.google.gson.annotations.SerializedName

data class FeatureRequest(
    val name: String,
    @field:SerializedName("enabled")
    val isEnabled: Boolean
)
