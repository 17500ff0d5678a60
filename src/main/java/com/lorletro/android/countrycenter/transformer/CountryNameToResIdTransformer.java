/*
 * Maps two-letter uppercase country codes to drawable resource IDs and falls back to a default
 * drawable for any code not in the table. The table is built once in the constructor. Because the
 * class is a singleton, that one table serves every caller.
 */
package com.lorletro.android.countrycenter.transformer;

import com.google.common.collect.ImmutableMap;
import com.lorletro.android.app.R;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CountryNameToResIdTransformer {

    /**
     * Fixed once the constructor returns. ImmutableMap.Builder.build throws on duplicate keys, so
     * each code may appear only once. Lookups are case-sensitive, so "ar" does not match "AR".
     */
    Map<String, Integer> countryCodeToResourceIdMap;

    @Inject
    public CountryNameToResIdTransformer() {
        countryCodeToResourceIdMap = new ImmutableMap.Builder<String, Integer>()
                .put("AR", R.drawable.cc_ar)
                .put("AU", R.drawable.cc_au)
                .put("BO", R.drawable.cc_bo)
                .put("BR", R.drawable.cc_br)
                .put("CA", R.drawable.cc_ca)
                .put("CL", R.drawable.cc_cl)
                .put("CO", R.drawable.cc_co)
                .put("CR", R.drawable.cc_cr)
                .put("DE", R.drawable.cc_de)
                .put("DO", R.drawable.cc_do)
                .put("EC", R.drawable.cc_ec)
                .put("ES", R.drawable.cc_es)
                .put("FR", R.drawable.cc_fr)
                .put("GB", R.drawable.cc_gb)
                .put("GT", R.drawable.cc_gt)
                .put("HN", R.drawable.cc_hn)
                .put("IE", R.drawable.cc_ie)
                .put("IN", R.drawable.cc_in)
                .put("IT", R.drawable.cc_it)
                .put("JM", R.drawable.cc_jm)
                .put("MX", R.drawable.cc_mx)
                .put("NI", R.drawable.cc_ni)
                .put("NL", R.drawable.cc_nl)
                .put("PA", R.drawable.cc_pa)
                .put("PE", R.drawable.cc_pe)
                .put("PH", R.drawable.cc_ph)
                .put("PL", R.drawable.cc_pl)
                .put("SV", R.drawable.cc_sv)
                .put("UY", R.drawable.cc_uy)
                .put("VN", R.drawable.cc_vn)
                .build();
    }

    /**
     * Returns the mapped drawable for an exact key match and cc_default otherwise. For example,
     * "DE" yields R.drawable.cc_de and "XX" yields R.drawable.cc_default.
     */
    public int transformIntoResourceId(String countryCode) {
        int result;

        // Checking containsKey first avoids unboxing a null Integer returned by get, which would
        // throw NullPointerException.
        if (countryCodeToResourceIdMap.containsKey(countryCode)) {
            result = countryCodeToResourceIdMap.get(countryCode);
        } else {
            result = R.drawable.cc_default;
        }

        return result;
    }

}
