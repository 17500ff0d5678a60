/*
 * Verification purposes, each with an icon drawable, parsed from text.
 */
package com.lorletro.android.app.document.model

import androidx.annotation.DrawableRes
import com.paypal.uicomponents.R

enum class VerificationPurposeType(@DrawableRes val drawableId: Int) {
  POA(R.drawable.ui_location),
  POI(R.drawable.ui_contact_info),
  POF(R.drawable.ui_bank),
  OTHER(R.drawable.ui_invoice);

  companion object {
    /**
     * Matches names case-insensitively; null or unknown text falls back to OTHER.
     */
    @JvmStatic
    fun fromString(value: String?) = values().find { it.name.equals(value, true) } ?: OTHER
  }
}
