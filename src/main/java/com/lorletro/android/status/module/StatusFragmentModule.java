/*
 * Configures the dependency graph for the status screen: it adds to the application-level module,
 * pulls in TransferCancellationModule, and may inject StatusFragment_ and StatusView_. It keeps
 * the StatusFragment it was built with and passes it into every RecipientRequestTask that the
 * provided factory creates, so each graph is tied to one fragment instance.
 */
package com.lorletro.android.status.module;

import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.app.XoomApplicationModule;
import com.lorletro.android.app.fragment.StatusFragment;
import com.lorletro.android.app.fragment.StatusFragment_;
import com.lorletro.android.app.service.UpdateWidgetService;
import com.lorletro.android.auth.task.AuthorizationTaskLauncher;
import com.lorletro.android.common.wrapper.AtomicBooleanWrapper;
import com.lorletro.android.connectivity.task.RemoteServiceExceptionHandler;
import com.lorletro.android.recipient.event.RecipientRequestCancelledEvent;
import com.lorletro.android.recipient.event.RecipientRequestSuccessEvent;
import com.lorletro.android.recipient.task.RecipientRequestTask;
import com.lorletro.android.status.view.StatusView_;
import com.lorletro.android.transfercancellation.module.TransferCancellationModule;
import com.lorletro.android.ui.annotation.GoBackOnCancel;
import com.lorletro.android.ui.module.XoomFragmentModule;
import com.lorletro.android.users.service.PeopleServiceImpl;

import dagger.ObjectGraph;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete = true requires every input of the provider methods below, such as
 * AtomicBooleanWrapper, to be bound in this module, its includes or the graph it adds to.
 */
@dagger.Module(includes = { TransferCancellationModule.class }, injects = { StatusFragment_.class, StatusView_.class },
        addsTo = XoomApplicationModule.class, complete = true, library = false)
public class StatusFragmentModule implements XoomFragmentModule {

    // Set once by the constructor and read each time the task factory's create runs.
    private StatusFragment statusFragment;

    public StatusFragmentModule(StatusFragment statusFragment) {
        this.statusFragment = statusFragment;
    }

    // Left empty, so this module does no work once a graph is built.
    @Override
    public void objectGraphCreated(ObjectGraph objectGraph) {
        // do nothing
    }

    @Provides
    @Singleton
    ScreenEvent provideScreenEvent() {
        // Returns the same STATUS constant on every call, so all consumers of ScreenEvent in this
        // graph receive the status-screen value.
        return ScreenEvent.STATUS;
    }

    @Provides
    @Singleton
    RecipientRequestTask.Factory provideRecipientRequestTaskFactory(final AtomicBooleanWrapper running, final AuthorizationTaskLauncher authTaskLauncher,
                                                                    final PeopleServiceImpl peopleService, final UpdateWidgetService updateWidgetService,
                                                                    final RecipientRequestSuccessEvent.Factory recipientRequestSuccessEventFactory,
                                                                    final RecipientRequestCancelledEvent recipientRequestCancelledEvent,
                                                                    final @GoBackOnCancel RemoteServiceExceptionHandler remoteServiceExceptionHandler) {
        // The anonymous factory captures the seven inputs, resolved once for this singleton, plus
        // the fragment. Each create call builds a new task for the given userId that shares those
        // same instances, including the running flag.
        return new RecipientRequestTask.Factory() {
            @Override
            public RecipientRequestTask create(final String userId) {
                return new RecipientRequestTask(userId, running, authTaskLauncher, peopleService, updateWidgetService, recipientRequestSuccessEventFactory,
                        recipientRequestCancelledEvent, statusFragment, remoteServiceExceptionHandler);
            }
        };
    }

    @Provides
    @Singleton
    RecipientRequestSuccessEvent.Factory provideRecipientRequestSuccessEventFactory() {
        // Each create call returns a new event carrying only the userId. The factory itself holds
        // no state.
        return new RecipientRequestSuccessEvent.Factory() {
            @Override
            public RecipientRequestSuccessEvent create(final String userId) {
                return new RecipientRequestSuccessEvent(userId);
            }
        };
    }

}
