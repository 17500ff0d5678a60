/*
 * Immutable data holder with one variant string; equality compares only that string.
 */
package com.lorletro.android.remote.moola.model

data class GetStartedRequest (
        val variant: String
)
