/*
 * Plain mutable holder for the values one country screen shows: name, image, promo text,
 * exchange-rate text and the visibility codes for the promo, exchange-rate and disclaimer areas.
 * CountryCenterService creates one per call, fills every field through the setters and returns it.
 * Nothing here validates or derives values, so an unset object field stays null and an unset int
 * stays 0.
 */
package com.lorletro.android.countrycenter.model;

import android.graphics.drawable.Drawable;
import android.text.Spannable;

public class CountryCenterViewModel {

   private String countryName;
   /**
    * Filled through AppUtil.visibleOrGone, while the other two visibility fields are filled
    * through AppUtil.visibleOrInvisible.
    */
   private int fxDisclaimerVisibility;
   private String disbursementDisclaimer;
   private Drawable countryImage;
   /**
    * Styled promo text built by PromoTextTransformer from the promo category and the country
    * resources.
    */
   private Spannable spannablePromoText;
   private String formattedSendFxRate;
   private String receiveCurrencyCode;
   /**
    * CountryCenterService sets this and the exchange-rate visibility from opposite flags, so the
    * promo area and the exchange-rate area are never both marked by the same flag.
    */
   private int promoTextVisibility;
   private int exchangeRateVisibility;

   public String getCountryName() {
      return countryName;
   }

   public void setCountryName(String countryName) {
      this.countryName = countryName;
   }

   public int getFxDisclaimerVisibility() {
      return fxDisclaimerVisibility;
   }

   public void setFxDisclaimerVisibility(int fxDisclaimerVisibility) {
      this.fxDisclaimerVisibility = fxDisclaimerVisibility;
   }

   public String getDisbursementDisclaimer() {
      return disbursementDisclaimer;
   }

   public void setDisbursementDisclaimer(String disbursementDisclaimer) {
      this.disbursementDisclaimer = disbursementDisclaimer;
   }

   public Drawable getCountryImage() {
      return countryImage;
   }

   public void setCountryImage(Drawable countryImage) {
      this.countryImage = countryImage;
   }

   public Spannable getSpannablePromoText() {
      return spannablePromoText;
   }

   public void setSpannablePromoText(Spannable spannablePromoText) {
      this.spannablePromoText = spannablePromoText;
   }

   public String getFormattedSendFxRate() {
      return formattedSendFxRate;
   }

   public void setFormattedSendFxRate(String formattedSendFxRate) {
      this.formattedSendFxRate = formattedSendFxRate;
   }

   public String getReceiveCurrencyCode() {
      return receiveCurrencyCode;
   }

   public void setReceiveCurrencyCode(String receiveCurrencyCode) {
      this.receiveCurrencyCode = receiveCurrencyCode;
   }

   public int getPromoTextVisibility() {
      return promoTextVisibility;
   }

   public void setPromoTextVisibility(int promoTextVisibility) {
      this.promoTextVisibility = promoTextVisibility;
   }

   public int getExchangeRateVisibility() {
      return exchangeRateVisibility;
   }

   public void setExchangeRateVisibility(int exchangeRateVisibility) {
      this.exchangeRateVisibility = exchangeRateVisibility;
   }

}
