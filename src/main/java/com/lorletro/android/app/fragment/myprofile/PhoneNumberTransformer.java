/*
 * Produces a user's phone number for display. It takes the number from the default sender profile
 * and formats it with the US phone number display formatter.
 */
package com.lorletro.android.app.fragment.myprofile;

import com.lorletro.android.text.annotation.USPhoneNumberDisplayFormatter;
import com.lorletro.android.text.formatter.TextFormatter;
import com.lorletro.android.users.model.User;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.springframework.util.StringUtils;

@Singleton
public class PhoneNumberTransformer {

    private final TextFormatter usPhoneNumberDisplayFormatter;

    @Inject
    public PhoneNumberTransformer(@USPhoneNumberDisplayFormatter TextFormatter usPhoneNumberDisplayFormatter) {
        this.usPhoneNumberDisplayFormatter = usPhoneNumberDisplayFormatter;
    }

    public String transform(User user) {
        return usPhoneNumberDisplayFormatter.format(phoneNumberOf(user));
    }

    private String phoneNumberOf(User user) {
        String phoneNumber = user.getDefaultSenderProfile().getPhoneNumber();

        // Spring's hasText is false for a null, empty or whitespace-only string. For example, a
        // phone number of "  " falls back to the mobile number, which goes to the formatter as it
        // is, even if blank.
        if (!StringUtils.hasText(phoneNumber)) {
            phoneNumber = user.getDefaultSenderProfile().getMobileNumber();
        }

        return phoneNumber;
    }
}
