/*
 * Builds an AccountViewModel from a user's default sender profile. The phone number is copied only
 * for US profiles, and the address is delegated to the injected UserAddressTransformer, which
 * applies the same US check.
 */
package com.lorletro.android.payment.transformer;

import com.lorletro.android.payment.model.AccountViewModel;
import com.lorletro.android.users.model.Profile;
import com.lorletro.android.users.model.User;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserAccountViewModelTransformer {
    private UserAddressTransformer userAddressTransformer;

    @Inject
	public UserAccountViewModelTransformer(UserAddressTransformer userAddressTransformer) {
        this.userAddressTransformer = userAddressTransformer;
    }

    public AccountViewModel transform(User user) {
        AccountViewModel account = new AccountViewModel();
        // The user must have a default sender profile, or the country-code check below throws.
        Profile profile = user.getDefaultSenderProfile();

        // Comparing from the literal keeps a null country code from throwing, and non-US profiles
        // leave the phone unset.
        if ("US".equals(profile.getCountryCode())) {
            account.setPhone(profile.getPhoneNumber());
        }
        account.setAddress(userAddressTransformer.transform(user));
        return account;
    }
}
