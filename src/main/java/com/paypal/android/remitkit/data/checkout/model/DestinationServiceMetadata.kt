/*
 * Wraps a single required name for destination service metadata.
 */
package com.paypal.android.remitkit.data.checkout.model

data class DestinationServiceMetadata(
    val name: String
) {

}
