/*
 * Builds the UserRequest for account creation from an already built SenderProfile and the form
 * model. It copies the email and password, attaches the profile, and picks the preferred country
 * code.
 */
package com.lorletro.android.signup.transformer;

import com.lorletro.android.common.service.PreferencesServiceImpl;
import com.lorletro.android.mapi.model.SenderProfile;
import com.lorletro.android.mapi.model.UserRequest;
import com.lorletro.android.signup.model.Signup;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserRequestTransformer {

    private PreferencesServiceImpl preferencesService;

    @Inject
    public UserRequestTransformer(PreferencesServiceImpl preferencesService) {
        this.preferencesService = preferencesService;
    }

    public UserRequest transform(SenderProfile senderProfile, Signup signup) {

        UserRequest userRequest = new UserRequest();

        String recipientCountry = signup.getRecipientCountryISO();
        // A null recipient country falls back to the SELECTED_COUNTRY preference, or to "" when
        // that preference is unset. A non-null value from the form is kept even if it is empty: ""
        // stays "", while null becomes the stored preference.
        if (recipientCountry == null) {
            recipientCountry = preferencesService.getString("SELECTED_COUNTRY", "");
        }
        userRequest.setPreferredCountryCode(recipientCountry);

        userRequest.setEmailAddress(signup.getEmailAddress());
        userRequest.setPassword(signup.getPassword());
        userRequest.setSenderProfile(senderProfile);
        return userRequest;
    }
}
