/*
 * Maps a user to the primary email address used in the profile model, returning the user's value
 * unchanged.
 */
package com.lorletro.android.app.fragment.myprofile;

import com.lorletro.android.users.model.User;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PrimaryEmailTransformer {

    @Inject
    public PrimaryEmailTransformer() {
    }

    public String transform(User user) {
        return user.getPrimaryEmailAddress();
    }

}
