/*
 * Builds a text comparing a review's old and current transfer fee. Each fee text is passed with
 * its free-visibility value through ReviewFeeValueTransformer, and the two results fill the
 * Review_changePaymentToastMessage format.
 */
package com.lorletro.android.review.transformer;

import android.content.res.Resources;

import com.lorletro.android.app.R;
import com.lorletro.android.review.model.Review;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ReviewFeeUpdateMessageTransformer {

    private ReviewFeeValueTransformer reviewFeeValueTransformer;
    private Resources resources;

    @Inject
    public ReviewFeeUpdateMessageTransformer(ReviewFeeValueTransformer reviewFeeValueTransformer,Resources resources){
        this.reviewFeeValueTransformer = reviewFeeValueTransformer;
        this.resources = resources;
    }

    public String transform(Review review){
        return getToastMessage(review);
    }

    private  String getToastMessage(Review review) {
        String format =  resources.getString(R.string.Review_changePaymentToastMessage);
        // The old fee is the first format argument and the current fee the second, so the
        // resource's placeholders receive them in that order; either may come out as the free
        // label rather than an amount.
        return String.format(format, getOldTransferFeeFormatted(review), getTransferFeeFormatted(review));
    }

    private  String getOldTransferFeeFormatted(Review review) {
        return reviewFeeValueTransformer.transform(review.getOldTransferFeeText(), review.getOldTransferFreeVisibility());
    }

    private  String getTransferFeeFormatted(Review review) {
        return reviewFeeValueTransformer.transform(review.getTransferFeeText(), review.getTransferFreeVisibility());
    }
}
