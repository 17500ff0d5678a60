/*
 * Builds a CardViewModel from a user's default sender profile. The address comes from the shared
 * UserAddressTransformer, the first and last names are always copied, and the phone number is
 * copied only for US profiles.
 */
package com.lorletro.android.payment.transformer;

import com.lorletro.android.payment.model.CardViewModel;
import com.lorletro.android.users.model.Profile;
import com.lorletro.android.users.model.User;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserCardViewModelTransformer {
    private UserAddressTransformer userAddressTransformer;

    @Inject
	public UserCardViewModelTransformer(UserAddressTransformer userAddressTransformer) {
        this.userAddressTransformer = userAddressTransformer;
    }

    public CardViewModel transform(User user) {
        CardViewModel card = new CardViewModel();
        // Both this call and the next line read the default sender profile, so a user without one
        // makes transform throw.
        card.setAddress(userAddressTransformer.transform(user));

        Profile profile = user.getDefaultSenderProfile();
        card.setFirstName(profile.getFirstName());
        card.setLastName(profile.getLastName());
        if ("US".equals(profile.getCountryCode())) {
            card.setPhone(profile.getPhoneNumber());
        }

        return card;
    }
}
