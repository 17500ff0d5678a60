/*
 * Shows a spinner of countries of residence whose label is a localized sentence, with the chosen
 * country name tinted in the link colour. Construction injects the country service outside the
 * layout editor. It then fills the spinner with the localized country list and preselects the
 * localized entry for the default code when the service returns one. The spinner registers itself
 * as the item-change listener, so each new selection rebuilds the label through configureText.
 */
package com.lorletro.android.form.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lorletro.android.app.R;
import com.lorletro.android.countries.model.CountryOfResidence;
import com.lorletro.android.countries.service.CountryOfResidenceService;
import com.lorletro.android.countries.transformer.CountryOfResidenceNameTransformer;
import com.lorletro.android.injection.service.InjectionService;

import java.util.List;

import javax.inject.Inject;

public class CountryOfResidenceSpinner
        extends FormSpinner<CountryOfResidence>
        implements FormSpinner.FormSpinnerItemChangedListener<CountryOfResidence> {

    /**
     * Code of the country preselected at setup. If the service returns no localized entry for it,
     * no value is set before the label is built.
     */
    private static final String DEFAULT_COUNTRY_OF_RESIDENCE = "US";

    /**
     * String resource for the label format, given the country name as its one argument.
     */
    private int fullTextId;
    @Inject
    CountryOfResidenceService countryOfResidenceService;

    public CountryOfResidenceSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (!isInEditMode()) {
            InjectionService.getInstance().inject(this);
        }

        setupSpinner();
    }

    public CountryOfResidenceSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountryOfResidenceSpinner(Context context) {
        this(context, null, 0);
    }

    private void setupSpinner(List<CountryOfResidence> values) {
        setupSpinner(values, new CountryOfResidenceNameTransformer(), this);
    }

    public void setupSpinner() {
        fullTextId = R.string.SignUp_myCountryOfResidence;

        List<CountryOfResidence> countries = countryOfResidenceService
                .getLocalizedCountriesOfResidence()
                .getCountriesOfResidence();
        setupSpinner(countries);

        CountryOfResidence localizedCountryOfResidence = countryOfResidenceService
                .getLocalizedCountryOfResidence(DEFAULT_COUNTRY_OF_RESIDENCE);
        if (localizedCountryOfResidence != null) {
            setValue(localizedCountryOfResidence.getName());
        }

        configureText(getValue());

    }

    /**
     * The label text comes from getValue(), not from the argument. The whole label first gets the
     * default text colour, then a second span recolours from the first occurrence of the country
     * name to the end. For a label "Living in Peru", that second span covers "Peru", from index 10
     * to 14.
     */
    private void configureText(String highlightedText) {
        String country = getValue();
        String countryLabel = getContext().getResources().getString(fullTextId, country);

        Spannable spannable = new SpannableString(countryLabel);
        spannable.setSpan(
                new ForegroundColorSpan(getResources().getColor(R.color.default_text)),
                0,
                countryLabel.length(),
                0
        );

        spannable.setSpan(
                new ForegroundColorSpan(getResources().getColor(R.color.link)),
                countryLabel.indexOf(country),
                countryLabel.length(),
                0
        );

        // A transparent highlight keeps a tap on the label from tinting it.
        setHighlightColor(Color.TRANSPARENT);
        setText(spannable, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void onItemChanged(CountryOfResidence rawItem, String text) {
        configureText(text);
    }

    /**
     * Reads the code from the raw selected item, not from the displayed name.
     */
    public String getSelectedCountryIso() {
        return getRawValue().getCode();
    }
}
