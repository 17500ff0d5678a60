/*
 * Spinner form field typed to Country whose constructors only forward to the matching
 * FormSpinnerField constructors.
 */
package com.lorletro.android.form.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lorletro.android.countries.model.Country;

public class CountrySpinner extends FormSpinnerField<Country> {

    public CountrySpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CountrySpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountrySpinner(Context context) {
        super(context);
    }
}
