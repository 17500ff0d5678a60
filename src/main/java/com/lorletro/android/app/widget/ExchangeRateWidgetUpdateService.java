/*
 * Refreshes every home-screen widget of ExchangeRateWidgetProvider with exchange-rate cells, and
 * handles each request on the IntentService worker thread. onHandleIntent builds one RemoteViews:
 * if the database opens, it picks the countries and shows either a single cell in the view holder
 * or one cell per country in the flipper; otherwise it shows a not-ready layout. It then attaches
 * a tap action that opens the main activity and pushes the same views to all widget ids. The
 * country codes stored in preferences are shared state: they are written while a signed-in user
 * has active recipients and read when nobody is signed in.
 */
package com.lorletro.android.app.widget;

import android.app.IntentService;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.RemoteViews;

import com.lorletro.android.app.MainActivity_;
import com.lorletro.android.app.R;
import com.lorletro.android.auth.service.AuthenticationServiceImpl;
import com.lorletro.android.common.dao.DatabaseSetupService;
import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.common.service.PreferencesServiceImpl;
import com.lorletro.android.common.util.AppUtil;
import com.lorletro.android.common.util.NumberTransformer;
import com.lorletro.android.countries.model.CountryResources;
import com.lorletro.android.countries.model.FX;
import com.lorletro.android.countries.service.CountryDataService;
import com.lorletro.android.countries.service.CountryServiceImpl;
import com.lorletro.android.injection.service.InjectionService;
import com.lorletro.android.users.model.Recipient;
import com.lorletro.android.users.model.User;
import com.lorletro.android.users.service.PeopleDataService;
import com.lorletro.android.users.service.PeopleServiceImpl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.springframework.util.CollectionUtils;

public class ExchangeRateWidgetUpdateService extends IntentService {
	/**
	 * Preference key for the cached country codes; both reads and writes use it, so renaming it
	 * drops the existing cache.
	 */
	private static final String WIDGET_COUNTRY_LIST_PREFERENCE_KEY = "WIDGET_COUNTRY_LIST_PREFERENCE_KEY";
	@Inject
	DatabaseSetupService databaseSetupService;
	@Inject
	CountryDataService countryDataService;
	@Inject
	CountryServiceImpl countryService;
	@Inject
	AuthenticationServiceImpl authenticationService;
	@Inject
	PeopleServiceImpl peopleService;
	@Inject
	PeopleDataService peopleDataService;
	@Inject
	PreferencesServiceImpl preferences;
	@Inject
	LogServiceImpl logService;
	@Inject
	Resources resources;
	@Inject
	NumberTransformer numberTransformer;
	
	
	public ExchangeRateWidgetUpdateService() {
		super("ExchangeRateWidgetUpdateService");
		// Injection happens in the constructor, so the fields are set before onHandleIntent runs,
		// and InjectionService must already be usable when the system creates this service.
		InjectionService.getInstance().inject(this);
	}

	@Override
	protected void onHandleIntent(Intent intent) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
        ComponentName thisWidget = new ComponentName(getApplicationContext(), ExchangeRateWidgetProvider.class);

        // Ids of all widget instances placed for the provider; each one receives the same views.
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
        // A single views object collects every change below and is then sent once per id.
        RemoteViews views = new RemoteViews(getPackageName(), R.layout.exchange_rate_widget_layout);

        // Show Exchanges rates if we can
        if (databaseSetupService.openDatabaseIfReady()) {
			// Country cells are built only when openDatabaseIfReady returns true; otherwise no
			// country data is read.
			showExchangeRates(this, views);
		} 
        // Otherwise, let user know that db is not ready
        else {
			showDbNotReadyMessage(this, views);
		}
        
        // Click event
        setOnClickListener(this, views);

        // Update widgets
        updateWidgets(appWidgetManager, appWidgetIds, views);
	}

	private void showExchangeRates(Context context, RemoteViews views) {
        List<CountryResources> countriesToShowUp = getCountriesToShowUp();
        // Spring's hasUniqueObject is false for an empty list and true when every element is the
        // same reference, so a single country uses the holder, while an empty list takes the
        // flipper path and shows no cells.
        if (CollectionUtils.hasUniqueObject(countriesToShowUp)) {
			showOnlyOneCountry(context, views, countriesToShowUp.get(0));
		} else {
		    showMoreThanOneCountry(context, views, countriesToShowUp);
		}
	}
	
	private void showOnlyOneCountry(Context context, RemoteViews views, CountryResources country) {
        // Hiding the flipper, showing the holder and then clearing the holder leaves only the new
        // cell visible, whatever children the layout already had.
        views.setViewVisibility(R.id.exchange_rate_flipper, View.GONE);
        views.setViewVisibility(R.id.view_holder, View.VISIBLE);
        views.removeAllViews(R.id.view_holder);
        
        views.addView(R.id.view_holder, getExchangeRateCellFromCountryResource(context, country));
	}
	
	private void showMoreThanOneCountry(Context context, RemoteViews views, List<CountryResources> countriesToShowUp) {
		views.setViewVisibility(R.id.exchange_rate_flipper, View.VISIBLE);
        views.setViewVisibility(R.id.view_holder, View.GONE);
        // The flipper is cleared first so it holds exactly one cell per list entry, in list order;
        // duplicate entries in the list give duplicate cells.
        views.removeAllViews(R.id.exchange_rate_flipper);

		// Create views
		for (CountryResources countryResources : countriesToShowUp) {
			views.addView(R.id.exchange_rate_flipper,
					      getExchangeRateCellFromCountryResource(context, countryResources));
		}
	}

	private void setOnClickListener(Context context, RemoteViews views) {
        // Tapping the widget's root view opens the main activity, with an extra that marks the
        // widget as the opener.
        Intent intent = new Intent(context, MainActivity_.class);
        intent.putExtra("com.lorletro.android.app.FX_WIDGET_OPEN", true);
        // NEW_TASK is required because the activity is started from a service context rather than
        // from an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The data is set to the intent's own URI form, which encodes its component, flags and
        // extra; PendingIntents are matched on data rather than on extras, so this data keeps the
        // intent distinct from otherwise equal ones.
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
        // Request code 0 with FLAG_UPDATE_CURRENT reuses a matching PendingIntent and replaces its
        // extras with these.
        final PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.xoom_widget, pendingIntent);
	}

	private void updateWidgets(AppWidgetManager appWidgetManager, int[] appWidgetIds, RemoteViews views) {
        // A null id array skips the update, and an empty one updates nothing.
        if (appWidgetIds != null) {
            for (int appWidgetId : appWidgetIds) {
                appWidgetManager.updateAppWidget(appWidgetId, views);
            }
        }
	}

	private List<CountryResources> getCountriesToShowUp() {
		List<CountryResources> countriesToShowUp = null;
		// Signed-in users see the countries of their recipients, and the codes found there are
		// also cached for later refreshes.
		if (authenticationService.isCurrentUserAuthenticated()) {
		    //cache the countries list of active recipients
			countriesToShowUp = getCountriesFromRecipients();
		}
		else {
		    // When signed out, the codes cached by the last signed-in refresh are used, falling
		    // back to all countries when none resolve. For example, recipients in two countries
		    // cached while signed in still give two cells after signing out.
		    countriesToShowUp = getCountriesFromPreferences();
		    // getCountriesFromPreferences always returns a list and never null, so reading its
		    // size is fine.
		    if (countriesToShowUp.size() <= 0) {
                countriesToShowUp = getAllCountries();
            }
		}
		return countriesToShowUp;
	}
	
	private List<CountryResources> getCountriesFromRecipients() {
		User user = peopleService.getCurrentUser();
		List<Recipient> recipients = peopleDataService.getActiveRecipients(user.getId());
		// No active recipients, or a null list, falls back to all countries and leaves the cached
		// codes unchanged.
		if (CollectionUtils.isEmpty(recipients)) {
			return getAllCountries();
		}
		else {
			return getCountriesFromRecipientList(recipients);
		}
	}
	
	/**
	 * One cell per recipient, in order: two recipients in the same country give two identical
	 * cells. Codes whose resources lookup returns null get no cell, but every code is still cached.
	 */
	private List<CountryResources> getCountriesFromRecipientList(List<Recipient> recipients) {
		List<CountryResources> countryResourcesList = new ArrayList<CountryResources>();
		List<String> countryCodesList = new ArrayList<String>();
		for (Recipient recipient : recipients) {
			String countryCode = recipient.getProfile().getCountryCode();
			countryCodesList.add(countryCode);
			CountryResources countryResources = countryDataService.getCountryResources(countryCode, AppUtil.getOperatingLanguage());
			if (countryResources != null) {
				countryResourcesList.add(countryResources);
			}
		}
		// The codes are written after the loop and replace the whole previous list.
		preferences.putStringList(WIDGET_COUNTRY_LIST_PREFERENCE_KEY, countryCodesList);
		return countryResourcesList;
	}
	
	private List<CountryResources> getCountriesFromPreferences() {
        List<CountryResources> countryResourcesList = new ArrayList<CountryResources>();
        // A null default means nothing was ever cached, which gives an empty list; codes with no
        // resources in the current operating language are skipped.
        List<String> countryCodesList = preferences.getStringList(WIDGET_COUNTRY_LIST_PREFERENCE_KEY, null);
        if (countryCodesList != null) {
            for (String countryCode : countryCodesList) {
                CountryResources countryResources = countryDataService.getCountryResources(countryCode,
                        AppUtil.getOperatingLanguage());
                if (countryResources != null) {
                    countryResourcesList.add(countryResources);
                }
            }
        }
        return countryResourcesList;
	}
	
	private List<CountryResources> getAllCountries() {
		List<CountryResources> countryResourcesList = new ArrayList<CountryResources>();
		List<String> countries = countryDataService.getCountryCodes();
		// Every code from getCountryCodes gets an entry in that order, looked up in the current
		// operating language.
		for (String code : countries) {
			countryResourcesList.add(countryDataService.getCountryResources(code, AppUtil.getOperatingLanguage()));
		}
		return countryResourcesList;
	}
	
	private RemoteViews getExchangeRateCellFromCountryResource(Context context, CountryResources country) {
		// Each cell is its own RemoteViews built from the cell layout, and the caller nests it
		// into the parent views.
		RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.exchange_rate_widget_cell);
		
		// AppUtil copies the flag image, keyed by the country's code, and the cell shows it
		// through the returned URI.
		views.setImageViewUri(R.id.flag,  AppUtil.copyFlagImageAndReturnUri(country.getCountry().getCountryCode()));
        views.setTextViewText(R.id.exchange_rate, getExchangeRateText(country));
        views.setTextViewText(R.id.updated_on, getUpdatedOnText());
		
		return views;
	}
	
	private String getExchangeRateText(CountryResources country) {
		// The rate shown is the FX entry for the country's default product.
		FX fx = country.getFXForProduct(country.getDefaultProduct());
		String exchangeRateFormat = resources.getString(R.string.Widget_exchangeRateFormat);
		// The format receives its arguments in this order: the send rate formatted by
		// NumberTransformer, then the receive currency code.
		return String.format(exchangeRateFormat, getFxRate(fx.getSendFxRate()), fx.getReceiveCurrencyCode());
	}
	
	private String getFxRate(BigDecimal sendFxRate) {
		return numberTransformer.transformFXRate(sendFxRate);
	}
	
	private String getUpdatedOnText() {
		// The timestamp comes from the country service, given the fees_and_rates_updated_date
		// string resource. The Date is passed to the format unchanged, so the format string
		// decides how it is rendered, and it is recomputed for every cell.
		Date timestamp = countryService.getFeesAndRatesTimestamp(resources.getString(R.string.fees_and_rates_updated_date));
		String updatedOnFormat = resources.getString(R.string.Widget_updatedOnFormat);
		return String.format(updatedOnFormat, timestamp);
	}
	
	private void showDbNotReadyMessage(Context context, RemoteViews views) {
        views.setViewVisibility(R.id.exchange_rate_flipper, View.GONE);
        views.setViewVisibility(R.id.view_holder, View.VISIBLE);
        views.removeAllViews(R.id.view_holder);
		// Uses the same holder-only arrangement as a single country, with the not-ready layout in
		// place of a cell.
		views.addView(R.id.view_holder, new RemoteViews(context.getPackageName(), R.layout.exchange_rate_widget_db_not_ready));
	}
}
