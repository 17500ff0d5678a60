/*
 * Provides Dagger instances of CountryOfResidenceDaoService. attach looks up a binding for each
 * constructor argument and for the superclass's field injection, and getDependencies reports those
 * bindings to the graph. get builds the service from the three resolved values and then applies
 * the superclass field injection. The binding fields stay null until attach has run, so get and
 * injectMembers depend on attach being called first.
 */
package com.lorletro.android.countries.dao;

import com.j256.ormlite.misc.TransactionManager;
import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.common.dao.DatabaseHelper;
import com.lorletro.android.common.dao.XoomDaoService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Injection adapter for {@link CountryOfResidenceDaoService}.
 */
public final class CountryOfResidenceDaoService$$InjectAdapter extends
        Binding<CountryOfResidenceDaoService> implements Provider<CountryOfResidenceDaoService>,
        MembersInjector<CountryOfResidenceDaoService> {

    /**
     * Each of these bindings is filled in by attach and read by get or injectMembers.
     */
    private Binding<DatabaseHelper> databaseHelper;
    private Binding<ExceptionTrackingService> exceptionTrackingService;
    private Binding<Provider<TransactionManager>> transactionManager;
    private Binding<XoomDaoService> supertype;

    public CountryOfResidenceDaoService$$InjectAdapter() {
        // The true argument registers the binding as a singleton, which matches the @Singleton
        // annotation on the service.
        super("com.lorletro.android.countries.dao.CountryOfResidenceDaoService",
                "members/com.lorletro.android.countries.dao.CountryOfResidenceDaoService", true,
                CountryOfResidenceDaoService.class);
    }

    /**
     * {@inheritDoc}
     *
     * @see Binding#attach(dagger.internal.Linker)
     */
    @Override
    public void attach(final Linker linker) {
        this.databaseHelper = (Binding<DatabaseHelper>) linker.requestBinding(
                "com.lorletro.android.common.dao.DatabaseHelper", CountryOfResidenceDaoService.class);
        this.exceptionTrackingService = (Binding<ExceptionTrackingService>) linker.requestBinding(
                "com.lorletro.android.analytics.service.ExceptionTrackingService",
                CountryOfResidenceDaoService.class);
        // The key asks for a Provider of TransactionManager, so the service is handed a factory
        // instead of one resolved manager.
        this.transactionManager = (Binding<Provider<TransactionManager>>) linker.requestBinding(
                "javax.inject.Provider<com.j256.ormlite.misc.TransactionManager>",
                CountryOfResidenceDaoService.class);
        // The "members/" key asks only for field injection into XoomDaoService, not for a way to
        // construct it.
        this.supertype = (Binding<XoomDaoService>) linker.requestBinding(
                "members/com.lorletro.android.common.dao.XoomDaoService",
                CountryOfResidenceDaoService.class, false, true);
    }

    /**
     * {@inheritDoc}
     *
     * @see Binding#getDependencies(java.util.Set, java.util.Set)
     */
    @Override
    public void getDependencies(final Set<Binding<?>> getBindings,
            final Set<Binding<?>> injectMembersBindings) {
        getBindings.add(this.databaseHelper);
        getBindings.add(this.exceptionTrackingService);
        getBindings.add(this.transactionManager);
        // This binding goes into the members set, not the get set, because it is only used to
        // inject fields and never to produce a value.
        injectMembersBindings.add(this.supertype);
    }

    /**
     * {@inheritDoc}
     * @see Provider#get()
     */
    @Override
    public CountryOfResidenceDaoService get() {
        CountryOfResidenceDaoService result = new CountryOfResidenceDaoService(
                this.databaseHelper.get(), this.exceptionTrackingService.get(),
                this.transactionManager.get());
        // Field injection runs after construction; without it, fields injected into XoomDaoService
        // would be left unset.
        injectMembers(result);
        return result;
    }

    /**
     * {@inheritDoc}
     * @see MembersInjector#injectMembers(Object)
     */
    @Override
    public void injectMembers(final CountryOfResidenceDaoService object) {
        // Only inherited fields are injected here, since CountryOfResidenceDaoService declares no
        // injected fields of its own.
        this.supertype.injectMembers(object);
    }

}
