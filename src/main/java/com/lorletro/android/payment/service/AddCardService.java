/*
 * Gives the add-card form a starting CardViewModel built from the current user and submits the
 * edited card. load asks PeopleServiceImpl for the current user and converts it with
 * UserCardViewModelTransformer. save turns the model into an AddCardSaveTask via the injected
 * factory and passes it to FormTaskLauncher.
 */
package com.lorletro.android.payment.service;

import com.lorletro.android.payment.model.CardViewModel;
import com.lorletro.android.payment.task.AddCardSaveTask;
import com.lorletro.android.payment.transformer.UserCardViewModelTransformer;
import com.lorletro.android.ui.task.FormTaskLauncher;
import com.lorletro.android.users.model.User;
import com.lorletro.android.users.service.PeopleServiceImpl;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AddCardService {

    /**
     * Package-private fields, so other classes in this package can read or replace these
     * collaborators after construction.
     */
    PeopleServiceImpl peopleService;
    UserCardViewModelTransformer userCardViewModelTransformer;
    FormTaskLauncher formTaskLauncher;
    AddCardSaveTask.Factory factory;

    @Inject
    public AddCardService(PeopleServiceImpl peopleService,
                          UserCardViewModelTransformer userCardViewModelTransformer,
                          FormTaskLauncher formTaskLauncher,
                          AddCardSaveTask.Factory factory) {
        this.peopleService = peopleService;
        this.userCardViewModelTransformer = userCardViewModelTransformer;
        this.formTaskLauncher = formTaskLauncher;
        this.factory = factory;
    }

    /**
     * The model comes from the signed-in user rather than from an existing card, so no card id is
     * needed.
     */
    public CardViewModel load() {
        User currentUser = peopleService.getCurrentUser();
        return userCardViewModelTransformer.transform(currentUser);
    }

    /**
     * No card id is passed, unlike CardEditService.save, because the task is built from the model
     * alone.
     */
    public void save(CardViewModel card)
    {
        AddCardSaveTask addCardSaveTask = factory.create(card);
        formTaskLauncher.sendRequest(addCardSaveTask);
    }
}
