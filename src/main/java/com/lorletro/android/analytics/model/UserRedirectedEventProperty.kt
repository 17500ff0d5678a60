/*
 * Collects optional redirect context in mutable fields, then builds an analytics property map
 * through AnalyticsProperty.MapBuilder; set the fields before calling generateProperties.
 */
package com.lorletro.android.analytics.model

/**
 * Analytics properties for a user redirection
 */
class UserRedirectedEventProperty {
    var destinationFlow: String? = null
    var sourceError: String? = null
    var sourceScreen: String? = null

    fun generateProperties(destinationOperation: String): Map<String, Any> {
        val mapBuilder: AnalyticsProperty.MapBuilder = AnalyticsProperty.MapBuilder().setDestinationOperation(destinationOperation)
        // Null fields are skipped, so their keys are absent from the map rather than present with
        // null.
        destinationFlow?.let { mapBuilder.setDestinationFlow(it) }
        sourceError?.let { mapBuilder.setSourceError(it) }
        sourceScreen?.let { mapBuilder.setSourceScreen(it) }
        return mapBuilder.build()
    }
}
