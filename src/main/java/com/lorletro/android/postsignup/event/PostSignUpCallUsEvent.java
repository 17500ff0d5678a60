/*
 * Singleton event with no state of its own; the injectable no-argument constructor lets Dagger
 * build and share one instance.
 */
package com.lorletro.android.postsignup.event;

import com.lorletro.android.common.event.Event;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PostSignUpCallUsEvent extends Event {
    @Inject
    public PostSignUpCallUsEvent() {
        super();
    }

}
