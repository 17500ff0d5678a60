/*
 * Interactive fee calculator. A send-amount text field and a seek bar are kept in step through
 * SliderUtil. A FeeCalculation is updated on every change and supplies the fees, the totals, the
 * receive amount and the validity styling. refreshView, reached through initialize, setCountryData
 * or the currency toggle, rebuilds both FeeCalculation and SliderUtil from the current product and
 * the current text. The edit-text and seek-bar paths then call updateResults, directly or through
 * updateSeekBar, to repaint the outputs. A shared flag stops text written by the slider from being
 * fed back into the slider.
 */
package com.lorletro.android.app.view;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.app.R;
import com.lorletro.android.common.service.DateFormatService;
import com.lorletro.android.common.util.AppUtil;
import com.lorletro.android.common.util.SliderUtil;
import com.lorletro.android.countries.model.CountryResources;
import com.lorletro.android.countries.model.FeeCalculation;
import com.lorletro.android.countries.model.Product;
import com.lorletro.android.injection.service.InjectionService;
import com.lorletro.android.text.filter.DecimalInputFilter;
import com.lorletro.android.text.listener.TextChangeListener;
import com.lorletro.android.text.listener.TextChangeWatcher;
import com.lorletro.android.ui.view.XoomEditText;
import com.lorletro.android.ui.view.internal.ViewCompat;

import java.util.Date;

import javax.inject.Inject;

public class FeeCalculatorView extends LinearLayout {

    private CountryResources countryResources;
    private Date feesAndRatesTimestamp;
    private Product product;
    private FeeCalculation feeCalculation;
    @Inject
    DateFormatService dateFormatService;
    @Inject
    AnalyticsService analyticsService;
    private XoomEditText sendAmountEditText;
    private SeekBar sendAmountSeekBar;
    private SliderScaleView sliderScaleView;
    private SliderUtil sliderUtil;
    private ToggleButton currencySwitch;
    /**
     * Set to false while code writes a slider-derived amount into the text field, so that the text
     * listener does not move the seek bar in reply.
     */
    private boolean textEditByUser = true;

    private SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        // Captured when a drag starts and logged together with the final text when it stops.
        private String beginAmount;

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            analyticsService.logActionEvent(ActionEvent.FEES_AND_FX_SLIDER);
            analyticsService.logActionEvent(ActionEvent.SEND_AMOUNT_EDIT,
                    "screen", ScreenEvent.FEES_AND_RATES.getEventName(),
                    "beginAmount", beginAmount,
                    "endAmount", sendAmountEditText.getText().toString());
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            beginAmount = sendAmountEditText.getText().toString();
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags are handled. setProgress calls from updateSeekBar arrive with
            // fromUser false, so they do not start another round.
            if (fromUser) {
                sliderUtil.setProgress(progress);
                // The flag wraps the update, so the text change it causes updates the calculation
                // but skips updateSeekBar.
                textEditByUser = false;
                updateSendAmountEditText();
                textEditByUser = true;
            }
        }
    };

    private TextChangeListener sendAmountTextChangeListener = new TextChangeListener() {

        @Override
        public void onTextChanged(String before, String after) {
            // feeCalculation is null until the first refreshView, so edits before then are
            // ignored. The default text is set before the watcher attaches, so it never arrives
            // here.
            if (feeCalculation != null) {
                feeCalculation.setSendAmount(after);
                sliderUtil.setSendAmount(after);
                if (textEditByUser) {
                    updateSeekBar();
                }
            }
        }

        @Override
        public void onEditCompleted(String beginText, String endText) {
            analyticsService.logActionEvent(ActionEvent.SEND_AMOUNT_EDIT,
                    "screen", ScreenEvent.FEES_AND_RATES.getEventName(),
                    "beginAmount", beginText,
                    "endAmount", endText);
        }
    };

    private OnClickListener productOnClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // A checked toggle selects the country's default product. An unchecked toggle selects
            // the USD product.
            Product selectedProduct = currencySwitch.isChecked() ?
                    countryResources.getDefaultProduct() : countryResources.getUSDProduct();
            analyticsService.logActionEvent(ActionEvent.FEES_AND_FX_CURRENCY_SELECTION,
                    "currencyCode", selectedProduct.getReceiveCurrencyCode());
            setProduct(selectedProduct);
        }
    };

    public FeeCalculatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection is skipped in the layout editor's preview, which leaves both injected fields
        // null there.
        if (!isInEditMode()) {
            InjectionService.getInstance().inject(this);
        }

        LayoutInflater.from(context).inflate(R.layout.fee_calculator, this, true);

        int sendAmountMaxLength = getResources().getInteger(R.integer.send_amount_field_maximum_length);
        int sendAmountMaxDecimalPlaces = getResources().getInteger(R.integer.send_amount_field_decimal_places);

        sendAmountEditText = (XoomEditText) findViewById(R.id.send_amount_value);
        sendAmountEditText.setFilters(new InputFilter[] {
            new InputFilter.LengthFilter(sendAmountMaxLength),
            new DecimalInputFilter(sendAmountMaxDecimalPlaces)
        });
        // Default amount. refreshView later reads it to seed the calculation and the slider.
        sendAmountEditText.setText("200.00");

        TextChangeWatcher sendAmountTextChangeWatcher = new TextChangeWatcher();
        sendAmountTextChangeWatcher.setTextChangeListener(sendAmountTextChangeListener);
        sendAmountTextChangeWatcher.watch(sendAmountEditText);

        sendAmountSeekBar = (SeekBar) findViewById(R.id.send_amount_seek_bar);
        sliderScaleView = (SliderScaleView) findViewById(R.id.slider_scale_view);

        sendAmountSeekBar.setOnSeekBarChangeListener(seekBarChangeListener);

        final float devicePixelDensity = getResources().getDisplayMetrics().density;
        // 12 dp converted to pixels, e.g. density 2.0 gives a thumb offset of 24 px.
        final int thumbOffset = (int) (12 * devicePixelDensity);
        sendAmountSeekBar.setThumbOffset(thumbOffset);

        currencySwitch = (ToggleButton) findViewById(R.id.currency_switch);
        // Starts checked, which means the default product. refreshView then sets it from the
        // actual product.
        currencySwitch.setChecked(true);
        currencySwitch.setOnClickListener(productOnClickListener);
    }


    public FeeCalculatorView(Context context) {
        this(context, null);
    }

    /**
     * Sets the country data, the timestamp and the starting product, then builds everything
     * through refreshView.
     */
    public void initialize(CountryResources countryResources, Date feesAndRatesTimestamp, Product initialProduct) {
        this.countryResources = countryResources;
        this.feesAndRatesTimestamp = feesAndRatesTimestamp;
        this.product = initialProduct;
        refreshView();
    }

    public Product getSelectedProduct() {
        return product;
    }

    /**
     * Replaces the country data but keeps the currently selected product.
     */
    public void setCountryData(CountryResources countryResources, Date feesAndRatesTimestamp) {
        this.countryResources = countryResources;
        this.feesAndRatesTimestamp = feesAndRatesTimestamp;
        refreshView();
    }

    private void setProduct(Product product) {
        this.product = product;
        refreshView();
    }

    private void refreshView() {
        // A new calculation is built on every refresh and seeded with the current text, so the
        // entered amount carries over when the product changes.
        feeCalculation = new FeeCalculation(
            countryResources.getFXForProduct(product),
            product,
            countryResources.getFees(),
            countryResources.getReceiveCurrencyForProduct(product));

        feeCalculation.setSendAmount(sendAmountEditText.getEditableText().toString());

        sliderUtil = new SliderUtil(product);
        sliderUtil.setSendAmount(sendAmountEditText.getEditableText().toString());

        View currencySegment = findViewById(R.id.currency_segment);
        // INVISIBLE rather than GONE, so the currency segment keeps its space in the layout.
        currencySegment.setVisibility(isUSDOneOfMultipleOptions() ? VISIBLE : INVISIBLE);

        // The seek bar's range comes from the product's send range, so its maximum changes with
        // the product.
        sendAmountSeekBar.setMax(sliderUtil.getSendRange().intValue());
        // Keeps the toggle in step with the product, including when the product was set from code.
        currencySwitch.setChecked(product.getIsDefault());

        TextView receiveAmountCurrency = (TextView) findViewById(R.id.receive_amount_currency);
        receiveAmountCurrency.setText(product.getReceiveCurrencyCode());

        TextView switchReceiveCurrency = (TextView) findViewById(R.id.switch_receive_currency);
        // The toggle label always shows the default product's currency, whichever product is
        // selected.
        switchReceiveCurrency.setText(countryResources.getDefaultProduct().getReceiveCurrencyCode());

        TextView updatedTextView = (TextView) findViewById(R.id.updated);
        updatedTextView.setText(String.format("%s %s", getResources().getString(R.string.Fee_updated), dateFormatService.formatUpdatedDate(feesAndRatesTimestamp)));

        sliderScaleView.setSliderUtil(sliderUtil);
        updateSeekBar();
    }

    private boolean isUSDOneOfMultipleOptions() {
        return countryResources.getProducts().size() > 1
                && countryResources.getUSDProduct() != null;
    }

    private void updateSeekBar() {
        // Maps validity to a thumb position. VALID and ABOVE_UPPER_LIMIT use the slider's computed
        // progress. BELOW_MINIMUM and EMPTY pin it to 0. ABOVE_MAXIMUM pins it to the maximum. Any
        // other value leaves the thumb where it is, but the results still refresh.
        if (feeCalculation.getValidity() == FeeCalculation.Validity.VALID || feeCalculation.getValidity() == FeeCalculation.Validity.ABOVE_UPPER_LIMIT) {
            sendAmountSeekBar.setProgress(sliderUtil.getProgress());
        } else if (feeCalculation.getValidity() == FeeCalculation.Validity.BELOW_MINIMUM || feeCalculation.getValidity() == FeeCalculation.Validity.EMPTY) {
            sendAmountSeekBar.setProgress(0);
        } else if (feeCalculation.getValidity() == FeeCalculation.Validity.ABOVE_MAXIMUM) {
            sendAmountSeekBar.setProgress(sendAmountSeekBar.getMax());
        }
        updateResults();
    }

    private void updateSendAmountEditText() {
        // The amount is written with two decimal places, not locale based. This fires the text
        // listener, which updates the calculation before updateResults reads it.
        sendAmountEditText.setText(AppUtil.formatNumberNonLocaleBased(sliderUtil.getSendAmount(), 2, false));
        updateResults();
    }

    private void updateResults() {
        boolean isSendAmountValid = true;

        // For the text color, EMPTY counts as acceptable along with VALID. setErrorState below
        // receives true only for VALID.
        if (feeCalculation.getValidity() == FeeCalculation.Validity.VALID || feeCalculation.getValidity() == FeeCalculation.Validity.EMPTY) {
            isSendAmountValid = true;
        } else {
            isSendAmountValid = false;
        }

        TextView achFeeTextView = (TextView) findViewById(R.id.ach_fee);
        achFeeTextView.setText(feeCalculation.getAchServiceFee());

        TextView achTotalTextView = (TextView) findViewById(R.id.ach_total);
        achTotalTextView.setText(feeCalculation.getAchTotalFee());

        TextView cardFeeTextView = (TextView) findViewById(R.id.card_fee);
        cardFeeTextView.setText(feeCalculation.getCardServiceFee());

        TextView cardTotalTextView = (TextView) findViewById(R.id.card_total);
        cardTotalTextView.setText(feeCalculation.getCardTotalFee());

        int color = isSendAmountValid ? android.R.color.black : R.color.error;
        sendAmountEditText.setTextColor(getResources().getColor(color));

        setErrorState(feeCalculation.getValidity() == FeeCalculation.Validity.VALID);

        TextView receiveAmountView = (TextView) findViewById(R.id.receive_amount_value);
        receiveAmountView.setText(feeCalculation.getFormattedReceiveAmount(false));
    }

    /**
     * A blue frame is used when the flag is true, a red frame otherwise. The warning row is shown
     * only when the flag is false, and its text is then taken from the calculation.
     */
    private void setErrorState(boolean isSendAmountValid) {
        final int id = isSendAmountValid ? R.drawable.input_frame_blue : R.drawable.input_frame_red;
        EditText sendAmountEditText = (EditText) findViewById(R.id.send_amount_value);
        ViewCompat.setBackground(sendAmountEditText, getResources().getDrawable(id));

        View sendAmountWarning = findViewById(R.id.send_amount_warning);
        sendAmountWarning.setVisibility(AppUtil.visibleOrGone(!isSendAmountValid));
        if (!isSendAmountValid) {
            TextView warningTextView = (TextView) findViewById(R.id.warning_message);
            warningTextView.setText(feeCalculation.getWarning(getResources()));
        }
    }

}
