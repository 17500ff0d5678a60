/*
 * Supplies EntryPointHandlerService instances to the Dagger object graph through the Binding and
 * Provider contracts. The linker first calls attach, which looks up one binding per constructor
 * argument by its fully qualified type key. getDependencies then reports those same eight bindings
 * to the linker, and get builds the service from them. The fields are shared state that attach
 * fills and the other two methods read, so calling getDependencies or get before attach would work
 * with null bindings.
 */
package com.lorletro.android.entrypoint.service;

import android.content.res.Resources;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link EntryPointHandlerService}.
 * Used internally by Dagger.
 * 
 */
public final class EntryPointHandlerService$$InjectAdapter extends Binding<EntryPointHandlerService>
        implements Provider<EntryPointHandlerService> {
    /**
     * Each field holds the binding for one constructor parameter, and the declaration order
     * matches the argument order used in get, with Resources first.
     */
    private Binding<Resources> resources;
    private Binding<AppStartEntryPointHandlerService> appStartEntryPointHandlerService;
    private Binding<WidgetEntryPointHandlerService> widgetEntryPointHandlerService;
    private Binding<EmailConfirmationEntryPointHandlerService> emailConfirmationEntryPointHandlerService;
    private Binding<PushNotificationEntryPointHandlerService> pushNotificationEntryPointHandlerService;
    private Binding<LoginEntryPointHandlerService> loginEntryPointHandlerService;
    private Binding<SignUpEntryPointHandlerService> signUpEntryPointHandlerService;
    private Binding<CountryPageEntryPointHandlerService> countryPageEntryPointHandlerService;

    public EntryPointHandlerService$$InjectAdapter() {
        // Registers the type key and the members key (the same name with a members/ prefix) for
        // EntryPointHandlerService. The true flag marks the binding as a singleton, matching the
        // @Singleton annotation on the service, and the class is recorded as the type that
        // requires these dependencies.
        super("com.lorletro.android.entrypoint.service.EntryPointHandlerService", "members/com.lorletro.android.entrypoint.service.EntryPointHandlerService", true, EntryPointHandlerService.class);
    }

    /**
     * {@inheritDoc}
     *
     * @throws RuntimeException if a binding cannot be created.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // Each key string must equal the fully qualified name of the requested type, or the linker
        // cannot match it to a binding. EntryPointHandlerService.class is passed as the requester
        // for every lookup.
        resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", EntryPointHandlerService.class);
        appStartEntryPointHandlerService = (Binding<AppStartEntryPointHandlerService>) linker.requestBinding("com.lorletro.android.entrypoint.service.AppStartEntryPointHandlerService", EntryPointHandlerService.class);
        widgetEntryPointHandlerService = (Binding<WidgetEntryPointHandlerService>) linker.requestBinding("com.lorletro.android.entrypoint.service.WidgetEntryPointHandlerService", EntryPointHandlerService.class);
        emailConfirmationEntryPointHandlerService = (Binding<EmailConfirmationEntryPointHandlerService>) linker.requestBinding("com.lorletro.android.entrypoint.service.EmailConfirmationEntryPointHandlerService", EntryPointHandlerService.class);
        pushNotificationEntryPointHandlerService = (Binding<PushNotificationEntryPointHandlerService>) linker.requestBinding("com.lorletro.android.entrypoint.service.PushNotificationEntryPointHandlerService", EntryPointHandlerService.class);
        loginEntryPointHandlerService = (Binding<LoginEntryPointHandlerService>) linker.requestBinding("com.lorletro.android.entrypoint.service.LoginEntryPointHandlerService", EntryPointHandlerService.class);
        signUpEntryPointHandlerService = (Binding<SignUpEntryPointHandlerService>) linker.requestBinding("com.lorletro.android.entrypoint.service.SignUpEntryPointHandlerService", EntryPointHandlerService.class);
        countryPageEntryPointHandlerService = (Binding<CountryPageEntryPointHandlerService>) linker.requestBinding("com.lorletro.android.entrypoint.service.CountryPageEntryPointHandlerService", EntryPointHandlerService.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All eight bindings go into getBindings because each is a constructor argument. Nothing
        // goes into injectMembersBindings, since the service has no injected fields or methods.
        getBindings.add(resources);
        getBindings.add(appStartEntryPointHandlerService);
        getBindings.add(widgetEntryPointHandlerService);
        getBindings.add(emailConfirmationEntryPointHandlerService);
        getBindings.add(pushNotificationEntryPointHandlerService);
        getBindings.add(loginEntryPointHandlerService);
        getBindings.add(signUpEntryPointHandlerService);
        getBindings.add(countryPageEntryPointHandlerService);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public EntryPointHandlerService get() {
        // Resolves every dependency through its binding and passes them in the constructor's
        // parameter order, so any reordering of the service constructor's parameters needs the
        // same change here.
        EntryPointHandlerService result = new EntryPointHandlerService(resources.get(), appStartEntryPointHandlerService.get(), widgetEntryPointHandlerService.get(), emailConfirmationEntryPointHandlerService.get(), pushNotificationEntryPointHandlerService.get(), loginEntryPointHandlerService.get(), signUpEntryPointHandlerService.get(), countryPageEntryPointHandlerService.get());
        return result;
    }

}
