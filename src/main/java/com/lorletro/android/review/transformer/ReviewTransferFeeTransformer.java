/*
 * Styles a review's transfer fee in two steps: the fee text and its free visibility become display
 * text, and the currency value transformer then styles that text.
 */
package com.lorletro.android.review.transformer;

import android.text.SpannableStringBuilder;

import com.lorletro.android.review.model.Review;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ReviewTransferFeeTransformer {
    private ReviewFeeValueTransformer reviewFeeValueTransformer;
    private ReviewCurrencyValueTransformer reviewCurrencyValueTransformer;

    @Inject
    public ReviewTransferFeeTransformer(ReviewFeeValueTransformer reviewFeeValueTransformer, ReviewCurrencyValueTransformer reviewCurrencyValueTransformer) {
        this.reviewFeeValueTransformer = reviewFeeValueTransformer;
        this.reviewCurrencyValueTransformer = reviewCurrencyValueTransformer;
    }

    public SpannableStringBuilder transform(Review review) {
        // An amount comes back as value, space and usd text, which the next step styles. The free
        // label is styled only if it splits into exactly two parts; otherwise it stays plain.
        String value = reviewFeeValueTransformer.transform(review.getTransferFeeText(), review.getTransferFreeVisibility());
        return reviewCurrencyValueTransformer.transform(value);
    }
}
