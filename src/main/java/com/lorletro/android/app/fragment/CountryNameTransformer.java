/*
 * Guava Function that maps each Country to its getCountryName() value; a null Country throws
 * NullPointerException.
 */
package com.lorletro.android.app.fragment;

import com.google.common.base.Function;
import com.lorletro.android.countries.model.Country;

public class CountryNameTransformer implements Function<Country, String> {

    @Override
    public String apply(Country country) {
        return country.getCountryName();
    }

}
