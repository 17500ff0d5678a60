/*
 * Stores the country catalogue (countries, products, fees, FX rates, currencies) through ORMLite
 * DAOs and reads it back for a country or language. Multi-table writes are wrapped in a Callable
 * and run through the transaction manager from the superclass. ORMLite commits that transaction
 * when the callable returns and rolls it back when it throws, so a failed batch leaves no partial
 * rows. Every public method catches its exception and reports it under a method label instead of
 * throwing, so callers get an empty result, a partial result, null or 0. Countries are
 * soft-deleted through the isMarkedForDeletion flag, which getCountries filters on;
 * removeCountriesMarkedForDeletion later purges them together with their products and fees.
 */
package com.lorletro.android.countries.dao;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.common.dao.DatabaseHelper;
import com.lorletro.android.common.dao.XoomDaoService;
import com.lorletro.android.countries.model.Country;
import com.lorletro.android.countries.model.CountryResources;
import com.lorletro.android.countries.model.Currency;
import com.lorletro.android.countries.model.DisbursementDisclaimer;
import com.lorletro.android.countries.model.FX;
import com.lorletro.android.countries.model.Fee;
import com.lorletro.android.countries.model.Product;
import com.lorletro.android.countries.remote.CountriesResponse;
import com.lorletro.android.countries.remote.CountryFeeListResponse;
import com.lorletro.android.countries.remote.CountryFeeResponse;
import com.lorletro.android.countries.remote.CountryProductsResponse;
import com.lorletro.android.countries.remote.CountryResponse;
import com.lorletro.android.countries.remote.CurrencyResponse;
import com.lorletro.android.countries.remote.FXRateResponse;
import com.lorletro.android.countries.remote.FXRatesResponse;
import com.lorletro.android.countries.remote.FXResponse;
import com.lorletro.android.countries.remote.FeeResponse;
import com.lorletro.android.users.remote.ProductResponse;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class CountryDaoServiceImpl extends XoomDaoService {
    /**
     * Receives every exception caught below, labelled with a method name; no public method here
     * rethrows.
     */
    private ExceptionTrackingService exceptionTrackingService;

    /**
     * databaseHelper and the transaction manager provider are handed to the superclass; the
     * databaseHelper used throughout this class is the inherited field.
     */
    @Inject
    public CountryDaoServiceImpl(DatabaseHelper databaseHelper, ExceptionTrackingService exceptionTrackingService,
                                 Provider<TransactionManager> transactionManager) {
        super(databaseHelper, transactionManager);
        this.exceptionTrackingService = exceptionTrackingService;
    }


    /**
     * Writes the whole list in one transaction, stamping every country with the same lastUpdated.
     * Countries, products and fees are inserted with create, while FX and currency rows use
     * createOrUpdate, so a row already written for another country is replaced rather than
     * inserted again. Nothing is deleted first. If any insert throws, every country in the list is
     * rolled back and the error is only reported.
     */
    public void writeCountryDataList(final List<CountryResponse> countryDataList, final long lastUpdated) {
        try {

            Callable<Void> callable = new Callable<Void>() {
                @Override
                public Void call() throws Exception {

                    Dao<Country, String> countryDao = databaseHelper.getDao(Country.class);
                    Dao<Product, String> productDao = databaseHelper.getDao(Product.class);
                    Dao<Fee, String> feeDao = databaseHelper.getDao(Fee.class);
                    Dao<FX, String> fxDao = databaseHelper.getDao(FX.class);
                    Dao<Currency, String> currencyDao = databaseHelper.getDao(Currency.class);

                    for (CountryResponse countryResponse : countryDataList) {
                        String countryCode = countryResponse.getCountryCode();

                        List<ProductResponse> products = countryResponse.getProducts();
                        List<FeeResponse> fees = countryResponse.getFees();
                        List<FXResponse> fxRates = countryResponse.getFx();
                        List<CurrencyResponse> currencies = countryResponse.getCurrencies();

                        Country country = new Country(countryCode, lastUpdated);
                        countryDao.create(country);

                        for (ProductResponse productResponse : products) {
                            productDao.create(new Product(productResponse));
                        }

                        for (FeeResponse feeResponse : fees) {
                            feeDao.create(new Fee(feeResponse));
                        }

                        for (FXResponse fxResponse : fxRates) {
                            fxDao.createOrUpdate(new FX(fxResponse));
                        }

                        for (CurrencyResponse currencyResponse : currencies) {
                            currencyDao.createOrUpdate(new Currency(currencyResponse));
                        }
                    }
                    return null;
                }
            };

            getTransactionManager().callInTransaction(callable);
        } catch (Exception e) {
            exceptionTrackingService.reportException("writeCountryDataList", e);
        }
    }

    /**
     * Returns only rows whose isMarkedForDeletion is false. On failure it returns the empty list
     * created up front, never null.
     */
    public List<Country> getCountries() {
        List<Country> countries = new ArrayList<Country>();
        try {
            Dao<Country, String> countryDao = databaseHelper.getDao(Country.class);
            countries = countryDao.queryForEq("isMarkedForDeletion", false);
        } catch (Exception e) {
            exceptionTrackingService.reportException("retrieveCountries", e);
        }
        return countries;
    }

    /**
     * Counts by loading the same filtered list getCountries uses, so soft-deleted countries are
     * excluded; returns 0 on failure.
     */
    public long getCountriesCount() {
        long countriesCount = 0;
        try {
            Dao<Country, String> countryDao = databaseHelper.getDao(Country.class);
            List<Country> countries = countryDao.queryForEq("isMarkedForDeletion", false);
            countriesCount = countries.size();
        } catch (Exception e) {
            exceptionTrackingService.reportException("getCountriesCount", e);
        }

        return countriesCount;
    }

    /**
     * Returns null when no country has countryCode or when any query fails; otherwise it builds
     * the resources from the country's products and fees plus FX and currency maps. The FX map is
     * keyed by fx.getKey() and the currency map by currency code. These reads run outside a
     * transaction.
     */
    public CountryResources getCountryResources(String countryCode, String languageCode) {
        CountryResources countryResources = null;
        try {
            Dao<Country, String> countryDao = databaseHelper.getDao(Country.class);
            Dao<Product, String> productDao = databaseHelper.getDao(Product.class);
            Dao<Fee, String> feeDao = databaseHelper.getDao(Fee.class);
            Dao<FX, String> fxDao = databaseHelper.getDao(FX.class);
            Dao<Currency, String> currencyDao = databaseHelper.getDao(Currency.class);
            Dao<DisbursementDisclaimer, String> disbursementDisclaimerDao = databaseHelper.getDao(DisbursementDisclaimer.class);

            Country country = countryDao.queryForId(countryCode);
            if (country != null) {
                List<Product> products = productDao.queryForEq("countryCode", countryCode);
                List<Fee> fees = feeDao.queryForEq("countryCode", countryCode);

                Map<String, FX> fxRates = new HashMap<String, FX>();
                Map<String, Currency> currencies = new HashMap<String, Currency>();

                for (Product product : products) {
                    // Query FX only once for unique SendCcy and ReceiveCcy pair
                    String fxKey = product.getSendCurrencyCode() + product.getReceiveCurrencyCode();
                    // Products that share a currency pair skip the repeated FX query. For example,
                    // two products sending USD and receiving INR both build the key "USDINR", so
                    // only the first one queries.
                    if (!fxRates.containsKey(fxKey)) {
                        Map<String, Object> fieldValueMap = new HashMap<String, Object>();
                        fieldValueMap.put("sendCurrencyCode", product.getSendCurrencyCode());
                        fieldValueMap.put("receiveCurrencyCode", product.getReceiveCurrencyCode());

                        List<FX> fxForProduct = fxDao.queryForFieldValues(fieldValueMap);
                        for (FX fx : fxForProduct) {
                            fxRates.put(fx.getKey(), fx);

                            // Query Currency only once for SendCurrencyCode and ReceiveCurrencyCode
                            if (!currencies.containsKey(fx.getSendCurrencyCode())) {
                                List<Currency> currencyList = currencyDao.queryForEq("currencyCode", fx.getSendCurrencyCode());
                                for (Currency currency : currencyList) {
                                    // If several currency rows match, the last one in the list is
                                    // the one kept in the map.
                                    currencies.put(fx.getSendCurrencyCode(), currency);
                                }
                            }
                            if (!currencies.containsKey(fx.getReceiveCurrencyCode())) {
                                List<Currency> currencyList = currencyDao.queryForEq("currencyCode", fx.getReceiveCurrencyCode());

                                for (Currency currency : currencyList) {
                                    // Only receive currencies get a disclaimer, fetched in the
                                    // caller's languageCode; it may be null when none exists for
                                    // that language.
                                    String disbursementDisclaimer = getDisbursementDisclaimer(disbursementDisclaimerDao, currency.getCurrencyCode(), languageCode);
                                    currency.setDisbursementDisclaimer(disbursementDisclaimer);
                                    currencies.put(fx.getReceiveCurrencyCode(), currency);
                                }
                            }
                        }
                    }
                }

                countryResources = new CountryResources(country, products, fees, fxRates, currencies);
            }
        } catch (Exception e) {
            exceptionTrackingService.reportException("getCountryResources", e);
        }

        return countryResources;
    }

    /**
     * Matches on both currencyCode and language. It returns the content of the first matching row,
     * or null when none match. SQLException propagates so each caller decides how to report it.
     */
    private String getDisbursementDisclaimer(Dao<DisbursementDisclaimer, String> disbursementDisclaimerDao, String currencyCode, String languageCode) throws SQLException {
        Map<String, Object> fieldValueMap = new HashMap<String, Object>();
        fieldValueMap.put("currencyCode", currencyCode);
        fieldValueMap.put("language", languageCode);
        List<DisbursementDisclaimer> ddList = disbursementDisclaimerDao.queryForFieldValues(fieldValueMap);
        return !ddList.isEmpty() ? ddList.get(0).getContent() : null;
    }

    /**
     * Inserts a new country stamped with the current time and then writes its data in the same
     * transaction, so a failure in writeCountryData also rolls back the country row. With null
     * countryData only the country row is written. create is used, so an existing row with this
     * code makes the whole call fail.
     */
    public void addCountry(final String countryCode, final CountryResponse countryData) {
        Callable<Void> callable = new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                Dao<Country, String> countryDao = databaseHelper.getDao(Country.class);
                Country country = new Country(countryCode, new Date().getTime());
                countryDao.create(country);

                writeCountryData(databaseHelper, countryCode, countryData);

                return null;
            }
        };

        try {
            getTransactionManager().callInTransaction(callable);
        } catch (Exception e) {
            exceptionTrackingService.reportException("addCountry", e);
        }
    }

    /**
     * If no row has countryCode, queryForId returns null and setLastUpdated throws inside the
     * transaction; nothing is written and the error is only reported. Otherwise the timestamp and
     * the country data are replaced together.
     */
    public void updateCountry(final String countryCode, final CountryResponse countryData) {
        Callable<Void> callable = new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                Dao<Country, String> countryDao = databaseHelper.getDao(Country.class);
                Country country = countryDao.queryForId(countryCode);
                country.setLastUpdated(new Date().getTime());
                countryDao.update(country);

                writeCountryData(databaseHelper, countryCode, countryData);

                return null;
            }
        };

        try {
            getTransactionManager().callInTransaction(callable);
        } catch (Exception e) {
            exceptionTrackingService.reportException("updateCountry", e);
        }
    }

    /**
     * Countries in the response with no stored row are skipped. Only products and currencies are
     * rewritten; fees and FX rows are left as they are. Each country gets its own new Date
     * timestamp, so the stamps can differ by milliseconds.
     */
    public void updateCountries(final CountriesResponse countriesData) {

        Callable<Void> callable = new Callable<Void>() {
            @Override
            public Void call() throws Exception {

                Dao<Country, String> countryDao = databaseHelper.getDao(Country.class);

                for (CountryProductsResponse countryProductsResponse : countriesData.getCountries()) {
                    String countryCode = countryProductsResponse.getCountryCode();
                    Country country = countryDao.queryForId(countryCode);
                    if (country != null) {
                        country.setLastUpdated(new Date().getTime());
                        countryDao.update(country);
                        writeCountryProducts(databaseHelper, countryCode, countryProductsResponse);
                    }
                }
                return null;

            }
        };

        try {
            getTransactionManager().callInTransaction(callable);
        } catch (Exception e) {
            exceptionTrackingService.reportException("updateCountries", e);
        }

    }

    /**
     * Deletes the country's stored products and then creates the new ones, so products missing
     * from the response disappear. Currencies are upserted and never deleted. Exceptions propagate
     * to the caller's transaction so the delete is rolled back too.
     */
    private static void writeCountryProducts(DatabaseHelper databaseHelper, String countryCode, CountryProductsResponse countryProductsData) throws Exception {
        Dao<Product, String> productDao = databaseHelper.getDao(Product.class);
        Dao<Currency, String> currencyDao = databaseHelper.getDao(Currency.class);

        // First, delete any existing products for that country code
        List<Product> products = productDao.queryForEq("countryCode", countryCode);
        productDao.delete(products);

        for (ProductResponse productResponse : countryProductsData.getProducts()) {
            productDao.create(new Product(productResponse));
        }

        for (CurrencyResponse currencyResponse : countryProductsData.getCurrencies()) {
            currencyDao.createOrUpdate(new Currency(currencyResponse));
        }
    }

    /**
     * Does nothing when countryData is null. Products and fees for the country are deleted and
     * recreated, whereas FX rates and currencies are only upserted, so rows no longer in the
     * response remain. Deletion happens before insertion, so the new rows are never removed.
     */
    private static void writeCountryData(DatabaseHelper databaseHelper, String countryCode, CountryResponse countryData) throws Exception {
        if (countryData != null) {
            Dao<Product, String> productDao = databaseHelper.getDao(Product.class);
            Dao<Fee, String> feeDao = databaseHelper.getDao(Fee.class);
            Dao<FX, String> fxDao = databaseHelper.getDao(FX.class);
            Dao<Currency, String> currencyDao = databaseHelper.getDao(Currency.class);

            // First, delete any existing products for that country code
            List<Product> products = productDao.queryForEq("countryCode", countryCode);
            productDao.delete(products);

            // Then, delete any existing fees associated with that country code. But remember that
            // some currencies may be used by other countries, so don't delete any existing currencies.
            List<Fee> fees = feeDao.queryForEq("countryCode", countryCode);
            feeDao.delete(fees);

            for (ProductResponse productResponse : countryData.getProducts()) {
                productDao.create(new Product(productResponse));
            }

            for (FeeResponse feeResponse : countryData.getFees()) {
                feeDao.create(new Fee(feeResponse));
            }

            for (FXResponse fxResponse : countryData.getFx()) {
                fxDao.createOrUpdate(new FX(fxResponse));
            }

            for (CurrencyResponse currencyResponse : countryData.getCurrencies()) {
                currencyDao.createOrUpdate(new Currency(currencyResponse));
            }
        }
    }

    /**
     * Derives the codes from getCountries, so soft-deleted countries are excluded and a failed
     * query yields an empty list.
     */
    public List<String> getCountryCodes() {
        List<Country> countries = getCountries();
        List<String> countryCodes = new ArrayList<String>();
        for (Country country : countries) {
            countryCodes.add(country.getCountryCode());
        }
        return countryCodes;
    }

    /**
     * Soft delete only: the row stays, but getCountries stops returning it. An unknown code is
     * ignored. This is a single update, so it runs without a transaction.
     */
    public void markCountryForDeletion(String countryCode) {
        try {
            Dao<Country, String> countryDao = databaseHelper.getDao(Country.class);
            Country country = countryDao.queryForId(countryCode);
            if (country != null) {
                country.setMarkedForDeletion(true);
                countryDao.update(country);
            }
        } catch (Exception e) {
            exceptionTrackingService.reportException("markCountryForDeletion", e);
        }
    }

    /**
     * Purges every flagged country in one transaction, deleting its products and fees before the
     * country row itself. FX and currency rows are kept because they are not tied to a country
     * code. If any step fails, all countries stay as they were.
     */
    public void removeCountriesMarkedForDeletion() {
        Callable<Void> callable = new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                Dao<Country, String> countryDao = databaseHelper.getDao(Country.class);
                Dao<Product, String> productDao = databaseHelper.getDao(Product.class);
                Dao<Fee, String> feeDao = databaseHelper.getDao(Fee.class);

                List<Country> countries = countryDao.queryForEq("isMarkedForDeletion", true);

                for (Country country : countries) {
                    String countryCode = country.getCountryCode();
                    List<Product> products = productDao.queryForEq("countryCode", countryCode);
                    productDao.delete(products);

                    List<Fee> fees = feeDao.queryForEq("countryCode", countryCode);
                    feeDao.delete(fees);

                    countryDao.delete(country);
                }

                return null;
            }
        };

        try {
            getTransactionManager().callInTransaction(callable);
        } catch (Exception e) {
            exceptionTrackingService.reportException("removeCountriesMarkedForDeletion", e);
        }
    }

    /**
     * A null response still refreshes timestamps. Every country, including those marked for
     * deletion since queryForAll has no filter, gets the single lastUpdated value taken before the
     * loop.
     */
    public void updateFXRates(final FXRatesResponse fxRatesResponse) {
        try {
            Callable<Void> callable = new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    Dao<Country, String> countryDao = databaseHelper.getDao(Country.class);
                    Dao<FX, String> fxDao = databaseHelper.getDao(FX.class);

                    long lastUpdated = new Date().getTime();

                    // Update FX rates for Send Country/Receive Country
                    if (fxRatesResponse != null) {
                        for (FXRateResponse fxRateResponse : fxRatesResponse.getExchangeRates()) {
                            // New FX rates are added or updated; existing FX rate entries are kept,
                            // even if they are for products that are no longer available.
                            fxDao.createOrUpdate(new FX(fxRateResponse));
                        }
                    }

                    // Update countries lastUpdatedAt timestamp
                    List<Country> countryList = countryDao.queryForAll();
                    for (Country country : countryList) {
                        country.setLastUpdated(lastUpdated);
                        countryDao.update(country);
                    }

                    return null;
                }
            };

            getTransactionManager().callInTransaction(callable);
        } catch (Exception e) {
            exceptionTrackingService.reportException("updateFXRates", e);
        }
    }

    /**
     * For each country in the response, all its fees are deleted with one DELETE ... WHERE
     * countryCode statement before the new fees are upserted. Countries absent from the response
     * keep their fees, and a null list does nothing. Every country is handled in one transaction.
     */
    public void updateCountryFees(final CountryFeeListResponse countryFeeList) {
        try {
            Callable<Void> callable = new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    Dao<Fee, String> feeDao = databaseHelper.getDao(Fee.class);

                    if (countryFeeList != null) {
                        for (CountryFeeResponse countryFee : countryFeeList.getCountryFees()) {
                            // Delete fees for country code
                            DeleteBuilder<Fee, String> deleteBuilder = feeDao.deleteBuilder();
                            deleteBuilder.where().eq("countryCode", countryFee.getCountryCode());
                            deleteBuilder.delete();

                            for (FeeResponse feeResponse : countryFee.getFees()) {
                                feeDao.createOrUpdate(new Fee(feeResponse));
                            }
                        }
                    }

                    return null;
                }
            };

            getTransactionManager().callInTransaction(callable);
        } catch (Exception e) {
            exceptionTrackingService.reportException("updateCountryFees", e);
        }
    }

    /**
     * Maps a country code to the FX row of that country's default product, scanning all products
     * including those of soft-deleted countries. When a country has several default products or
     * several matching FX rows, the last one put wins. A failure part-way returns whatever entries
     * were already added.
     */
    public Map<String, FX> getCountryDefaultExchangeRates() {
        Map<String, FX> map = new HashMap<String, FX>();
        try {
            Dao<Product, String> productDao = databaseHelper.getDao(Product.class);
            Dao<FX, String> fxDao = databaseHelper.getDao(FX.class);

            List<Product> products = productDao.queryForAll();
            for (Product product : products) {
                if (product.getIsDefault()) {
                    QueryBuilder<FX, String> queryBuilder = fxDao.queryBuilder();
                    queryBuilder.where().eq("sendCurrencyCode", product.getSendCurrencyCode())
                            .and().eq("receiveCurrencyCode", product.getReceiveCurrencyCode());
                    List<FX> fxRates = queryBuilder.query();
                    for (FX fxRate : fxRates) {
                        map.put(product.getCountryCode(), fxRate);
                    }
                }
            }

        } catch (Exception e) {
            exceptionTrackingService.reportException("getCountryDefaultExchangeRates", e);
        }

        return map;
    }

    /**
     * Returns null both when no disclaimer exists and when the lookup fails; only the failure is
     * reported.
     */
    public String getDisbursementDisclaimer(String currencyCode, String languageCode) {
        String disbursementDisclaimer;
        try {
            Dao<DisbursementDisclaimer, String> disclaimerDao = databaseHelper.getDao(DisbursementDisclaimer.class);
            disbursementDisclaimer = getDisbursementDisclaimer(disclaimerDao, currencyCode, languageCode);
        } catch (Exception e) {
            disbursementDisclaimer = null;
            exceptionTrackingService.reportException("getDisbursementDisclaimer", e);
        }
        return disbursementDisclaimer;
    }

    /**
     * Builds currency code to disclaimer for one language, leaving out currencies with no
     * disclaimer in that language. One query runs per stored currency, and a failure part-way
     * returns the entries collected so far.
     */
    public Map<String, String> getDisbursementDisclaimers(String languageCode) {
        Map<String, String> map = new HashMap<String, String>();
        try {
            Dao<Currency, String> currencyDao = databaseHelper.getDao(Currency.class);
            Dao<DisbursementDisclaimer, String> disclaimerDao = databaseHelper.getDao(DisbursementDisclaimer.class);

            List<Currency> currencies = currencyDao.queryForAll();
            for (Currency currency : currencies) {
                String currencyCode = currency.getCurrencyCode();
                String disclaimer = getDisbursementDisclaimer(disclaimerDao, currencyCode, languageCode);
                if (disclaimer != null) {
                    map.put(currencyCode, disclaimer);
                }
            }
        } catch (Exception e) {
            exceptionTrackingService.reportException("getDisbursementDisclaimers", e);
        }
        return map;
    }

    public Currency getCurrency(String currencyCode) {
        Currency currency;
        try {
            Dao<Currency, String> currencyDao = databaseHelper.getDao(Currency.class);
            List<Currency> currencyList = currencyDao.queryForEq("currencyCode", currencyCode);
            // When no row matches, get(0) throws IndexOutOfBoundsException; it is caught, so a
            // missing currency is reported like an error and the method returns null. If several
            // rows match, the first is returned.
            currency = currencyList.get(0);
        } catch (Exception e) {
            currency = null;
            exceptionTrackingService.reportException("getCurrency", e);
        }

        return currency;
    }
}
