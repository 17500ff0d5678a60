/*
 * Wires PayWithFragment for dependency injection. attach looks up one binding for each injected
 * field, plus a members-only binding for XoomFragment. getDependencies reports all of them as
 * member-injection dependencies. injectMembers copies each binding's value into the fragment's
 * package-visible fields and then lets the XoomFragment binding fill the inherited ones. get
 * builds a fragment with the no-argument constructor and injects it the same way. attach must run
 * before get or injectMembers, because until then every binding field is null.
 */
package com.lorletro.android.paywith.fragment;

import android.content.Context;
import android.content.res.Resources;

import com.lorletro.android.countries.service.CountryDataService;
import com.lorletro.android.ui.fragment.XoomFragment;
import com.lorletro.android.ui.service.HyperlinkPromptService;
import com.lorletro.android.users.service.PeopleDataService;
import com.lorletro.android.users.service.PeopleServiceImpl;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<PayWithFragment>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Response to requests for the binding (from a module).
 * <li>Member injection for the supertype's {@literal @}Inject
 *     members.
 * </ul>
 */
public final class PayWithFragment$$InjectAdapter extends Binding<PayWithFragment> implements Provider<PayWithFragment>, MembersInjector<PayWithFragment> {
/**
 * Each field holds the binding found in attach for the PayWithFragment field of the same name,
 * except supertype, which covers XoomFragment's injected members.
 */
private Binding<Context> appContext;
private Binding<CountryDataService> countryDataService;
private Binding<PeopleDataService> peopleDataService;
private Binding<PeopleServiceImpl> peopleService;
private Binding<Resources> resources;
private Binding<HyperlinkPromptService> hyperlinkPromptService;
private Binding<XoomFragment> supertype;

public PayWithFragment$$InjectAdapter() {
// Registers under both a provide key and a members key, so the fragment can be requested as a new
// instance or can just have its fields filled. The false marks it as not a singleton, so each get
// builds a new fragment.
super("com.lorletro.android.paywith.fragment.PayWithFragment", "members/com.lorletro.android.paywith.fragment.PayWithFragment", false, com.lorletro.android.paywith.fragment.PayWithFragment.class);
}
@Override
@SuppressWarnings("unchecked")
public void attach(Linker linker) {
// The qualifier annotation comes before the slash in a key, so this requests the ForApplication
// Context, matching the field's qualifier, rather than any Context.
appContext = (Binding<Context>) linker.requestBinding("@com.lorletro.android.app.annotation.ForApplication()/android.content.Context", com.lorletro.android.paywith.fragment.PayWithFragment.class);
countryDataService = (Binding<CountryDataService>) linker.requestBinding("com.lorletro.android.countries.service.CountryDataService", com.lorletro.android.paywith.fragment.PayWithFragment.class);
peopleDataService = (Binding<PeopleDataService>) linker.requestBinding("com.lorletro.android.users.service.PeopleDataService", com.lorletro.android.paywith.fragment.PayWithFragment.class);
peopleService = (Binding<PeopleServiceImpl>) linker.requestBinding("com.lorletro.android.users.service.PeopleServiceImpl", com.lorletro.android.paywith.fragment.PayWithFragment.class);
resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", com.lorletro.android.paywith.fragment.PayWithFragment.class);
hyperlinkPromptService = (Binding<HyperlinkPromptService>) linker.requestBinding("@com.lorletro.android.website.annotation.Website()/com.lorletro.android.ui.service.HyperlinkPromptService", com.lorletro.android.paywith.fragment.PayWithFragment.class);
// Uses the members/ key, so this binding only injects XoomFragment's fields and never provides a
// XoomFragment instance.
supertype = (Binding<XoomFragment>) linker.requestBinding("members/com.lorletro.android.ui.fragment.XoomFragment", com.lorletro.android.paywith.fragment.PayWithFragment.class, false, true);
}
@Override
public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
injectMembersBindings.add(appContext);
injectMembersBindings.add(countryDataService);
injectMembersBindings.add(peopleDataService);
injectMembersBindings.add(peopleService);
injectMembersBindings.add(resources);
injectMembersBindings.add(hyperlinkPromptService);
injectMembersBindings.add(supertype);
}
@Override
public PayWithFragment get() {
PayWithFragment result = new PayWithFragment();
injectMembers(result);
return result;
}
@Override
public void injectMembers(PayWithFragment object) {
object.appContext = appContext.get();
object.countryDataService = countryDataService.get();
object.peopleDataService = peopleDataService.get();
object.peopleService = peopleService.get();
object.resources = resources.get();
object.hyperlinkPromptService = hyperlinkPromptService.get();
// Inherited injected members are filled by the XoomFragment binding after this class's own six
// fields.
supertype.injectMembers(object);
}
}
