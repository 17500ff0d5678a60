/*
 * Turns a fee text into display text: either the localized free label, or the value followed by a
 * space and the usd text.
 */
package com.lorletro.android.review.transformer;

import android.content.res.Resources;
import android.view.View;

import com.lorletro.android.app.R;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ReviewFeeValueTransformer {
    private Resources resources;

    @Inject
    public ReviewFeeValueTransformer(Resources resources){
        this.resources = resources;
    }

    public String transform(String value, int transferFeeFreeVisibility){
        String free = resources.getString(R.string.Review_free);
        String usd = resources.getString(R.string.usd);
        // VISIBLE with "0.00" gives the free label. VISIBLE with "--" gives "--" plus the usd
        // text. GONE with "4.99" gives "4.99" plus the usd text.
        boolean isTransferFeeFree = transferFeeFreeVisibility == View.VISIBLE && !"--".equals(value);

        if (!isTransferFeeFree) {
            free = value + " " + usd;
        }

        return free;
    }
}
