/*
 * Stateless singleton event; Dagger creates its single instance through this injectable
 * no-argument constructor.
 */
package com.lorletro.android.postsignup.event;

import com.lorletro.android.common.event.Event;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PostSignUpLogInEvent extends Event {
    @Inject
    public PostSignUpLogInEvent() {
        super();
    }
}
