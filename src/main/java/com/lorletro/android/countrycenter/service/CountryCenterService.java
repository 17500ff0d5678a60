/*
 * Builds the view model for one country screen. viewModelForCountry loads the country's resources
 * in the app's operating language, picks a promo category from the code, and fills in the image,
 * name and promo text. setExchangeRateInfo then fills the exchange-rate fields and the three
 * visibility codes. The exchange-rate path runs only for the PROMO3 category with loaded
 * resources; every other case shows the promo text instead.
 */
package com.lorletro.android.countrycenter.service;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Spannable;

import com.lorletro.android.common.util.AppUtil;
import com.lorletro.android.countries.model.CountryResources;
import com.lorletro.android.countries.model.FX;
import com.lorletro.android.countries.model.Product;
import com.lorletro.android.countries.service.CountryDataService;
import com.lorletro.android.countrycenter.model.CountryCenterViewModel;
import com.lorletro.android.countrycenter.model.CountryPromoCategory;
import com.lorletro.android.countrycenter.model.CountryPromoMapping;
import com.lorletro.android.countrycenter.transformer.CountryNameToResIdTransformer;
import com.lorletro.android.countrycenter.transformer.PromoTextTransformer;

import javax.inject.Inject;

public class CountryCenterService {

   final CountryNameToResIdTransformer countryToResIdTransformer;

   final CountryDataService countryDataService;

   final Resources resources;

   final PromoTextTransformer promoTextTransformer;

   @Inject
   public CountryCenterService(CountryNameToResIdTransformer countryToResIdTransformer,
                               CountryDataService countryDataService,
                               PromoTextTransformer promoTextTransformer,
                               Resources resources) {

      this.countryToResIdTransformer = countryToResIdTransformer;
      this.countryDataService = countryDataService;
      this.promoTextTransformer = promoTextTransformer;
      this.resources = resources;
   }

   /**
    * A missing resource record, or one marked for deletion, clears the code to null. That makes
    * the promo category DEFAULT, and the null code is also what the image lookup receives.
    */
   public CountryCenterViewModel viewModelForCountry(String forCountryCode) {

      CountryResources countryResources = countryDataService.getCountryResources(forCountryCode, AppUtil.getOperatingLanguage());
      String countryCode = countryResources == null || countryResources.getCountry().isMarkedForDeletion() ? null : forCountryCode;
      CountryPromoCategory promoCategory = CountryPromoMapping.getPromoCategory(countryCode);

      Drawable countryImage = resources.getDrawable(countryToResIdTransformer.transformIntoResourceId(countryCode));
      // The name is empty only when no resources exist; a country marked for deletion still shows
      // its name.
      String countryName = countryResources == null ? "" : countryResources.getCountry().getCountryName();
      Spannable spannablePromoText = promoTextTransformer.transformIntoSpannable(promoCategory, countryResources);

      CountryCenterViewModel countryCenterViewModel = new CountryCenterViewModel();

      // Runs with the same category and possibly null resources, so a country marked for deletion
      // never reaches the exchange-rate branch.
      setExchangeRateInfo(promoCategory, countryResources, countryCenterViewModel);
      countryCenterViewModel.setSpannablePromoText(spannablePromoText);
      countryCenterViewModel.setCountryName(countryName);
      countryCenterViewModel.setCountryImage(countryImage);

      return countryCenterViewModel;
   }

   /**
    * Package-private; on each call it sets all six exchange-rate and visibility fields on the
    * given model.
    */
   void setExchangeRateInfo(CountryPromoCategory promoCategory, CountryResources countryResources, CountryCenterViewModel countryCenterViewModel) {

      String formattedSendFxRate = "";
      String disbursementDisclaimer = "";
      String receiveCurrencyCode = "";
      boolean exchangeRateFlag = false;
      boolean showDisclaimerFlag = false;

      // Example: code "IN" with resources gives PROMO3, so the rate and currency come from the
      // default product's FX, the exchange-rate area is visible and the promo text is not. Any
      // other category keeps the empty strings and false flags.
      if(promoCategory == CountryPromoCategory.PROMO3 && countryResources != null) {
         exchangeRateFlag = true;
         Product defaultProduct = countryResources.getDefaultProduct();
         FX fxForProduct = countryResources.getFXForProduct(defaultProduct);

         showDisclaimerFlag = defaultProduct.getShowFxDisclaimer();
         formattedSendFxRate = fxForProduct.getFormattedSendFxRate();
         receiveCurrencyCode = fxForProduct.getReceiveCurrencyCode();

         if(showDisclaimerFlag){
            disbursementDisclaimer = countryDataService.getDisbursementDisclaimer(receiveCurrencyCode, AppUtil.getOperatingLanguage());
            // A null disclaimer becomes an empty string, so the model never holds null in this
            // field.
            if (disbursementDisclaimer == null) {
               disbursementDisclaimer = "";
            }
         }

      }

      countryCenterViewModel.setFormattedSendFxRate(formattedSendFxRate);
      countryCenterViewModel.setReceiveCurrencyCode(receiveCurrencyCode);
      countryCenterViewModel.setDisbursementDisclaimer(disbursementDisclaimer);
      // The exchange-rate and promo areas take opposite flags, and the disclaimer uses
      // visibleOrGone rather than visibleOrInvisible.
      countryCenterViewModel.setExchangeRateVisibility(AppUtil.visibleOrInvisible(exchangeRateFlag));
      countryCenterViewModel.setPromoTextVisibility(AppUtil.visibleOrInvisible(!exchangeRateFlag));
      countryCenterViewModel.setFxDisclaimerVisibility(AppUtil.visibleOrGone(showDisclaimerFlag));

   }

}
