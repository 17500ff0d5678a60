/*
 * Singleton that returns the full name of a user's default sender profile; its empty @Inject
 * constructor lets Dagger create it.
 */
package com.lorletro.android.app.fragment.myprofile;

import com.lorletro.android.users.model.User;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FullNameTransformer {

    @Inject
    public FullNameTransformer() {
    }

    public String transform(User user) {
        return user.getDefaultSenderProfile().getFullName();
    }
}
