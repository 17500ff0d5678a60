/*
 * Immutable holder of a required action and target, with nullable description, icon and country
 * code.
 */
package com.lorletro.android.remote.moola.model

data class Option (
        val action: String,
        val description: String?,
        val target: String,
        val icon: String?,
        val countryCode: String?
)
