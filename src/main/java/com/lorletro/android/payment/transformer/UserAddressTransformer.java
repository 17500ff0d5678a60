/*
 * Maps a user's default sender profile to an AddressViewModel, filling the address fields only
 * when the profile's country code is US.
 */
package com.lorletro.android.payment.transformer;

import com.lorletro.android.form.view.model.AddressViewModel;
import com.lorletro.android.users.model.Profile;
import com.lorletro.android.users.model.User;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserAddressTransformer {
    @Inject
    public UserAddressTransformer() {
    }

    public AddressViewModel transform(User user) {
        Profile profile = user.getDefaultSenderProfile();
        // A non-US or null country code yields an empty AddressViewModel rather than a partial
        // address.
        return "US".equals(profile.getCountryCode()) ? new AddressViewModel(profile.getAddress1(), profile.getAddress2(), profile.getCity(), profile.getStateName(), profile.getPostalCode()) : new AddressViewModel();
    }
}
