/*
 * Dagger binding for EditAccountFragment. attach looks up EditAccountService, StateService,
 * Resources and the PaymentFormFragment members binding. get constructs the fragment, and
 * injectMembers fills the three fields of this class before delegating to the parent's member
 * injection.
 */
package com.lorletro.android.payment.fragment;

import android.content.res.Resources;

import com.lorletro.android.address.service.StateService;
import com.lorletro.android.payment.service.EditAccountService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class EditAccountFragment$$InjectAdapter extends Binding<EditAccountFragment> implements Provider<EditAccountFragment>, MembersInjector<EditAccountFragment> {
    private Binding<EditAccountService> editAccountService;
    private Binding<StateService> stateService;
    private Binding<Resources> resources;
    private Binding<PaymentFormFragment> supertype;

    public EditAccountFragment$$InjectAdapter() {
        // Not a singleton, so each get call builds a new fragment instance.
        super("com.lorletro.android.payment.fragment.EditAccountFragment", "members/com.lorletro.android.payment.fragment.EditAccountFragment", false, EditAccountFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        // attach has to run before get or injectMembers; until then these binding fields are null.
        editAccountService = (Binding<EditAccountService>)linker.requestBinding("com.lorletro.android.payment.service.EditAccountService", EditAccountFragment.class);
        stateService = (Binding<StateService>)linker.requestBinding("com.lorletro.android.address.service.StateService", EditAccountFragment.class);
        resources = (Binding<Resources>)linker.requestBinding("android.content.res.Resources", EditAccountFragment.class);
        // Looked up by members key, so only injection of the parent's fields is requested, not
        // construction.
        supertype = (Binding<PaymentFormFragment>)linker.requestBinding("members/com.lorletro.android.payment.fragment.PaymentFormFragment", EditAccountFragment.class, false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All four go into injectMembersBindings because the no-argument constructor needs nothing
        // from getBindings.
        injectMembersBindings.add(editAccountService);
        injectMembersBindings.add(stateService);
        injectMembersBindings.add(resources);
        injectMembersBindings.add(supertype);
    }

    @Override
    public EditAccountFragment get() {
        // Construction then injection; the returned fragment is injected but gets no fragment
        // arguments from here.
        EditAccountFragment result = new EditAccountFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(EditAccountFragment object) {
        object.editAccountService = editAccountService.get();
        object.stateService = stateService.get();
        object.resources = resources.get();
        // The parent's fields are injected after this class's own.
        supertype.injectMembers(object);
    }

}
