package com.lorletro.android.remote.shared.model.order

import com.google.gson.annotations.SerializedName

/**
 * Only isEnabled has a JsonName override; name is serialized under its own field name.
 */
data class FeatureRequest(
    val name: String,
    // Serialized under the key "enabled"
    @field:SerializedName("enabled")
    val isEnabled: Boolean,
)
