/*
 * An enum of two review variants. Each holds whether amounts can be edited, the Android drawable
 * and string resource ids for the slide control, and the ScreenEvent to report. getReviewProduct
 * picks the variant from a TransactionType.
 */
package com.lorletro.android.app.review.model;

import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.app.R;
import com.lorletro.android.app.checkout.model.TransactionType;

public enum ReviewProduct {

    REMITTANCE (true, R.drawable.slide_to_send_knob_remittance_vector, R.string.Review_slideToSend, ScreenEvent.REVIEW),
    /**
     * RELOAD is the only variant with editAmountsEnabled set to false.
     */
    RELOAD (false, R.drawable.slide_to_send_knob_reload_vector, R.string.Reload_review_slideToReload, ScreenEvent.RELOAD_REVIEW);

    private final boolean editAmountsEnabled;
    private final int slideToSendThumbDrawable;
    private final int slideToSendTextResource;
    private final ScreenEvent screenEvent;

    ReviewProduct(boolean editAmountsEnabled,
                  int slideToSendThumbDrawable,
                  int slideToSendTextResource,
                  ScreenEvent screenEvent) {
        this.editAmountsEnabled = editAmountsEnabled;
        this.slideToSendThumbDrawable = slideToSendThumbDrawable;
        this.slideToSendTextResource = slideToSendTextResource;
        this.screenEvent = screenEvent;
    }

    /**
     * Compares with ==, so a null transactionType causes no exception and, like every type other
     * than RELOAD, yields REMITTANCE.
     */
    public static ReviewProduct getReviewProduct(TransactionType transactionType) {
        return (TransactionType.RELOAD == transactionType)
                ? RELOAD
                : REMITTANCE;
    }

    public ScreenEvent getScreenEvent() {
        return screenEvent;
    }

    public int getSlideToSendTextResource() {
        return slideToSendTextResource;
    }

    public int getSlideToSendThumbDrawable() {
        return slideToSendThumbDrawable;
    }

    public boolean isEditAmountsEnabled() {
        return editAmountsEnabled;
    }

}
