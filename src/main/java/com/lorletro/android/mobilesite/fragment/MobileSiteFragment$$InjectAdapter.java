/*
 * Connects MobileSiteFragment to the Dagger object graph. attach asks the Linker for one binding
 * per injected field, plus the superclass's members binding. getDependencies reports all of these
 * as members-injection dependencies, and injectMembers copies each binding's value into the
 * matching fragment field before handing the object to the superclass binding. get builds a
 * fragment with the no-argument constructor and then runs injectMembers. attach must therefore run
 * before get or injectMembers, or every binding field is still null and the first get() call
 * throws.
 */
package com.lorletro.android.mobilesite.fragment;

import com.lorletro.android.alert.event.AlertEvent;
import com.lorletro.android.auth.task.AuthorizationTaskLauncher;
import com.lorletro.android.connectivity.task.RemoteServiceExceptionHandler;
import com.lorletro.android.mobilesite.service.MobileSiteService;
import com.lorletro.android.ui.event.DismissCurrentDialogEvent;
import com.lorletro.android.ui.fragment.XoomFragment;
import com.lorletro.android.ui.service.AlertService;
import com.lorletro.android.ui.service.ProgressBarServiceImpl;
import com.lorletro.android.users.task.RefreshRecipientTask;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing a type that can be injected or provided.
 */
public final class MobileSiteFragment$$InjectAdapter extends Binding<MobileSiteFragment> implements Provider<MobileSiteFragment>, MembersInjector<MobileSiteFragment> {
    private Binding<AlertService> alertService;
    private Binding<AuthorizationTaskLauncher> authTaskLauncher;
    private Binding<MobileSiteService> mobileSiteService;
    private Binding<String> priorityPhoneNumber;
    private Binding<RefreshRecipientTask.Factory> refreshRecipientTaskFactory;
    private Binding<RemoteServiceExceptionHandler> remoteServiceExceptionHandler;
    private Binding<DismissCurrentDialogEvent> dismissCurrentDialogEvent;
    private Binding<ProgressBarServiceImpl> progressBarService;
    private Binding<Provider<AlertEvent.Builder>> alertEventBuilderProvider;
    private Binding<XoomFragment> supertype;

    public MobileSiteFragment$$InjectAdapter() {
        // The first key is the one used to provide a fragment and the second the one used only to
        // inject its fields; false marks the binding as not a singleton, so each get() returns a
        // new fragment.
        super("com.lorletro.android.mobilesite.fragment.MobileSiteFragment", "members/com.lorletro.android.mobilesite.fragment.MobileSiteFragment", false, MobileSiteFragment.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
        // Every request names MobileSiteFragment as the requiring object, so a missing binding is
        // reported against this fragment.
        alertService = (Binding<AlertService>) linker.requestBinding("com.lorletro.android.ui.service.AlertService", MobileSiteFragment.class);
        authTaskLauncher = (Binding<AuthorizationTaskLauncher>) linker.requestBinding("com.lorletro.android.auth.task.AuthorizationTaskLauncher", MobileSiteFragment.class);
        mobileSiteService = (Binding<MobileSiteService>) linker.requestBinding("com.lorletro.android.mobilesite.service.MobileSiteService", MobileSiteFragment.class);
        // The key carries the qualifier annotation before the type, so it resolves only to the
        // String bound under that qualifier and not to an unqualified String.
        priorityPhoneNumber = (Binding<String>) linker.requestBinding("@com.lorletro.android.phone.annotation.XoomPriorityNumber()/java.lang.String", MobileSiteFragment.class);
        refreshRecipientTaskFactory = (Binding<RefreshRecipientTask.Factory>) linker.requestBinding("com.lorletro.android.users.task.RefreshRecipientTask$Factory", MobileSiteFragment.class);
        // Qualified key, so the fragment receives the handler variant bound under the
        // go-back-on-cancel qualifier rather than a plain RemoteServiceExceptionHandler.
        remoteServiceExceptionHandler = (Binding<RemoteServiceExceptionHandler>) linker.requestBinding("@com.lorletro.android.ui.annotation.GoBackOnCancel()/com.lorletro.android.connectivity.task.RemoteServiceExceptionHandler", MobileSiteFragment.class);
        dismissCurrentDialogEvent = (Binding<DismissCurrentDialogEvent>) linker.requestBinding("com.lorletro.android.ui.event.DismissCurrentDialogEvent", MobileSiteFragment.class);
        progressBarService = (Binding<ProgressBarServiceImpl>) linker.requestBinding("com.lorletro.android.ui.service.ProgressBarServiceImpl", MobileSiteFragment.class);
        // The key asks for a Provider rather than a Builder, so the fragment can obtain a builder
        // each time it shows an alert.
        alertEventBuilderProvider = (Binding<Provider<AlertEvent.Builder>>) linker.requestBinding("javax.inject.Provider<com.lorletro.android.alert.event.AlertEvent$Builder>", MobileSiteFragment.class);
        // The members/ prefix requests the superclass's field injector rather than a provider of
        // instances, and the false flag lets it link even when the superclass declares no injected
        // fields itself.
        supertype = (Binding<XoomFragment>) linker.requestBinding("members/com.lorletro.android.ui.fragment.XoomFragment", MobileSiteFragment.class, false, true);
    }

    /**
     * Used internally obtain dependency information, such as for cyclical
     * graph detection.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Everything goes into injectMembersBindings and nothing into getBindings, because
        // construction uses a no-argument constructor and needs no injected values.
        injectMembersBindings.add(alertService);
        injectMembersBindings.add(authTaskLauncher);
        injectMembersBindings.add(mobileSiteService);
        injectMembersBindings.add(priorityPhoneNumber);
        injectMembersBindings.add(refreshRecipientTaskFactory);
        injectMembersBindings.add(remoteServiceExceptionHandler);
        injectMembersBindings.add(dismissCurrentDialogEvent);
        injectMembersBindings.add(progressBarService);
        injectMembersBindings.add(alertEventBuilderProvider);
        injectMembersBindings.add(supertype);
    }

    @Override public MobileSiteFragment get() {
        // Construction takes no arguments, so all dependencies arrive through injectMembers on the
        // next line.
        MobileSiteFragment result = new MobileSiteFragment();
        injectMembers(result);
        return result;
    }

    @Override public void injectMembers(MobileSiteFragment object) {
        object.alertService = alertService.get();
        object.authTaskLauncher = authTaskLauncher.get();
        object.mobileSiteService = mobileSiteService.get();
        object.priorityPhoneNumber = priorityPhoneNumber.get();
        object.refreshRecipientTaskFactory = refreshRecipientTaskFactory.get();
        object.remoteServiceExceptionHandler = remoteServiceExceptionHandler.get();
        object.dismissCurrentDialogEvent = dismissCurrentDialogEvent.get();
        object.progressBarService = progressBarService.get();
        object.alertEventBuilderProvider = alertEventBuilderProvider.get();
        // The superclass's fields are filled after this class's own, so nothing set by the
        // superclass injector can depend on the order here.
        supertype.injectMembers(object);
    }
}
