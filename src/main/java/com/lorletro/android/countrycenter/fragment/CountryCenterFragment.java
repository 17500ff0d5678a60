/*
 * Screen that shows one country's image, exchange rate, promo text and FX disclaimer. The content
 * comes from a view model that CountryCenterService builds from the countryCode fragment argument.
 * onCreate builds the model, and afterViews then styles the exchange rate view and copies the
 * model into the bound views. A DatabaseReadyEvent repeats both steps to refresh the screen,
 * updating the action bar only when this is the top fragment. Clicking the disclaimer view shows
 * an alert built from the same model.
 */
package com.lorletro.android.countrycenter.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.common.collect.ImmutableMap;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EFragment;
import com.googlecode.androidannotations.annotations.FragmentArg;
import com.googlecode.androidannotations.annotations.ViewById;
import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.app.R;
import com.lorletro.android.app.view.ExchangeRateView;
import com.lorletro.android.app.view.FooterButtonBar;
import com.lorletro.android.common.dao.DatabaseReadyEvent;
import com.lorletro.android.countrycenter.model.CountryCenterViewModel;
import com.lorletro.android.countrycenter.module.CountryCenterFragmentModule;
import com.lorletro.android.countrycenter.service.CountryCenterService;
import com.lorletro.android.ui.fragment.XoomFragment;
import com.lorletro.android.ui.module.XoomFragmentModule;
import com.lorletro.android.ui.service.AlertService;

import java.util.Map;

import javax.inject.Inject;

@EFragment(R.layout.country_center_fragment)
public class CountryCenterFragment extends XoomFragment {
  private static int EXCHANGE_RATE_FONT_SIZE = 17;

  /**
   * Null until initData runs in onCreate, which is why getTitle checks for null.
   */
  CountryCenterViewModel viewModel;
  @Inject CountryCenterService countryCenterService;
  @Inject AlertService alertService;
  @Inject ScreenEvent screenEvent;

  /**
   * Supplied through the generated builder, for example by ViewCountryCenterEvent.buildFragment.
   */
  @FragmentArg String countryCode;

  @ViewById(R.id.country_image) ImageView countryImage;
  @ViewById(R.id.exchange_rate_promo_text) TextView exchangeRatePromoText;
  @ViewById(R.id.exchange_rate) ExchangeRateView exchangeRateView;
  @ViewById(R.id.buttons) FooterButtonBar footerButtonBar;
  @ViewById(R.id.promo_text) TextView promoText;
  @ViewById(R.id.fx_disclaimer) View fxDisclaimerView;

  @Override
  protected XoomFragmentModule createFragmentModule() {
    return new CountryCenterFragmentModule();
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate and relies on countryCenterService already being injected by then;
    // otherwise the call fails.
    initData();
  }

  protected void initData() {
    viewModel = countryCenterService.viewModelForCountry(countryCode);
  }

  /**
   * Rebuilds the model once the database is ready, then re-runs all view setup, including styling
   * and footer injection, rather than only the data binding.
   */
  public void onEventMainThread(DatabaseReadyEvent databaseReadyEvent) {
    initData();
    afterViews();
    if (isTopFragment()) {
      updateActionBar();
    }
  }

  @AfterViews
  public void afterViews() {
    // Uses the inherited inject method on the footer bar before the exchange rate view is styled
    // and the model data is applied.
    inject(footerButtonBar);

    exchangeRateView.hideAsterisk();
    exchangeRateView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
    exchangeRateView.setExchangeRateTextSize(1, EXCHANGE_RATE_FONT_SIZE);
    updateFromModel();
  }

  protected void updateFromModel() {
    // Visibilities come first so views hidden by the model are already hidden when their content
    // is set.
    setViewVisibilities();
    countryImage.setImageDrawable(viewModel.getCountryImage());
    exchangeRateView.setRate(viewModel.getFormattedSendFxRate(), viewModel.getReceiveCurrencyCode());
    promoText.setText(viewModel.getSpannablePromoText(), TextView.BufferType.SPANNABLE);
  }

  void setViewVisibilities() {
    promoText.setVisibility(viewModel.getPromoTextVisibility());
    exchangeRatePromoText.setVisibility(viewModel.getExchangeRateVisibility());
    exchangeRateView.setVisibility(viewModel.getExchangeRateVisibility());
    fxDisclaimerView.setVisibility(viewModel.getFxDisclaimerVisibility());
  }

  @Override
  public String getTitle() {
    // Gives an empty title while no model has been built yet.
    return viewModel == null ? "" : viewModel.getCountryName();
  }

  @Override
  public ScreenEvent getScreenEvent() {
    return screenEvent;
  }

  @Override
  protected void trackBackEvents() {
    // Logs the back action along with the name of this screen's event.
    analyticsService.logActionEvent(ActionEvent.COUNTRY_CENTER_BACK, "screen", screenEvent.getEventName());
  }

  @Override
  public Map<String, String> getScreenEventParameters() {
    // Guava's ImmutableMap rejects null values, so this throws if countryCode was never set.
    return ImmutableMap.of("Recipient Country", countryCode);
  }

  @Click(R.id.fx_disclaimer)
  void fxDisclaimerClick() {
    // The disclaimer text comes from the current view model, and the alert receives the button's
    // action event and this screen's event.
    alertService.showDisclaimer(viewModel.getDisbursementDisclaimer(), ActionEvent.FX_DISCLAIMER_BUTTON, screenEvent);
  }
}
