/*
 * Builds CardEditService instances for a Dagger object graph, registered as a singleton under the
 * class's full name. attach resolves the five constructor dependencies through the Linker,
 * including the InvalidFieldEvent factory used to flag form fields. getDependencies reports those
 * bindings so the graph can link and validate them. get must follow attach; it takes one instance
 * from each binding and calls the constructor.
 */
package com.lorletro.android.payment.service;

import com.lorletro.android.form.event.InvalidFieldEvent;
import com.lorletro.android.payment.task.CardEditSaveTask;
import com.lorletro.android.payment.transformer.CardViewModelPaymentSourceTransformer;
import com.lorletro.android.ui.task.FormTaskLauncher;
import com.lorletro.android.users.service.PeopleDataService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class CardEditService$$InjectAdapter extends Binding<CardEditService> implements Provider<CardEditService>{
    private Binding<PeopleDataService> peopleDataService;
    /**
     * The field name says cardEdit while its type is CardViewModelPaymentSourceTransformer; the
     * key in attach follows the type, not the field name.
     */
    private Binding<CardViewModelPaymentSourceTransformer> cardEditPaymentSourceTransformer;
    private Binding<CardEditSaveTask.Factory> cardEditSaveTaskFactory;
    /**
     * Binding for the factory of InvalidFieldEvent, which the service uses to post field errors
     * while loading.
     */
    private Binding<InvalidFieldEvent.Factory> invalidFieldEventFactory;
    private Binding<FormTaskLauncher> formTaskLauncher;

    public CardEditService$$InjectAdapter() {
    super("com.lorletro.android.payment.service.CardEditService", "members/com.lorletro.android.payment.service.CardEditService", true, CardEditService.class);
  }

    @Override
    public void attach(Linker linker) {
        peopleDataService = (Binding<PeopleDataService>) linker.requestBinding("com.lorletro.android.users.service.PeopleDataService", CardEditService.class);
        cardEditPaymentSourceTransformer = (Binding<CardViewModelPaymentSourceTransformer>) linker.requestBinding("com.lorletro.android.payment.transformer.CardViewModelPaymentSourceTransformer", CardEditService.class);
        cardEditSaveTaskFactory = (Binding<CardEditSaveTask.Factory>) linker.requestBinding("com.lorletro.android.payment.task.CardEditSaveTask$Factory", CardEditService.class);
        // Both nested Factory types are keyed by their binary names, with a dollar sign before
        // Factory.
        invalidFieldEventFactory = (Binding<InvalidFieldEvent.Factory>) linker.requestBinding("com.lorletro.android.form.event.InvalidFieldEvent$Factory", CardEditService.class);
        formTaskLauncher = (Binding<FormTaskLauncher>) linker.requestBinding("com.lorletro.android.ui.task.FormTaskLauncher", CardEditService.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(peopleDataService);
        getBindings.add(cardEditPaymentSourceTransformer);
        getBindings.add(cardEditSaveTaskFactory);
        getBindings.add(invalidFieldEventFactory);
        getBindings.add(formTaskLauncher);
    }

    @Override
    public CardEditService get() {
        // The five arguments must stay in the constructor's order, with the transformer second and
        // the event factory fourth.
        CardEditService result = new CardEditService(peopleDataService.get(),cardEditPaymentSourceTransformer.get(),cardEditSaveTaskFactory.get(),invalidFieldEventFactory.get(),formTaskLauncher.get());

        return result;
    }
}
