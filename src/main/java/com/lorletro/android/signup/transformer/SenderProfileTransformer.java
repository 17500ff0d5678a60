/*
 * Maps the sign-up form model onto the SenderProfile sent to the users API. transform copies the
 * first and last names and converts the entered phone number through RawNumberFormatter. It also
 * builds an Address whose country is a named value keyed by the residence ISO code.
 */
package com.lorletro.android.signup.transformer;

import com.lorletro.android.mapi.builder.NamedValueBuilder;
import com.lorletro.android.mapi.model.Address;
import com.lorletro.android.mapi.model.SenderProfile;
import com.lorletro.android.signup.model.Signup;
import com.lorletro.android.text.formatter.RawNumberFormatter;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SenderProfileTransformer {

    /**
     * Used as the name of the country named value, while the ISO code goes in its key.
     */
    public static final String COUNTRY_FIELD_NAME = "key";
    private final RawNumberFormatter rawNumberFormatter;

    @Inject
    public SenderProfileTransformer(RawNumberFormatter rawNumberFormatter) {
        this.rawNumberFormatter = rawNumberFormatter;
    }

    public SenderProfile transform(Signup signup) {
        Address address = new Address();
        // The residence ISO code becomes the key, and COUNTRY_FIELD_NAME becomes the name.
        address.setCountry(NamedValueBuilder.<String>namedValue().withKey(signup.getCountryOfResidenceISO()).withName(COUNTRY_FIELD_NAME).build());

        SenderProfile senderProfile = new SenderProfile();
        senderProfile.setFirstName(signup.getFirstName());
        senderProfile.setLastName(signup.getLastName());
        // The phone number as typed in the form is passed through rawNumber before it is stored on
        // the profile.
        senderProfile.setPhoneNumber(rawNumber(signup.getPhoneNumber()));
        senderProfile.setAddress(address);

        return senderProfile;
    }

    private String rawNumber(String formattedNumber) {
        // Delegates to the injected formatter and returns its result unchanged.
        return rawNumberFormatter.format(formattedNumber);
    }
}
