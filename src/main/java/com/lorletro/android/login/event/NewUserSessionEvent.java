/*
 * Singleton PersistentEvent with an injectable no-argument constructor, so Dagger creates one
 * shared instance and injects its inherited members.
 */
package com.lorletro.android.login.event;

import com.lorletro.android.common.event.PersistentEvent;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NewUserSessionEvent extends PersistentEvent {
    private static final long serialVersionUID = 7805949619621790529L;

    @Inject
    public NewUserSessionEvent() {
    }

}
