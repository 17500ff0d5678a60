package com.lorletro.android.remote.shared.model.order

import support.JsonName

/**
 * Only isEnabled has a JsonName override; name is serialized under its own field name.
 */
data class FeatureRequest(
    val name: String,
    // Serialized under the key "enabled"
    @field:JsonName(name = "enabled")
    val isEnabled: Boolean,
)
