/*
 * Singleton Event subclass that adds no fields or methods, created through injection.
 */
package com.lorletro.android.app.event;

import com.lorletro.android.common.event.Event;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RecipientRefreshedEvent extends Event {

    @Inject
    public RecipientRefreshedEvent() {
    }
}
