/*
 * Produces the styled total for a review: the total gets a space and the usd text appended, then
 * goes through ReviewCurrencyValueTransformer for styling.
 */
package com.lorletro.android.review.transformer;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;

import com.lorletro.android.app.R;
import com.lorletro.android.review.model.Review;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ReviewTotalYouPayTransformer {
    private ReviewCurrencyValueTransformer reviewCurrencyValueTransformer;
    private Resources resources;

    @Inject
    public ReviewTotalYouPayTransformer(ReviewCurrencyValueTransformer reviewCurrencyValueTransformer,Resources resources){
        this.reviewCurrencyValueTransformer = reviewCurrencyValueTransformer;
        this.resources = resources;
    }

    public SpannableStringBuilder transform(Review review){
        return reviewCurrencyValueTransformer.transform(format(review.getTotalYouPay()));
    }

    /**
     * The single space gives the two-part shape that the currency transformer styles, as long as
     * neither the total nor the usd text contains whitespace of its own. With more parts, the
     * result stays plain.
     */
    private String format(String value){
        String usd = resources.getString(R.string.usd);
        return value + " " + usd;
    }
}
