/*
 * Compound view that inflates the exchange_rate layout into itself and keeps references to five
 * TextViews. All five take one text color from the styleable attribute, falling back to
 * positive_feedback. Callers fill the rate and the receive currency, either directly or from an
 * FX, and can restyle the text, size the one and rate texts, or toggle the asterisk.
 */
package com.lorletro.android.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorletro.android.app.R;
import com.lorletro.android.countries.model.FX;

public class ExchangeRateView extends LinearLayout {

    private final TextView oneTextView;
    private final TextView sendCurrencyTextView;
    private final TextView equalsTextView;
    private final TextView rateTextView;
    private final TextView receiveCurrencyTextView;

    public ExchangeRateView(Context context) {
        this(context, null);
    }

    public ExchangeRateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation has to come first, because the findViewById calls below look up views that
        // only exist once the layout is attached to this view.
        LayoutInflater.from(context).inflate(R.layout.exchange_rate, this, true);

        // In the one-argument constructor attrs is null, so no attribute is set and the fallback
        // color applies.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExchangeRateView, 0, 0);
        // First attribute of the ExchangeRateView styleable is the text color
        int textColor = typedArray.getColor(0, getResources().getColor(R.color.positive_feedback));
        // The TypedArray is recycled right after reading, because it is a shared resource and must
        // not be used after this call.
        typedArray.recycle();

        oneTextView = (TextView) findViewById(R.id.one);
        sendCurrencyTextView = (TextView) findViewById(R.id.send_currency);
        equalsTextView = (TextView) findViewById(R.id.equals);
        rateTextView = (TextView) findViewById(R.id.rate);
        receiveCurrencyTextView = (TextView) findViewById(R.id.receive_currency);

        oneTextView.setTextColor(textColor);
        sendCurrencyTextView.setTextColor(textColor);
        equalsTextView.setTextColor(textColor);
        rateTextView.setTextColor(textColor);
        receiveCurrencyTextView.setTextColor(textColor);
    }

    public void setRateFromFX(FX fx) {
        // The send-side FX rate is shown already formatted. Only the rate and the receive currency
        // change, while the other three texts keep their layout values.
        setRate(fx.getFormattedSendFxRate(), fx.getReceiveCurrencyCode());
    }

    public void setRate(String rate, String receiveCurrencyCode) {
        rateTextView.setText(rate);
        receiveCurrencyTextView.setText(receiveCurrencyCode);
    }

    public void hideAsterisk() {
        // The asterisk view is looked up on each call rather than kept in a field.
        findViewById(R.id.asterisk).setVisibility(GONE);
    }

    public void showAsterisk() {
        findViewById(R.id.asterisk).setVisibility(VISIBLE);
    }

    /**
     * Only the one and rate texts are resized. The currency codes and the equals sign keep their
     * layout size.
     */
    public void setExchangeRateTextSize(int unit, float textSize) {
        oneTextView.setTextSize(unit, textSize);
        rateTextView.setTextSize(unit, textSize);
    }

    public void setTypeface(Typeface typeface, int style) {
        oneTextView.setTypeface(typeface, style);
        sendCurrencyTextView.setTypeface(typeface, style);
        equalsTextView.setTypeface(typeface, style);
        rateTextView.setTypeface(typeface, style);
        receiveCurrencyTextView.setTypeface(typeface, style);
    }

}
