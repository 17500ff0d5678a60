/*
 * Links each promo category to the string resource for its headline text; PROMO1 and DEFAULT share
 * the same resource.
 */
package com.lorletro.android.countrycenter.model;

import com.lorletro.android.app.R;

public enum CountryPromoCategory {

   PROMO1(R.string.Country_screen_template_lowFees),

   PROMO2(R.string.Country_screen_template_sendUpTo),

   PROMO3(R.string.Country_screen_exchangeRate),

   DEFAULT(R.string.Country_screen_template_lowFees);

   private final int resourceId;

   CountryPromoCategory(int resourceId) {
      this.resourceId = resourceId;
   }

   public int getResourceId() {
      return resourceId;
   }
}
