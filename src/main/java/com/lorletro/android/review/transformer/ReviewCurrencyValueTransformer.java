/*
 * Wraps an amount string in a SpannableStringBuilder. When the string has exactly two
 * whitespace-separated parts, the second part gets the DetailCurrencyText appearance and the whole
 * text is aligned to the opposite side. Strings of any other shape come back unstyled.
 */
package com.lorletro.android.review.transformer;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.style.AlignmentSpan;
import android.text.style.TextAppearanceSpan;

import com.lorletro.android.app.R;
import com.lorletro.android.app.annotation.ForApplication;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ReviewCurrencyValueTransformer {
    Context context;

    @Inject
    public ReviewCurrencyValueTransformer(@ForApplication Context context) {
        this.context = context;
    }

    public SpannableStringBuilder transform(String value) {
        SpannableStringBuilder spannableStringBuilder = constructSpannableStringBuilder(value);
        String[] split = value.split("\\s");
        // For "12.50 USD" the split gives two parts, with start 5 and end 9. The appearance span
        // then covers " USD", leading space included, and the alignment covers all nine
        // characters. "1 234.50 USD" has three parts and stays plain.
        if (split.length == 2) {
            int start = split[0].length();
            int end = value.length();
            createTextAppearanceSpan(spannableStringBuilder, start, end);
            createAlignmentSpanStandard(spannableStringBuilder, 0, end);
        }
        return spannableStringBuilder;
    }

    SpannableStringBuilder constructSpannableStringBuilder(String value) {
        return new SpannableStringBuilder(value);
    }

    public void createTextAppearanceSpan(SpannableStringBuilder spannableStringBuilder, int start, int end) {
        spannableStringBuilder.setSpan(new TextAppearanceSpan(context, R.style.DetailCurrencyText), start, end, 0);
    }

    public void createAlignmentSpanStandard(SpannableStringBuilder spannableStringBuilder, int start, int end) {
        // ALIGN_OPPOSITE places the text at the layout's end edge, the right edge for
        // left-to-right text; both spans are set with flags of 0.
        spannableStringBuilder.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE), start, end, 0);
    }
}
