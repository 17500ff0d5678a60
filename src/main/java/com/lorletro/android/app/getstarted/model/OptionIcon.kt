/*
 * Maps each of three option icons to a drawable resource id, with no text parser.
 */
package com.lorletro.android.app.getstarted.model

import androidx.annotation.DrawableRes
import com.paypal.uicomponents.R

enum class OptionIcon(@DrawableRes val resId: Int) {
  UI_ACTIVITY(R.drawable.ui_activity),
  UI_RELOAD_PHONES(R.drawable.ui_reload_phones),
  UI_SEND_TO_BANK(R.drawable.ui_send_to_bank);
}
