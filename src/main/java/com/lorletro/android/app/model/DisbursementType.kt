/*
 * Maps each disbursement type to four Android resource IDs: a label string, an icon drawable, and
 * an introduction and a body string for a shared email. The constructor takes them in that order,
 * so every entry lists label, icon, introduction, then content.
 */
package com.lorletro.android.app.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lorletro.android.app.R

/**
 * Label and share content differ for every entry, but icon and introduction differ only for
 * BILL_PAY and TOP_UP. All other entries reuse the send-money icon and the remittance
 * introduction.
 */
enum class DisbursementType(
    @StringRes val labelId: Int,
    @DrawableRes val drawableIdForDisbursementType: Int,
    @StringRes val shareIntroductionId: Int,
    @StringRes val shareContentId: Int
) {
    BILL_PAY(
        R.string.DisbursementType_billPay,
        R.drawable.billpay_icon_vector,
        R.string.ShareEmail_introduction_billpay,
        R.string.ShareEmail_disbursement_billpay
    ),
    DELIVERY(
        R.string.DisbursementType_delivery,
        R.drawable.send_money_icon_vector,
        R.string.ShareEmail_introduction_remittance,
        R.string.ShareEmail_disbursement_delivery
    ),
    DEPOSIT(
        R.string.DisbursementType_deposit,
        R.drawable.send_money_icon_vector,
        R.string.ShareEmail_introduction_remittance,
        R.string.ShareEmail_disbursement_deposit
    ),
    MOBILE_WALLET(
        R.string.DisbursementType_mobilewallet,
        R.drawable.send_money_icon_vector,
        R.string.ShareEmail_introduction_remittance,
        R.string.ShareEmail_disbursement_mobilewallet
    ),
    PICKUP(
        R.string.DisbursementType_pickup,
        R.drawable.send_money_icon_vector,
        R.string.ShareEmail_introduction_remittance,
        R.string.ShareEmail_disbursement_pickup
    ),
    /**
     * TOP_UP takes its label, icon and both share texts from the reload resources.
     */
    TOP_UP(
        R.string.DisbursementType_reload,
        R.drawable.reload_icon_vector,
        R.string.ShareEmail_introduction_reload,
        R.string.ShareEmail_disbursement_reload
    ),
    CARD_DEPOSIT(
        R.string.DisbursementType_cardDeposit,
        R.drawable.send_money_icon_vector,
        R.string.ShareEmail_introduction_remittance,
        R.string.ShareEmail_disbursement_cardDeposit
    ),
    UPI_DEPOSIT(
        R.string.DisbursementType_upiDeposit,
        R.drawable.send_money_icon_vector,
        R.string.ShareEmail_introduction_remittance,
        R.string.ShareEmail_disbursement_upiDeposit
    ),
    /**
     * OTHER has the same icon and introduction as the remittance types, and only its label and
     * content are its own.
     */
    OTHER(
        R.string.DisbursementType_other,
        R.drawable.send_money_icon_vector,
        R.string.ShareEmail_introduction_remittance,
        R.string.ShareEmail_disbursement_other
    )
}
