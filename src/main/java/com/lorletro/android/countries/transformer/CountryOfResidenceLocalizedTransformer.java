/*
 * Maps a country of residence to a copy whose name is the country's display name in the locale
 * from AppUtil.getOperatingLocale. It keeps the stored name when the JDK cannot supply a usable
 * one.
 */
package com.lorletro.android.countries.transformer;

import com.google.common.base.Function;
import com.lorletro.android.common.util.AppUtil;
import com.lorletro.android.countries.model.CountryOfResidence;

import java.util.Locale;
import java.util.MissingResourceException;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.springframework.util.StringUtils;

@Singleton
public class CountryOfResidenceLocalizedTransformer implements Function<CountryOfResidence, CountryOfResidence> {

  @Inject
  public CountryOfResidenceLocalizedTransformer() {}

  @Override
  public CountryOfResidence apply(final CountryOfResidence countryOfResidence) {
    // A language-less locale carrying only the country code, used just to look up the country's
    // name and ISO data.
    Locale locale = new Locale("", countryOfResidence.getCode());
    String localizedName = locale.getDisplayCountry(AppUtil.getOperatingLocale());

    // Locale.getDisplayCountry can fall back to returning the raw code, so isValid is checked as
    // well as the text.
    if (!StringUtils.hasText(localizedName) || !isValid(locale)) {
      localizedName = countryOfResidence.getName();
    }

    // The code is copied unchanged and a new object is returned, leaving the input untouched.
    return new CountryOfResidence(countryOfResidence.getCode(), localizedName);
  }

  /**
   * Treats the locale as invalid when either three-letter lookup throws MissingResourceException,
   * as getISO3Country does for an unknown country code.
   */
  private boolean isValid(Locale locale) {
    try {
      return locale.getISO3Language() != null && locale.getISO3Country() != null;
    } catch (MissingResourceException e) {
      return false;
    }
  }
}
