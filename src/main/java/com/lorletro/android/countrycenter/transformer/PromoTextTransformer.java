/*
 * Turns a promo category and a country's fee data into styled promo text. It takes the lowest fee
 * for the country's default product, formats it as a dollar amount and fills it into the
 * category's string resource. It then enlarges, bolds and colours the fee inside that text.
 * Resources supplies the strings and the colour, and no per-call state is kept between calls.
 */
package com.lorletro.android.countrycenter.transformer;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.lorletro.android.app.R;
import com.lorletro.android.common.util.AppUtil;
import com.lorletro.android.countries.model.CountryResources;
import com.lorletro.android.countries.model.Fee;
import com.lorletro.android.countries.model.Product;
import com.lorletro.android.countrycenter.model.CountryPromoCategory;

import java.math.BigDecimal;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PromoTextTransformer  {
    private final Resources resources;
    private static String DOLLAR_SIGN = "$";
    /**
     * Measured in density-independent pixels, because the AbsoluteSizeSpan below is built with dip
     * set to true.
     */
    private static int FEE_FONT_SIZE = 23;

    @Inject
    public PromoTextTransformer(Resources resources) {
        this.resources = resources;
    }

    public Spannable transformIntoSpannable(CountryPromoCategory countryPromoCategory, CountryResources countryResources) {
        Spannable promoSpannable;
        // Missing country data, or the PROMO3 category, yields empty text with no spans.
        if (countryResources == null || countryPromoCategory == CountryPromoCategory.PROMO3) {
            promoSpannable = new SpannableString("");
        } else {
            Product defaultProduct = countryResources.getDefaultProduct();
            // PROMO1 and DEFAULT ask for the teaser fee. PROMO2 and any other non-PROMO3 category
            // ask for the regular lowest fee.
            boolean getTeaserFee = countryPromoCategory == CountryPromoCategory.PROMO1 || countryPromoCategory == CountryPromoCategory.DEFAULT;
            Fee fee = countryResources.getLowestFee(defaultProduct, getTeaserFee);

            BigDecimal lowestFeeValue = fee.getFee();
            // The limit shown is the smaller of the product's maximum send amount and the end of
            // the fee's send range. For example, a maximum of 2999 and a range end of 1000 gives
            // 1000.
            BigDecimal lowestFeeUpperLimit = defaultProduct.getMaxSendAmount().min(fee.getSendRangeEnd());

            String formattedLowestFees = formatLowestFees(lowestFeeValue);

            String promoString;
            // PROMO2's string resource takes two arguments, the send limit first and then the fee.
            // Every other category's resource takes only the fee.
            switch (countryPromoCategory) {
                case PROMO2:
                    promoString = resources.getString(countryPromoCategory.getResourceId(), formatUpperSendLimit(lowestFeeUpperLimit), formattedLowestFees);
                    break;
                default:
                    promoString = resources.getString(countryPromoCategory.getResourceId(), formattedLowestFees);
                    break;
            }

            promoSpannable = new SpannableString(promoString);
            // The spans cover the first place the fee text appears. For example, "$4.99" starting
            // at index 10 gives the range 10 to 15. This range is only valid if the resource
            // string contains the fee argument.
            int feeStartIndex = promoString.indexOf(formattedLowestFees);
            int feeEndIndex = feeStartIndex + formattedLowestFees.length();
            promoSpannable.setSpan(new AbsoluteSizeSpan(FEE_FONT_SIZE, true), feeStartIndex, feeEndIndex, 0);
            promoSpannable.setSpan(new StyleSpan(Typeface.BOLD), feeStartIndex, feeEndIndex, 0);
            promoSpannable.setSpan(new ForegroundColorSpan(resources.getColor(R.color.positive_feedback)), feeStartIndex, feeEndIndex, 0);
        }
        return promoSpannable;
    }

    /**
     * The fee and limit formatters differ only in the second argument they pass to
     * AppUtil.formatNumber: 2 here and 0 below.
     */
    String formatLowestFees(BigDecimal lowestFees) {
        return DOLLAR_SIGN + AppUtil.formatNumber(lowestFees, 2, true);
    }

    String formatUpperSendLimit(BigDecimal upperSendLimit) {
        return DOLLAR_SIGN + AppUtil.formatNumber(upperSendLimit, 0, true);
    }

}
