/*
 * Gives the add-account form a starting AccountViewModel and submits the edited one. load reads
 * the current user from PeopleServiceImpl and converts it with UserAccountViewModelTransformer.
 * save wraps the model in a new AddAccountSaveTask from the injected factory and hands it to
 * FormTaskLauncher. Apart from its four collaborators the service keeps no state, so load and save
 * do not depend on each other's order.
 */
package com.lorletro.android.payment.service;

import com.lorletro.android.payment.model.AccountViewModel;
import com.lorletro.android.payment.task.AddAccountSaveTask;
import com.lorletro.android.payment.transformer.UserAccountViewModelTransformer;
import com.lorletro.android.ui.task.FormTaskLauncher;
import com.lorletro.android.users.model.User;
import com.lorletro.android.users.service.PeopleServiceImpl;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton scope gives one shared instance per object graph, which is safe to share here because
 * the fields are only set in the constructor.
 */
@Singleton
public class AddAccountService {

    private PeopleServiceImpl peopleService;
    private UserAccountViewModelTransformer userAccountViewModelTransformer;
    private AddAccountSaveTask.Factory addAccountSaveTaskfactory;
    private FormTaskLauncher formTaskLauncher;

    @Inject
    public AddAccountService(PeopleServiceImpl peopleService,
                             UserAccountViewModelTransformer userAccountViewModelTransformer,
                             AddAccountSaveTask.Factory addAccountSaveTaskfactory,
                             FormTaskLauncher formTaskLauncher) {
        this.peopleService = peopleService;
        this.userAccountViewModelTransformer = userAccountViewModelTransformer;
        this.addAccountSaveTaskfactory = addAccountSaveTaskfactory;
        this.formTaskLauncher = formTaskLauncher;
    }

    public AccountViewModel load(){
        User user = peopleService.getCurrentUser();
        return userAccountViewModelTransformer.transform(user);
    }

    /**
     * Each call builds a fresh task from the factory, so every save becomes its own request; the
     * method returns void and gives the caller no result.
     */
    public void save(AccountViewModel account)
    {
        AddAccountSaveTask addAccountSaveTask = addAccountSaveTaskfactory.create(account);
        formTaskLauncher.sendRequest(addAccountSaveTask);
    }
}
