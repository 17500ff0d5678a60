/*
 * Serializable bundle of a checkout's disclosure title, footer, field labels and statutory and
 * non-statutory disclosure lists.
 */
package com.lorletro.android.app.checkout.model

import java.io.Serializable

/**
 * Disclosures for a checkout
 */
data class Disclosures(
        val title: String,
        val footer: DisclosuresFooter,
        val fieldLabels: List<FieldLabel>,
        val statutoryDisclosures: List<Disclosure>,
        val nonStatutoryDisclosures: List<Disclosure>
) : Serializable {
    companion object {
        /**
         * Pinned so serialized instances stay readable across builds.
         */
        private const val serialVersionUID = 1L
    }
}
