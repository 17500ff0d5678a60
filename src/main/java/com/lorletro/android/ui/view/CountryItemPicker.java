/*
 * Country picker dialog: an ItemPicker over the countries from CountryDataService, titled with
 * ChooseCountry_title and labelled through CountryNameTransformer.
 */
package com.lorletro.android.ui.view;

import com.lorletro.android.app.R;
import com.lorletro.android.app.fragment.CountryNameTransformer;
import com.lorletro.android.countries.model.Country;
import com.lorletro.android.countries.service.CountryDataService;

public class CountryItemPicker extends ItemPicker<Country> {

    public CountryItemPicker(CountryDataService countryDataService, ItemSelected<Country> selectionListener) {
        super(countryDataService.getCountries(), R.string.ChooseCountry_title, new CountryNameTransformer(), selectionListener);
    }

    /**
     * Lets a caller build a picker by supplying only the selection listener.
     */
    public interface Factory {
        public CountryItemPicker create(ItemSelected<Country> selectionListener);
    }

}
