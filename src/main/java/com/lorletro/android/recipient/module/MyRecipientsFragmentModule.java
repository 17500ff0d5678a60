/*
 * Dagger module that extends the application graph for the recipients screen. It provides a
 * singleton RecipientRequestTask.Factory, a singleton RecipientRequestSuccessEvent.Factory and the
 * @RupeeDisclaimer String. The task factory closes over injected services, including the
 * success-event factory from this same module. As a result, each created task receives the same
 * shared collaborators plus its own user id.
 */
package com.lorletro.android.recipient.module;

import com.lorletro.android.app.XoomApplicationModule;
import com.lorletro.android.app.fragment.MyRecipientsFragment_;
import com.lorletro.android.app.service.UpdateWidgetService;
import com.lorletro.android.auth.task.AuthorizationTaskLauncher;
import com.lorletro.android.common.util.AppUtil;
import com.lorletro.android.common.wrapper.AtomicBooleanWrapper;
import com.lorletro.android.countries.service.CountryDataService;
import com.lorletro.android.recipient.annotation.RupeeDisclaimer;
import com.lorletro.android.recipient.event.RecipientRequestCancelledEvent;
import com.lorletro.android.recipient.event.RecipientRequestSuccessEvent;
import com.lorletro.android.recipient.task.RecipientRequestTask;
import com.lorletro.android.recipient.view.MyRecipientsView_;
import com.lorletro.android.ui.module.XoomFragmentModule;
import com.lorletro.android.users.service.PeopleServiceImpl;

import dagger.ObjectGraph;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete = true requires every dependency here to resolve from this module or from the
 * application graph it is added to; injects names the two classes that may be injected through it.
 */
@dagger.Module(
        addsTo = XoomApplicationModule.class,
        complete = true,
        injects = {
                MyRecipientsFragment_.class,
                MyRecipientsView_.class
        },
        library = false
)
public class MyRecipientsFragmentModule implements XoomFragmentModule {

    @Override
    public void objectGraphCreated(ObjectGraph objectGraph) {
    }

    @Provides
    @Singleton
    RecipientRequestTask.Factory provideRecipientRequestTaskFactory(final AtomicBooleanWrapper running,
                                                                    final AuthorizationTaskLauncher authTaskLauncher,
                                                                    final PeopleServiceImpl peopleService,
                                                                    final UpdateWidgetService updateWidgetService,
                                                                    final RecipientRequestSuccessEvent.Factory recipientRequestSuccessEventFactory,
                                                                    final RecipientRequestCancelledEvent recipientRequestCancelledEvent) {
        // One factory per graph; each create call builds a fresh task, but all tasks share the
        // running flag and the single cancelled-event instance.
        return new RecipientRequestTask.Factory() {
            @Override
            public RecipientRequestTask create(String userId) {
                return new RecipientRequestTask(userId, running, authTaskLauncher, peopleService,
                        updateWidgetService, recipientRequestSuccessEventFactory, recipientRequestCancelledEvent);
            }
        };
    }

    @Provides
    @Singleton
    RecipientRequestSuccessEvent.Factory provideRecipientRequestSuccessEventFactory() {
        return new RecipientRequestSuccessEvent.Factory() {
            @Override
            public RecipientRequestSuccessEvent create(String userId) {
                // A new event per call, so each success carries its own user id.
                return new RecipientRequestSuccessEvent(userId);
            }
        };
    }

    @Provides
    @Singleton
    @RupeeDisclaimer
    String provideRupeeDisclaimer(CountryDataService countryDataService) {
        // Reads the disclaimer map for the current operating language and takes its INR entry; as
        // a singleton, the language at first request fixes the text for the graph's lifetime.
        return (String) countryDataService.getDisbursementDisclaimers(AppUtil.getOperatingLanguage()).get("INR");
    }
}
