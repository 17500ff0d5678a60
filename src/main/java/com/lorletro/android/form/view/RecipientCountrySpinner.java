/*
 * A country picker that loads its list from CountryDataService and preselects the country whose
 * code CountryServiceImpl has stored. On each user change it stores the new code back and logs an
 * analytics event. The injected services must be in place before setupSpinner runs, which the
 * constructor ensures by injecting first. In the layout editor injection is skipped.
 */
package com.lorletro.android.form.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lorletro.android.analytics.model.RecipientCountryScreenEvent;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.app.R;
import com.lorletro.android.app.fragment.CountryNameTransformer;
import com.lorletro.android.countries.model.Country;
import com.lorletro.android.countries.service.CountryDataService;
import com.lorletro.android.countries.service.CountryServiceImpl;
import com.lorletro.android.injection.service.InjectionService;

import javax.inject.Inject;

public class RecipientCountrySpinner extends CountrySpinner {

  @Inject
  AnalyticsService analyticsService;

  @Inject
  CountryDataService countryDataService;

  @Inject
  CountryServiceImpl countryService;

  public RecipientCountrySpinner(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Injection runs after the superclass constructor has built the view and before setupSpinner,
    // which reads two of the injected services.
    if (!isInEditMode()) {
      InjectionService.getInstance().inject(this);
    }
    setupSpinner();
    formSpinner.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_chevron, 0);
  }

  public RecipientCountrySpinner(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RecipientCountrySpinner(Context context) {
    this(context, null, 0);
  }

  public void setupSpinner() {
    super.setupSpinner(countryDataService.getCountries(), new CountryNameTransformer(), getCountryChangedListener());
    String recipientCountryIso3 = countryService.getSelectedCountryCode(false);
    if (recipientCountryIso3 != null) {
      // Only the code is stored, so a Country is built from it to get a display name.
      // setFieldValue then selects the entry whose transformed name equals that text, and
      // getRawValue stays null if none does.
      String recipientCountryName = new Country(recipientCountryIso3, 0L).getCountryName();
      // Preselection goes through setValue, which fires no change listener, so it neither stores
      // the code again nor logs an event.
      setFieldValue(recipientCountryName);
    }
  }

  private FormSpinner.FormSpinnerItemChangedListener<Country> getCountryChangedListener() {
    return new FormSpinner.FormSpinnerItemChangedListener<Country>() {
      @Override
      public void onItemChanged(Country country, String s) {
        // Reached only for user picks that differ from the current item.
        countryService.setSelectedCountryCode(country.getCountryCode());
        RecipientCountryScreenEvent recipientCountryScreenEvent =
            new RecipientCountryScreenEvent(ScreenEvent.SIGN_UP, country.getCountryCode());
        analyticsService.logEvent(recipientCountryScreenEvent);
      }
    };
  }

  /**
   * Returns null while no list item is selected, including when the preselected name matched none.
   */
  public String getSelectedRecipientCountryIso() {
    Country selectedCountry = getRawValue();
    return (selectedCountry == null) ? null : selectedCountry.getCountryCode();
  }

}
