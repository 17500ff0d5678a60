/*
 * Builds a new User model from each user response by passing the response to the User constructor,
 * which does any field copying.
 */
package com.lorletro.android.users.transformer;

import com.lorletro.android.users.model.User;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserTransformer {

    @Inject
    public UserTransformer() {
    }

    public User transform(com.lorletro.android.mapi.model.User userResponse) {
	return new User(userResponse);
    }
}
