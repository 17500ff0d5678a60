/*
 * Dagger binding for CardEditFragment that both constructs the fragment and fills its @Inject
 * fields. attach must run first: it asks the Linker for bindings of CardEditService, StateService,
 * Resources, FragmentBuilder and the members binding of PaymentFormFragment, and until then every
 * binding field is null. getDependencies reports all five as member-injection dependencies, and
 * get builds an instance through the no-argument constructor before calling injectMembers.
 */
package com.lorletro.android.payment.fragment;

import android.content.res.Resources;

import com.lorletro.android.address.service.StateService;
import com.lorletro.android.app.fragment.FragmentBuilder;
import com.lorletro.android.payment.service.CardEditService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class CardEditFragment$$InjectAdapter extends Binding<CardEditFragment> implements Provider<CardEditFragment>, MembersInjector<CardEditFragment> {
    private Binding<CardEditService> cardEditService;
    private Binding<StateService> stateService;
    private Binding<Resources> resources;
    private Binding<FragmentBuilder> fragmentBuilder;
    private Binding<PaymentFormFragment> supertype;

    public CardEditFragment$$InjectAdapter() {
        // Arguments are the provide key, the members key, false for not singleton, and the class
        // requiring it, so each get returns a new fragment.
        super("com.lorletro.android.payment.fragment.CardEditFragment", "members/com.lorletro.android.payment.fragment.CardEditFragment", false, CardEditFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        cardEditService = (Binding<CardEditService>)linker.requestBinding("com.lorletro.android.payment.service.CardEditService", CardEditFragment.class);
        stateService = (Binding<StateService>)linker.requestBinding("com.lorletro.android.address.service.StateService", CardEditFragment.class);
        resources = (Binding<Resources>)linker.requestBinding("android.content.res.Resources", CardEditFragment.class);
        fragmentBuilder = (Binding<FragmentBuilder>)linker.requestBinding("com.lorletro.android.app.fragment.FragmentBuilder", CardEditFragment.class);
        // Requested by the members key rather than a provide key, so only the parent's fields are
        // injected and no PaymentFormFragment is created.
        supertype = (Binding<PaymentFormFragment>)linker.requestBinding("members/com.lorletro.android.payment.fragment.PaymentFormFragment", CardEditFragment.class, false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // getBindings stays empty because the constructor takes no injected arguments.
        injectMembersBindings.add(cardEditService);
        injectMembersBindings.add(stateService);
        injectMembersBindings.add(resources);
        injectMembersBindings.add(fragmentBuilder);
        injectMembersBindings.add(supertype);
    }

    @Override
    public CardEditFragment get() {
        CardEditFragment result = new CardEditFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(CardEditFragment object) {
        object.cardEditService = cardEditService.get();
        object.stateService = stateService.get();
        object.resources = resources.get();
        object.fragmentBuilder = fragmentBuilder.get();
        // This class's four fields are assigned first, then the parent's fields through the
        // supertype binding.
        supertype.injectMembers(object);
    }

}
