package com.paypal.android.foundation.core.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.Preconditions;

/**
 * Provide validation for country code.
 */
class CountryCodeValidator implements PropertyValidator {

    /**
     * Country codes missing from these maps count as not required; "ZZ" maps to false in all
     * three.
     */
    private static Map<String, Boolean> cityRequiredMap =
            Collections.unmodifiableMap(new HashMap<String, Boolean>() {
                {
                    put("ZZ", false);
                    put("DE", true);
                    put("US", true);
                }
            });

    private static Map<String, Boolean> stateRequiredMap =
            Collections.unmodifiableMap(new HashMap<String, Boolean>() {
                {
                    put("ZZ", false);
                    put("DE", false);
                    put("US", true);
                }
            });

    private static Map<String, Boolean> postalCodeRequiredMap =
            Collections.unmodifiableMap(new HashMap<String, Boolean>() {
                {
                    put("ZZ", false);
                    put("DE", true);
                    put("US", true);
                }
            });

    @Override
    public boolean validate(Object value, ParsingContext parsingContext) {
        // Only a String passes, and only when it is exactly two characters long; for example "US"
        // passes, while "USA" and null fail.
        boolean isString = value != null && value.getClass().isAssignableFrom(String.class);
        if (isString) {
            return ((String) value).length() == 2;
        } else {
            return isString;
        }
    }

    /**
     * Country code must be non-empty; an unknown code returns false instead of throwing.
     */
    private static boolean isRequired(Map<String, Boolean> requiredMap, String countryCode) {
        Preconditions.checkNotNull(requiredMap);
        Preconditions.checkNotEmpty(countryCode);
        Boolean isRequired = requiredMap.get(countryCode);
        if (isRequired == null) {
            return false;
        } else {
            return isRequired;
        }
    }

    /**
     * Is city required for the specific country code.
     *
     * @param countryCode country code.
     * @return true/false.
     */
    public static boolean isCityRequired(String countryCode) {
        return isRequired(cityRequiredMap, countryCode);
    }

    /**
     * Is state required for the specific country code.
     *
     * @param countryCode country code.
     * @return true/false.
     */
    public static boolean isStateRequired(String countryCode) {
        return isRequired(stateRequiredMap, countryCode);
    }

    /**
     * Is postal code required for the specific country code.
     *
     * @param countryCode country code.
     * @return true/false.
     */
    public static boolean isPostalCodeRequired(String countryCode) {
        return isRequired(postalCodeRequiredMap, countryCode);
    }

    /**
     * Create validators for country code.
     *
     * @return a list of {@link PropertyValidator}
     */
    public static List<PropertyValidator> createValidators() {
        // Returns a new mutable list on each call, so a caller can add more validators without
        // affecting other properties.
        List<PropertyValidator> validators = new ArrayList<>();

        validators.add(new CountryCodeValidator());

        return validators;
    }
}
