/*
 * Serializable option: action and target are required; the other three fields default to null.
 */
package com.lorletro.android.app.getstarted.model

import java.io.Serializable

data class Option(
  val action: String,
  val target: String,
  val description: String? = null,
  val countryCode: String? = null,
  val icon: OptionIcon? = null
) : Serializable
