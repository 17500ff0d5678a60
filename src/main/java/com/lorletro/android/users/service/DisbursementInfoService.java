/*
 * Resolves the product and exchange rate for a DisbursementInfo. It looks up country resources
 * from the info's country code and the app's operating language. getProduct picks the product for
 * the send and receive currency pair, and getFX asks the same country's resources for that
 * product's FX.
 */
package com.lorletro.android.users.service;

import com.lorletro.android.common.util.AppUtil;
import com.lorletro.android.countries.model.CountryResources;
import com.lorletro.android.countries.model.FX;
import com.lorletro.android.countries.model.Product;
import com.lorletro.android.countries.service.CountryDataService;
import com.lorletro.android.users.model.DisbursementInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DisbursementInfoService {

    private final CountryDataService countryDataService;

    @Inject
    public DisbursementInfoService(CountryDataService countryDataService) {
        this.countryDataService = countryDataService;
    }

    public Product getProduct(DisbursementInfo disbursementInfo) {
        CountryResources countryResources = getCountryResources(disbursementInfo);
        Product product = countryResources.getProduct(disbursementInfo.getSendCurrencyCode(), disbursementInfo.getReceiveCurrencyCode());

        // When no product matches the currency pair, the country's default product is used, so
        // getFX still has a product to look up; for example, an unlisted pair yields the default
        // product's FX.
        if(product==null) {
            product = countryResources.getDefaultProduct();
        }
        return product;
    }

    public FX getFX(DisbursementInfo disbursementInfo) {
        CountryResources countryResources = getCountryResources(disbursementInfo);
        return countryResources.getFXForProduct(getProduct(disbursementInfo));
    }
	
    public CountryResources getCountryResources(DisbursementInfo disbursementInfo) {
        String countryCode = disbursementInfo.getCountryCode();
        return countryDataService.getCountryResources(countryCode, AppUtil.getOperatingLanguage());
    }

}
