/*
 * Maps a Recipient's profile onto a RecipientViewModel. It copies profile fields in the order the
 * view model's constructor takes them, and builds the third address line from the state and postal
 * code.
 */
package com.lorletro.android.recipient.transformer;

import com.google.common.base.Strings;
import com.lorletro.android.recipient.model.RecipientViewModel;
import com.lorletro.android.users.model.Profile;
import com.lorletro.android.users.model.Recipient;

public class RecipientViewModelTransformer {

	public RecipientViewModel transform(Recipient recipient) {
		// Recipient and profile are dereferenced directly, so both must be non-null.
		Profile profile = recipient.getProfile();
        return new RecipientViewModel(
                profile.getFullName(),
                profile.getAddress1(),
                profile.getAddress2(),
                profile.getCity(),
                getAddressLine3(profile),
                profile.getCountryName(),
                profile.getMobileNumber(),
                profile.getPhoneNumber(),
                profile.getEmailAddress());
	}

    private String getAddressLine3(Profile profile) {
        // Nulls become empty strings and only the postal code is trimmed. State "CA" with postal "
        // 94105 " gives "CA 94105", a null state with "123" gives " 123", and both null give " ".
        return Strings.nullToEmpty(profile.getStateName()) + " " + Strings.nullToEmpty(profile.getPostalCode()).trim();
    }
}
