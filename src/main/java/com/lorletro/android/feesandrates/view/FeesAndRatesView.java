/*
 * Shows fees and exchange rates for one destination country: its flag and name, an exchange-rate
 * line that is hidden when the only product is USD, a fee calculator and an FX disclaimer. After
 * injection it reads the stored country code and, if there is one, loads that country's resources
 * and fills the view. Picking another country stores the new code, logs an analytics event and
 * repeats the same load. The countryResources field is the state that refreshContent,
 * getCurrentProduct and the update methods all read, so it must be loaded before any of them run.
 */
package com.lorletro.android.feesandrates.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EViewGroup;
import com.googlecode.androidannotations.annotations.ViewById;
import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.app.R;
import com.lorletro.android.app.fragment.MyRecipientsFragment_;
import com.lorletro.android.app.view.ExchangeRateView;
import com.lorletro.android.app.view.FeeCalculatorView;
import com.lorletro.android.auth.service.AuthenticationServiceImpl;
import com.lorletro.android.common.service.PreferencesServiceImpl;
import com.lorletro.android.common.util.AppUtil;
import com.lorletro.android.common.util.ViewUtil;
import com.lorletro.android.countries.model.Country;
import com.lorletro.android.countries.model.CountryResources;
import com.lorletro.android.countries.model.FX;
import com.lorletro.android.countries.model.Product;
import com.lorletro.android.countries.service.CountryDataService;
import com.lorletro.android.countries.service.CountryServiceImpl;
import com.lorletro.android.signup.event.GoToSignUpEvent;
import com.lorletro.android.ui.event.AddFragmentEvent;
import com.lorletro.android.ui.event.AddLogInFragmentEvent;
import com.lorletro.android.ui.service.AlertService;
import com.lorletro.android.ui.view.ContentView;
import com.lorletro.android.ui.view.CountryItemPicker;
import com.lorletro.android.ui.view.ItemPicker;
import com.lorletro.android.ui.view.internal.ViewCompat;

import java.util.Date;
import java.util.Map;

import javax.inject.Inject;

/**
 * The layout's views are bound and its click handlers attached by the FeesAndRatesView_ subclass,
 * so instances should be created through FeesAndRatesView_.build.
 */
@EViewGroup(R.layout.fees_and_rates)
public class FeesAndRatesView extends RelativeLayout implements ContentView, ItemPicker.ItemSelected<Country> {

	/**
	 * Set by the Dagger members adapter through direct assignment, so these fields must stay
	 * package-private.
	 */
	@Inject CountryServiceImpl countryService;
	@Inject CountryDataService countryDataService;
	@Inject AlertService alertService;
	@Inject AnalyticsService analyticsService;
	@Inject MixPanelService mixPanelService;
	@Inject PreferencesServiceImpl preferencesService;
	@Inject Resources resources;
	@Inject AuthenticationServiceImpl authenticationService;
	@Inject AddLogInFragmentEvent.Factory addLogInFragmentProvider;
	@Inject GoToSignUpEvent.Factory goToSignupProvider;
	@Inject CountryItemPicker.Factory countryItemPickerFactory;

	/**
	 * Bound from the inflated layout by FeesAndRatesView_, and null until its onFinishInflate has
	 * run.
	 */
	@ViewById( R.id.fx_disclaimer ) View fxDisclaimerView;
	@ViewById( R.id.exchange_rate ) ExchangeRateView exchangeRateView;
	@ViewById( R.id.send_amount_warning ) View sendAmountWarning;
	@ViewById( R.id.fee_calculator ) FeeCalculatorView feeCalculatorView;
	@ViewById( R.id.log_in ) Button logInButton;
	@ViewById( R.id.sign_up ) Button signUpButton;
	@ViewById( R.id.country_name ) TextView countryName;
	@ViewById( R.id.send_money_now ) Button sendButton;
	@ViewById( R.id.flag ) ImageView flagImage;

	/**
	 * Code of the country being shown; while it is null, nothing is loaded for the country
	 * segment.
	 */
	private String selectedCountryCode;
	/**
	 * Kept so that dismissDialogs can close the picker before another action; null until the first
	 * picker is shown.
	 */
	private AlertDialog selectCountryDialog;
	/**
	 * Disclaimer text keyed by receive currency code, loaded in the operating language during
	 * afterInjection.
	 */
	private Map<String, String> disbursementDisclaimers;
	/**
	 * Set by selectProduct and updateCountryData, and null until one of them runs with a country
	 * code.
	 */
	CountryResources countryResources;

	public FeesAndRatesView( Context context ) { super( context ); }

	@AfterViews
	public void afterViews() {
		// Moves the warning to the end of the child list so it is drawn above the views that
		// overlap it.
		sendAmountWarning.bringToFront();
	}

	@Override
	public boolean handlesEvents() { return false; }

	@Override
	public void afterInjection() {
		selectedCountryCode = countryService.getSelectedCountryCode( true );
		// selectProduct needs a country code to load resources, so with no stored code the country
		// segment stays empty until the user picks a country.
		if ( selectedCountryCode != null ) selectProduct();
		// The button set is decided once, from the sign-in state at the moment of injection.
		setupButtonsSegment( authenticationService.isCurrentUserAuthenticated() );
		disbursementDisclaimers = countryDataService.getDisbursementDisclaimers( AppUtil.getOperatingLanguage() );
	}

	private void setupButtonsSegment( boolean currentUserAuthenticated ) {
		// The two sign-in buttons get the inverse flag of the send button, so they take the
		// opposite visibility to it.
		signUpButton.setVisibility( AppUtil.visibleOrGone( !currentUserAuthenticated ) );
		logInButton.setVisibility( AppUtil.visibleOrGone( !currentUserAuthenticated ) );
		sendButton.setVisibility( AppUtil.visibleOrGone( currentUserAuthenticated ) );
	}

	@Override
	public void refreshContent() {
		// usdOnly is true only when there is exactly one product and a USD product exists. For
		// example, products [USD] give true and hide the rate, while two products give false and
		// show it. Fails with a NullPointerException if countryResources has not been loaded.
		setupCountrySegment( countryResources.getProducts().size() == 1 && countryResources.getUSDProduct() != null );
		setFXDisclaimerVisibility();
	}

	protected void setupCountrySegment( boolean usdOnly ) {
		Drawable flag = AppUtil.getFlag( countryResources.getCountry().getCountryCode() );
		// When there is no flag, the existing background is left in place rather than cleared.
		if ( flag != null ) ViewCompat.setBackground( flagImage, flag );
		countryName.setText( countryResources.getCountry().getCountryName() );
		if ( usdOnly ) {
			exchangeRateView.setVisibility( View.GONE );
		}
		else {
			exchangeRateView.setVisibility( View.VISIBLE );
			// The rate shown is for the default product, not for the product currently selected in
			// the fee calculator.
			FX fx = countryResources.getFXForProduct( getCurrentProduct() );
			exchangeRateView.setRateFromFX( fx );
		}
	}

	private void setFXDisclaimerVisibility() {
		boolean showFxDisclaimer = getCurrentProduct().getShowFxDisclaimer();
		fxDisclaimerView.setVisibility( AppUtil.visibleOrGone( showFxDisclaimer ) );
		// The asterisk on the rate follows the disclaimer, so it appears only while the disclaimer
		// it refers to is visible.
		if ( !showFxDisclaimer ) exchangeRateView.hideAsterisk();
		else exchangeRateView.showAsterisk();
	}

	public void dismissDialogs() {
		// Closes the country picker if one was opened. Each button action except sign-up calls
		// this first.
		ViewUtil.closeDialog( selectCountryDialog );
	}

	@Override
	public void onSelected( ItemPicker<Country> picker, Country selected ) {
		// Stores the code before selectProduct so the new country is loaded, and hands it to the
		// country service, which is where afterInjection reads the selected code from.
		selectedCountryCode = selected.getCountryCode();
		countryService.setSelectedCountryCode( selectedCountryCode );
		analyticsService.logActionEvent( ActionEvent.FEES_AND_FX_COUNTRY_CHANGED, "countryCode", selectedCountryCode );
		selectProduct();
	}

	private void selectProduct() {
		// Loads the resources, then initializes the calculator with them, the default product and
		// the timestamp, and only then refreshes the country segment, which reads the same
		// countryResources.
		countryResources = countryDataService.getCountryResources( selectedCountryCode, AppUtil.getOperatingLanguage() );
		Product product = getCurrentProduct();
		Date timestamp = countryService.getFeesAndRatesTimestamp( resources.getString( R.string.fees_and_rates_updated_date ) );
		feeCalculatorView.initialize( countryResources, timestamp, product );
		refreshContent();
	}

	private Product getCurrentProduct() {
		// Throws a NullPointerException if countryResources is still null.
		return countryResources.getDefaultProduct();
	}

	@Click( R.id.sign_up ) void goToSignUp() {
		// Posts a sign-up navigation event tagged with this screen; unlike the other button
		// handlers, it does not close the country picker first.
		goToSignupProvider.create( ScreenEvent.FEES_AND_RATES, "Fees and Rates" ).post();
	}

	@Click( R.id.log_in ) void logInClick() {
		dismissDialogs();
		addLogInFragmentProvider.create( ActionEvent.LOG_IN_BUTTON, ScreenEvent.FEES_AND_RATES, false, true ).post();
	}

	@Click( R.id.send_money_now ) void sendMoneyNowClick() {
		dismissDialogs();
		// Builds a new recipients fragment on every click and posts it in an add-fragment event.
		new AddFragmentEvent( MyRecipientsFragment_.builder().build(), false, true, false ).post();
	}

	@Click( R.id.select_country ) void selectCountryClick() {
		dismissDialogs();
		// The view passes itself as the ItemSelected listener, so the user's pick comes back
		// through onSelected. The new dialog replaces the reference to the earlier one, which
		// dismissDialogs has just closed.
		ItemPicker<Country> countryPicker = countryItemPickerFactory.create( this );
		selectCountryDialog = countryPicker.create( getContext() );
		selectCountryDialog.show();
	}

	@Click( R.id.fx_disclaimer ) void fxDisclaimerClick() {
		// The disclaimer is looked up by the receive currency of the calculator's selected
		// product, not of the default product. A currency with no entry in the map passes null to
		// the alert service.
		String secondaryDisclaimer = disbursementDisclaimers.get( feeCalculatorView.getSelectedProduct().getReceiveCurrencyCode() );
		alertService.showDisclaimer( secondaryDisclaimer, ActionEvent.FX_DISCLAIMER_BUTTON, ScreenEvent.FEES_AND_RATES );
	}

	public void updateCountryData() {
		// Reloads the resources without refreshing the view, so refreshContent or
		// updateFeesAndRatesTimestamp must follow before the change is shown.
		if ( selectedCountryCode != null ) countryResources = countryDataService.getCountryResources( selectedCountryCode, AppUtil.getOperatingLanguage() );
	}

	public void updateFeesAndRatesTimestamp() {
		Date feesAndRatesTimestamp = countryService.getFeesAndRatesTimestamp( resources.getString( R.string.fees_and_rates_updated_date ) );
		// Pushes the current countryResources and a freshly read timestamp into the calculator, so
		// call updateCountryData first when the country data has also changed.
		feeCalculatorView.setCountryData( countryResources, feesAndRatesTimestamp );
	}
}
