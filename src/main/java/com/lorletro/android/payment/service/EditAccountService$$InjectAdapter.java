/*
 * Builds EditAccountService instances for a Dagger object graph, registered as a singleton under
 * the class's full name. attach asks the Linker for the four constructor dependencies, and
 * getDependencies reports them so the graph can link and validate them. get only works after
 * attach: it takes one instance from each binding and passes them to the constructor.
 */
package com.lorletro.android.payment.service;

import com.lorletro.android.payment.task.EditAccountSaveTask;
import com.lorletro.android.payment.transformer.AccountViewModelPaymentSourceTransformer;
import com.lorletro.android.ui.task.FormTaskLauncher;
import com.lorletro.android.users.service.PeopleDataService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class EditAccountService$$InjectAdapter extends Binding<EditAccountService> implements Provider<EditAccountService>{
    private Binding<PeopleDataService> peopleDataService;
    /**
     * The field is named editAccount, while the key in attach uses the type name
     * AccountViewModelPaymentSourceTransformer.
     */
    private Binding<AccountViewModelPaymentSourceTransformer> editAccountPaymentSourceTransformer;
    private Binding<EditAccountSaveTask.Factory> editAccountSaveTaskFactory;
    private Binding<FormTaskLauncher> formTaskLauncher;

    public EditAccountService$$InjectAdapter() {
    super("com.lorletro.android.payment.service.EditAccountService", "members/com.lorletro.android.payment.service.EditAccountService", true, EditAccountService.class);
  }

    @Override
    public void attach(Linker linker) {
        // Each cast is unchecked, since requestBinding returns a wildcard binding found by its
        // class-name key, and EditAccountService.class is recorded as the requester.
        peopleDataService = (Binding<PeopleDataService>) linker.requestBinding("com.lorletro.android.users.service.PeopleDataService", EditAccountService.class);
        editAccountPaymentSourceTransformer = (Binding<AccountViewModelPaymentSourceTransformer>) linker.requestBinding("com.lorletro.android.payment.transformer.AccountViewModelPaymentSourceTransformer", EditAccountService.class);
        // The nested Factory type is keyed by its binary name, with a dollar sign.
        editAccountSaveTaskFactory = (Binding<EditAccountSaveTask.Factory>) linker.requestBinding("com.lorletro.android.payment.task.EditAccountSaveTask$Factory", EditAccountService.class);
        formTaskLauncher = (Binding<FormTaskLauncher>) linker.requestBinding("com.lorletro.android.ui.task.FormTaskLauncher", EditAccountService.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(peopleDataService);
        getBindings.add(editAccountPaymentSourceTransformer);
        getBindings.add(editAccountSaveTaskFactory);
        getBindings.add(formTaskLauncher);
    }

    @Override
    public EditAccountService get() {
        // The arguments are in the constructor's order; a change to that constructor has to be
        // mirrored here and in attach.
        EditAccountService result = new EditAccountService(peopleDataService.get(),editAccountPaymentSourceTransformer.get(),editAccountSaveTaskFactory.get(),formTaskLauncher.get());

        return result;
    }
}
