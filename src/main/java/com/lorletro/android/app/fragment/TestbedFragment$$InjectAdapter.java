package com.lorletro.android.app.fragment;

import com.lorletro.android.auth.service.AuthenticationServiceImpl;
import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.mapi.api.UsersApi;
import com.lorletro.android.ui.fragment.XoomFragment;
import com.lorletro.android.users.dao.PeopleDaoServiceImpl;
import com.lorletro.android.users.service.PeopleDataService;
import com.lorletro.android.users.service.PeopleServiceImpl;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<TestbedFragment>} implementation which satisfies 
 * Dagger's couple of needs: 
 * <ul>
 *   <li> How to instantiate a TestbedFragment (via Provider<TestbedFragment>), and
 *   <li> How to inject the members of an instance of TestbedFragment (via MembersInjector<TestbedFragment>)
 * </ul>
 */
public final class TestbedFragment$$InjectAdapter extends Binding<TestbedFragment> implements Provider<TestbedFragment>, MembersInjector<TestbedFragment>
{

    // Injected dependencies of TestbedFragment
    private Binding<AuthenticationServiceImpl> authenticationService;
    /**
     * Each field is filled in attach() and must be set before injectMembers runs, or it throws
     * NullPointerException.
     */
    private Binding<PeopleServiceImpl> peopleService;
    private Binding<PeopleDataService> peopleDataService;
    private Binding<PeopleDaoServiceImpl> peopleDaoService;
    private Binding<LogServiceImpl> logService;
    private Binding<UsersApi> usersApi;

    // Superclass
    private Binding<XoomFragment> supertype;
    
    /**
     * Constructs a binding related to {@code TestbedFragment}.
     */
    public TestbedFragment$$InjectAdapter()
    {
        // The first key is the provider key and the second is the members key. false means not a
        // singleton, so get() returns a new fragment every time.
        super("com.lorletro.android.app.fragment.TestbedFragment",
                "members/com.lorletro.android.app.fragment.TestbedFragment", false, TestbedFragment.class);
    }

    /**
     * {@inheritDoc}
     * <p>
     * Uses {@code Linker.requestBinding()} to retrieve bindings
     * for all the fields annotated with {@code @Inject} in {@code TestbedFragment}
     * and for the members of its superclass.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker)
    {
        // Keys are fully qualified class names and must match the bound types exactly, or linking
        // fails.
        this.authenticationService = (Binding<AuthenticationServiceImpl>) linker.requestBinding("com.lorletro.android.auth.service.AuthenticationServiceImpl",
                TestbedFragment.class);
        this.peopleService = (Binding<PeopleServiceImpl>) linker.requestBinding("com.lorletro.android.users.service.PeopleServiceImpl",
                TestbedFragment.class);
        this.peopleDataService = (Binding<PeopleDataService>) linker.requestBinding("com.lorletro.android.users.service.PeopleDataService",
                TestbedFragment.class);
        this.peopleDaoService = (Binding<PeopleDaoServiceImpl>) linker.requestBinding("com.lorletro.android.users.dao.PeopleDaoServiceImpl",
                TestbedFragment.class);
        this.logService = (Binding<LogServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.LogServiceImpl",
                TestbedFragment.class);
        this.usersApi = (Binding<UsersApi>) linker.requestBinding("com.lorletro.android.mapi.api.UsersApi",
                TestbedFragment.class);
        
        // Members binding of the superclass
        this.supertype = (Binding<XoomFragment>) linker.requestBinding("members/com.lorletro.android.ui.fragment.XoomFragment",
                TestbedFragment.class, false, true);
    }

    /**
     * {@inheritDoc}
     * <p>
     * Adds the injected bindings to {@code injectMembersBindings} so they 
     * get injected into instances of {@code TestbedFragment}.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
    {
        // Everything goes into the members set and nothing into the get set, because the
        // constructor takes no arguments.
        injectMembersBindings.add(this.authenticationService);
        injectMembersBindings.add(this.peopleService);
        injectMembersBindings.add(this.peopleDataService);
        injectMembersBindings.add(this.peopleDaoService);
        injectMembersBindings.add(this.logService);
        injectMembersBindings.add(this.usersApi);
        // Includes the superclass binding so that XoomFragment's own fields are linked as well.
        injectMembersBindings.add(this.supertype);
    }

    /**
     * {@inheritDoc}
     * <p>
     * Creates a new instance of {@code TestbedFragment}
     * and injects its members with the values of the bindings it depends upon. */
    @Override
    public TestbedFragment get()
    {
        // Uses the no-argument constructor; all dependencies are set afterwards, through field
        // injection.
        TestbedFragment result = new TestbedFragment();

        // Inject the members of TestbedFragment
        this.injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(TestbedFragment object)
    {
        // The fragment's fields are package-private, which lets this adapter in the same package
        // assign them directly.
        object.authenticationService = this.authenticationService.get();
        object.peopleService = this.peopleService.get();
        object.peopleDataService = this.peopleDataService.get();
        object.peopleDaoService = this.peopleDaoService.get();
        object.logService = this.logService.get();
        object.usersApi = this.usersApi.get();
        
        // Inject the superclass with our MembersInjector
        this.supertype.injectMembers(object);
    }

}
