/*
 * A field identified by its key, with an optional display label.
 */
package com.paypal.android.remitkit.data.checkout.model

data class Field(
    val key: String,
    val label: String?
) {

}
