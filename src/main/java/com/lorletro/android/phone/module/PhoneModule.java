/*
 * Dagger module that supplies three qualified phone-number strings read from string resources,
 * plus a singleton factory for call-button listeners. The factory closes over three injected
 * factories and chains them on each create call. The number becomes a call intent, the intent
 * becomes a start-activity event, and that event is paired with a call analytics event in a new
 * listener.
 */
package com.lorletro.android.phone.module;

import android.content.res.Resources;

import com.lorletro.android.app.R;
import com.lorletro.android.common.event.StartActivityEvent;
import com.lorletro.android.common.factory.IntentFactory;
import com.lorletro.android.phone.annotation.XoomContactNumber;
import com.lorletro.android.phone.annotation.XoomPriorityNumber;
import com.lorletro.android.phone.annotation.XoomVerificationNumber;
import com.lorletro.android.phone.factory.PhoneCallButtonListenerFactory;
import com.lorletro.android.phone.model.PhoneCallAnalyticsEvent;
import com.lorletro.android.ui.listener.EventButtonListener;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Library, so unused bindings are tolerated. Not complete, because Resources and the three
 * factories come from other modules.
 */
@dagger.Module(library = true, complete = false)
public class PhoneModule {

    @Provides
    @Singleton
    @XoomContactNumber
    String provideXoomContactNumber(Resources resources) {
        // With singleton scope, the resource is read once per graph and the same string is handed
        // to every consumer.
        return resources.getString(R.string.xoom_contact_number);
    }

    @Provides
    @Singleton
    @XoomVerificationNumber
    String provideXoomVerificationNumber(Resources resources) {
        return resources.getString(R.string.xoom_contact_verification_number);
    }

    @Provides
    @Singleton
    @XoomPriorityNumber
    String provideXoomPriorityNumber(Resources resources) {
        return resources.getString(R.string.xoom_contact_priority_number);
    }

    @Provides
    @Singleton
    PhoneCallButtonListenerFactory createPhoneCallButtonListener(
            final EventButtonListener.Factory eventButtonListenerFactory,
            final IntentFactory intentFactory,
            final StartActivityEvent.Factory startActivityEventFactory) {
        // The parameters are final so this anonymous class can capture them; each create call
        // builds a new intent, event and listener.
        return new PhoneCallButtonListenerFactory() {
            @Override
            public EventButtonListener create(String phoneNumber, String screenName) {
                return eventButtonListenerFactory.create(
                            startActivityEventFactory.create(intentFactory.createCallIntent(phoneNumber)),
                            new PhoneCallAnalyticsEvent(phoneNumber, screenName));
            }
        };
    }
}
