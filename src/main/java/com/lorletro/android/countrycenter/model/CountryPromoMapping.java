/*
 * Sorts a country code into a promo category by checking it against three fixed, disjoint sets of
 * two-letter codes, and falls back to DEFAULT when no set matches.
 */
package com.lorletro.android.countrycenter.model;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

public class CountryPromoMapping {

   private static final ImmutableSet<String> PROMO1_GROUP = ImmutableSet.of("AR", "BO", "CR", "EC", "HN", "NI", "PA", "SV", "UY");

   private static final ImmutableSet<String> PROMO2_GROUP = ImmutableSet.of("AU", "BR", "CA", "CL", "CO", "DE", "DO", "ES", "FR", "GB", "GT", "IE", "IT", "JM", "MX", "NL", "PE", "PH", "PL", "VN");

   private static final ImmutableSet<String> PROMO3_GROUP = ImmutableSet.of("IN");

   private static final ImmutableMap<CountryPromoCategory, ImmutableSet<String>> countryPromoMap
      = ImmutableMap.of(CountryPromoCategory.PROMO1, PROMO1_GROUP, CountryPromoCategory.PROMO2, PROMO2_GROUP, CountryPromoCategory.PROMO3, PROMO3_GROUP);

   /**
    * Tests the sets in map order (PROMO1, PROMO2, PROMO3). Matching is exact and case-sensitive,
    * so "IN" gives PROMO3, while "in" or an unlisted code gives DEFAULT. Null also gives DEFAULT
    * because no set contains null.
    */
   public static CountryPromoCategory getPromoCategory(String countryCode) {
      ImmutableSet<CountryPromoCategory> keys = countryPromoMap.keySet();
      for (CountryPromoCategory key : keys) {
         if(countryPromoMap.get(key).contains(countryCode)) {
            return key;
         }
      }
      return CountryPromoCategory.DEFAULT;
   }

}
