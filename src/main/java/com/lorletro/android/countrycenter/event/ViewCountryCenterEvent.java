/*
 * Navigation event that opens the country center screen for one country code. When handled through
 * buildFragmentAndAddTo, it places the welcome screen underneath, records the code as the selected
 * country, and then builds the fragment. The country center screen is logged to analytics only
 * when a source screen event was supplied.
 */
package com.lorletro.android.countrycenter.event;

import com.lorletro.android.analytics.model.RecipientCountryScreenEvent;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.app.MainActivity;
import com.lorletro.android.app.event.GoToFragmentEvent;
import com.lorletro.android.app.fragment.WelcomeFragment_;
import com.lorletro.android.countries.service.CountryServiceImpl;
import com.lorletro.android.countrycenter.fragment.CountryCenterFragment_;
import com.lorletro.android.ui.fragment.XoomFragment;

import javax.inject.Inject;

public class ViewCountryCenterEvent extends GoToFragmentEvent {

  private static final long serialVersionUID = 1L;

  /**
   * Transient, so excluded when the event is serialized; the members injector fills this field and
   * analyticsService by field injection.
   */
  @Inject
  transient CountryServiceImpl countryService;

  @Inject
  transient AnalyticsService analyticsService;

  private String countryCode;

  /**
   * Stays null when the three-argument constructor is used, which turns off the analytics log in
   * buildFragment.
   */
  private ScreenEvent fromScreenEvent;

  public ViewCountryCenterEvent(final CountryServiceImpl countryService,
      final AnalyticsService analyticsService, final String countryCode) {
    this.countryService = countryService;
    this.analyticsService = analyticsService;
    this.countryCode = countryCode;
  }

  public ViewCountryCenterEvent(final CountryServiceImpl countryService,
                                final AnalyticsService analyticsService, final ScreenEvent fromScreenEvent,
                                final String countryCode) {
    this(countryService, analyticsService, countryCode);
    this.fromScreenEvent = fromScreenEvent;
  }

  public String getCountryCode() {
    return countryCode;
  }

  @Override
  public XoomFragment buildFragment() {
    // Example: an event created with only a code, such as create(countryCode), skips this log and
    // goes straight to building the fragment.
    if (fromScreenEvent != null) {
      analyticsService.logEvent(new RecipientCountryScreenEvent(fromScreenEvent, countryCode));
    }

    return CountryCenterFragment_.builder().countryCode(getCountryCode()).build();
  }

  @Override
  public XoomFragment buildFragmentAndAddTo(final MainActivity mainActivity) {
    // The welcome fragment is added first so the country center fragment, added next, sits above
    // it.
    mainActivity.addFirstLevelFragment(WelcomeFragment_.builder().build());
    // The selected code is stored before the fragment is built, so the new screen and the service
    // agree on the country.
    countryService.setSelectedCountryCode(countryCode);
    XoomFragment countryCenterFragment = buildFragment();
    mainActivity.addFragment(countryCenterFragment, true, true, false);
    return countryCenterFragment;
  }

  /**
   * Creates events with the two non-service constructor arguments; the implementation supplies the
   * services.
   */
  public static interface Factory {
    ViewCountryCenterEvent create(ScreenEvent screenEvent, String countryCode);
    ViewCountryCenterEvent create(String countryCode);
  }
}
