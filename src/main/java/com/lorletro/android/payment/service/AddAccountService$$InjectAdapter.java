/*
 * Builds AddAccountService instances for a Dagger object graph. The constructor registers the
 * binding under the class's full name, and the true flag marks it as a singleton so the graph
 * reuses one instance. attach has to run before get: attach asks the Linker for the four
 * constructor dependencies, and getDependencies reports them so the graph can link and check them.
 * get then takes one instance from each binding and passes them to the constructor.
 */
package com.lorletro.android.payment.service;

import com.lorletro.android.payment.task.AddAccountSaveTask;
import com.lorletro.android.payment.transformer.UserAccountViewModelTransformer;
import com.lorletro.android.ui.task.FormTaskLauncher;
import com.lorletro.android.users.service.PeopleServiceImpl;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class AddAccountService$$InjectAdapter extends Binding<AddAccountService> implements Provider<AddAccountService>{
    /**
     * Each field holds the linked binding for one constructor argument, and each stays null until
     * attach has run.
     */
    private Binding<PeopleServiceImpl> peopleService;
    private Binding<UserAccountViewModelTransformer> userAccountViewModelTransformer;
    private Binding<AddAccountSaveTask.Factory> addAccountSaveTaskfactory;
    private Binding<FormTaskLauncher> formTaskLauncher;

    public AddAccountService$$InjectAdapter() {
    super("com.lorletro.android.payment.service.AddAccountService", "members/com.lorletro.android.payment.service.AddAccountService", true, AddAccountService.class);
  }

    @Override
    public void attach(Linker linker) {
        // Keys are fully qualified class names, and AddAccountService.class is recorded as the
        // type that requires them; the cast is unchecked because requestBinding returns a wildcard
        // binding.
        peopleService = (Binding<PeopleServiceImpl>) linker.requestBinding("com.lorletro.android.users.service.PeopleServiceImpl", AddAccountService.class);
        userAccountViewModelTransformer = (Binding<UserAccountViewModelTransformer>) linker.requestBinding("com.lorletro.android.payment.transformer.UserAccountViewModelTransformer", AddAccountService.class);
        // A nested type is keyed by its binary name, with a dollar sign before Factory.
        addAccountSaveTaskfactory = (Binding<AddAccountSaveTask.Factory>) linker.requestBinding("com.lorletro.android.payment.task.AddAccountSaveTask$Factory", AddAccountService.class);
        formTaskLauncher = (Binding<FormTaskLauncher>) linker.requestBinding("com.lorletro.android.ui.task.FormTaskLauncher", AddAccountService.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(peopleService);
        getBindings.add(userAccountViewModelTransformer);
        getBindings.add(addAccountSaveTaskfactory);
        getBindings.add(formTaskLauncher);
    }

    @Override
    public AddAccountService get() {
        // The arguments follow the constructor's parameter order exactly, so a change to that
        // constructor must be mirrored here and in attach.
        AddAccountService result = new AddAccountService(peopleService.get(),userAccountViewModelTransformer.get(),addAccountSaveTaskfactory.get(),formTaskLauncher.get());

        return result;
    }
}
