/*
 * Formats the default sender profile of a user as a single-line address, or returns null when all
 * three street lines are blank. US profiles get city, state and a postal code passed through the
 * injected formatter. Other profiles get a comma-separated list that skips a blank state or postal
 * code and ends with the country name.
 */
package com.lorletro.android.app.fragment.myprofile;

import com.lorletro.android.text.annotation.USPostalCodeDisplayFormatter;
import com.lorletro.android.text.formatter.TextFormatter;
import com.lorletro.android.users.model.Profile;
import com.lorletro.android.users.model.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.springframework.util.StringUtils;

@Singleton
public class AddressTransformer {

    /**
     * Locale.US.getCountry() is "US"; the comparison with the profile's country code is exact and
     * case-sensitive.
     */
    static final String US_COUNTRY_CODE = Locale.US.getCountry();
    private final TextFormatter usPostalCodeDisplayFormatter;

    @Inject
    public AddressTransformer(@USPostalCodeDisplayFormatter TextFormatter usPostalCodeDisplayFormatter) {
        this.usPostalCodeDisplayFormatter = usPostalCodeDisplayFormatter;
    }

    public String transform(User user) {

        Profile defaultUserProfile = user.getDefaultSenderProfile();

        String address1 = getLineText(defaultUserProfile.getAddress1());
        String address2 = getLineText(defaultUserProfile.getAddress2());
        String address3 = getLineText(defaultUserProfile.getAddress3());
        // Only outer spaces are trimmed: lines "1 Main", blank, "Apt 2" give "1 Main  Apt 2" with
        // two inner spaces.
        String addressLines = String.format("%s %s %s", address1, address2, address3).trim();

        String address;

        if (StringUtils.hasText(addressLines)) {

            if (US_COUNTRY_CODE.equals(defaultUserProfile.getCountryCode())) {
                address = String.format("%s %s, %s %s",
                        addressLines,
                        defaultUserProfile.getCity(),
                        defaultUserProfile.getStateName(),
                        postalCode(defaultUserProfile));
            } else {
                List<String> stringValues = new ArrayList<String>();

                stringValues.add(addressLines);
                // Example: lines "5 Rue X", city "Paris", blank state, postal "75001", country
                // "France" give "5 Rue X, Paris, 75001, France".
                stringValues.add(defaultUserProfile.getCity().trim());

                if (StringUtils.hasText(defaultUserProfile.getStateName())) {
                    stringValues.add(defaultUserProfile.getStateName().trim());
                }

                if (StringUtils.hasText(defaultUserProfile.getPostalCode())) {
                    stringValues.add(defaultUserProfile.getPostalCode().trim());
                }

                stringValues.add(defaultUserProfile.getCountryName().trim());

                address = StringUtils.collectionToDelimitedString(stringValues, ", ");
            }
        } else {
            address = null;
        }

        return address;
    }

    private String getLineText(String addressLine) {
        // hasText is false for null, empty or whitespace-only text, and all of these become an
        // empty string.
        return !StringUtils.hasText(addressLine) ? "" : addressLine;
    }

    private String postalCode(Profile defaultUserProfile){
        return usPostalCodeDisplayFormatter.format(defaultUserProfile.getPostalCode());
    }
}
