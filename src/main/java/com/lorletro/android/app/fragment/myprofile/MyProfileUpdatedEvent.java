/*
 * An injectable singleton event that MyProfileService posts after it requests the current user.
 */
package com.lorletro.android.app.fragment.myprofile;

import com.lorletro.android.common.event.Event;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MyProfileUpdatedEvent extends Event {

    @Inject
    public MyProfileUpdatedEvent() {
    }
}
