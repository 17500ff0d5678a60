package com.lorletro.android.countries.dao;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.misc.TransactionManager;
import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.common.dao.DatabaseHelper;
import com.lorletro.android.common.dao.XoomDaoService;
import com.lorletro.android.countries.model.CountryOfResidence;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Country data access functionality specific to a {@link CountryOfResidence}.
 */
@Singleton
public class CountryOfResidenceDaoService extends XoomDaoService {

	/**
	 * These names tag reports sent to the exception tracker, so a failure can be traced to the
	 * lookup that raised it.
	 */
	public static final String EXCEPTION_MESSAGE_GET_COUNTRIES = "getCountriesOfResidence";

	public static final String EXCEPTION_MESSAGE_GET_COUNTRY = "getCountryOfResidence";

    private ExceptionTrackingService exceptionTrackingService;

	/**
	 * Constructor.
	 * 
	 * @param databaseHelper
	 *            A {@link DatabaseHelper} through which this service's
	 *            operations will be performed.
	 */
	@Inject
	public CountryOfResidenceDaoService(DatabaseHelper databaseHelper,
                                        ExceptionTrackingService exceptionTrackingService,
                                        Provider<TransactionManager> transactionManager) {
		super(databaseHelper, transactionManager);
        this.exceptionTrackingService = exceptionTrackingService;
	}

	/**
	 * Retrieves and returns all persisted {@link CountryOfResidence}s. In case
	 * of an error, an {@link Collections#emptyList() empty list} will be
	 * returned.
	 * 
	 * @return a {@link List} of all persisted {@link CountryOfResidence}s.
	 */
	public List<CountryOfResidence> getCountriesOfResidence() {
		// Every exception is caught here, including one from getDao. Callers never see a throw and
		// get an empty list instead.
		try {
			Dao<CountryOfResidence, String> dao = databaseHelper.getDao(CountryOfResidence.class);
			return dao.queryForAll();
		} catch (Exception e) {
            exceptionTrackingService.reportException(EXCEPTION_MESSAGE_GET_COUNTRIES, e);
			// The empty list from Collections.emptyList() is immutable, so callers must not add to
			// it.
			return Collections.emptyList();
		}
	}

	/**
	 * Retrieves and returns a {@link CountryOfResidence} based on its supplied
	 * primary key (Country Code). In case of error, <code>null</code> will be
	 * returned.
	 * 
	 * @param countryCode
	 *            The country code identifying the {@link CountryOfResidence} to
	 *            retrieve.
	 * @return A {@link CountryOfResidence} identified by the supplied country
	 *         code.
	 */
	public CountryOfResidence getCountryOfResidence(final String countryCode) {
		try {
			Dao<CountryOfResidence, String> dao = databaseHelper.getDao(CountryOfResidence.class);
			// queryForId gives null when no row has this code. Since errors also return null, a
			// null result cannot tell a missing country from a failed query.
			return dao.queryForId(countryCode);
		} catch (Exception e) {
			exceptionTrackingService.reportException(EXCEPTION_MESSAGE_GET_COUNTRY, e);
            return null;
		}
	}

};
