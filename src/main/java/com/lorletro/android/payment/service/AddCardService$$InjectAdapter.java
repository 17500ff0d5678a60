/*
 * Builds AddCardService instances for a Dagger object graph. The constructor registers the binding
 * by the class's full name, and the true flag marks it as a singleton. attach must run before get:
 * it resolves the four constructor dependencies through the Linker, getDependencies lists them for
 * linking and validation, and get pulls one instance from each and calls the constructor.
 */
package com.lorletro.android.payment.service;

import com.lorletro.android.payment.task.AddCardSaveTask;
import com.lorletro.android.payment.transformer.UserCardViewModelTransformer;
import com.lorletro.android.ui.task.FormTaskLauncher;
import com.lorletro.android.users.service.PeopleServiceImpl;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class AddCardService$$InjectAdapter extends Binding<AddCardService> implements Provider<AddCardService>{
    private Binding<PeopleServiceImpl> peopleService;
    private Binding<UserCardViewModelTransformer> userCardViewModelTransformer;
    private Binding<FormTaskLauncher> formTaskLauncher;
    /**
     * Holds the AddCardSaveTask factory binding; the field is simply named factory, but its key
     * names the nested Factory type.
     */
    private Binding<AddCardSaveTask.Factory> factory;

    public AddCardService$$InjectAdapter() {
    super("com.lorletro.android.payment.service.AddCardService", "members/com.lorletro.android.payment.service.AddCardService", true, AddCardService.class);
  }

    @Override
    public void attach(Linker linker) {
        // Each cast is unchecked because the Linker hands back a wildcard binding looked up by the
        // class-name key.
        peopleService = (Binding<PeopleServiceImpl>) linker.requestBinding("com.lorletro.android.users.service.PeopleServiceImpl", AddCardService.class);
        userCardViewModelTransformer = (Binding<UserCardViewModelTransformer>) linker.requestBinding("com.lorletro.android.payment.transformer.UserCardViewModelTransformer", AddCardService.class);
        formTaskLauncher = (Binding<FormTaskLauncher>) linker.requestBinding("com.lorletro.android.ui.task.FormTaskLauncher", AddCardService.class);
        // The nested Factory type is keyed by its binary name, with a dollar sign.
        factory = (Binding<AddCardSaveTask.Factory>) linker.requestBinding("com.lorletro.android.payment.task.AddCardSaveTask$Factory", AddCardService.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(peopleService);
        getBindings.add(userCardViewModelTransformer);
        getBindings.add(formTaskLauncher);
        getBindings.add(factory);
    }

    @Override
    public AddCardService get() {
        // The launcher comes before the factory here, matching AddCardService's constructor, which
        // takes its parameters in a different order from AddAccountService.
        AddCardService result = new AddCardService(peopleService.get(),userCardViewModelTransformer.get(),formTaskLauncher.get(),factory.get());

        return result;
    }
}
