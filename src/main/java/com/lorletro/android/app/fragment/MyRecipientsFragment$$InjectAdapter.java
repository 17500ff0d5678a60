/*
 * Builds and fills MyRecipientsFragment instances for the Dagger object graph. attach looks up one
 * binding per injected dependency from the Linker, plus a members-only binding for
 * QuickStartFragment, and getDependencies reports all of them. get() creates the fragment with its
 * no-argument constructor and hands it to injectMembers. injectMembers copies each binding's value
 * into the matching fragment field and then lets the superclass binding fill the inherited fields.
 * attach must run before get or injectMembers, because every binding field stays null until then.
 */
package com.lorletro.android.app.fragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Acts as both the provider of new fragments and the members injector for fragments that were
 * created elsewhere.
 */
public final class MyRecipientsFragment$$InjectAdapter extends Binding<MyRecipientsFragment> implements Provider<MyRecipientsFragment>, MembersInjector<MyRecipientsFragment> {
  /**
   * Each field holds the resolved binding for the fragment field with the same name.
   */
  private Binding<com.lorletro.android.users.service.PeopleServiceImpl> peopleService;
  private Binding<com.lorletro.android.ui.service.AlertService> alertService;
  private Binding<com.lorletro.android.common.service.LogServiceImpl> logService;
  private Binding<com.lorletro.android.ui.service.ToastService> toastService;
  private Binding<com.lorletro.android.ui.event.LogOutEvent> logOutEvent;
  private Binding<com.lorletro.android.recipient.task.RecipientRequestTask.Factory> recipientRequestTaskFactory;
  private Binding<com.lorletro.android.recipient.service.MyRecipientsService> myRecipientsService;
  private Binding<com.lorletro.android.connectivity.transformer.ConnectivityExceptionTransformer> connectivityExceptionTransformer;
  /**
   * Injects the fields declared in QuickStartFragment, so the inherited dependencies are filled as
   * well.
   */
  private Binding<com.lorletro.android.ui.fragment.QuickStartFragment> supertype;

  /**
   * The arguments are the provide key, the members key, false for not a singleton (so each get()
   * yields a new fragment) and the class that requires the bindings.
   */
  public MyRecipientsFragment$$InjectAdapter() {
    super("com.lorletro.android.app.fragment.MyRecipientsFragment", "members/com.lorletro.android.app.fragment.MyRecipientsFragment", false, MyRecipientsFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Keys are fully qualified class names, and MyRecipientsFragment is recorded as the requester
    // for error reporting.
    peopleService = (Binding<com.lorletro.android.users.service.PeopleServiceImpl>)linker.requestBinding("com.lorletro.android.users.service.PeopleServiceImpl", MyRecipientsFragment.class);
    alertService = (Binding<com.lorletro.android.ui.service.AlertService>)linker.requestBinding("com.lorletro.android.ui.service.AlertService", MyRecipientsFragment.class);
    logService = (Binding<com.lorletro.android.common.service.LogServiceImpl>)linker.requestBinding("com.lorletro.android.common.service.LogServiceImpl", MyRecipientsFragment.class);
    toastService = (Binding<com.lorletro.android.ui.service.ToastService>)linker.requestBinding("com.lorletro.android.ui.service.ToastService", MyRecipientsFragment.class);
    logOutEvent = (Binding<com.lorletro.android.ui.event.LogOutEvent>)linker.requestBinding("com.lorletro.android.ui.event.LogOutEvent", MyRecipientsFragment.class);
    // A nested class is keyed by its binary name, with '$' in place of the dot.
    recipientRequestTaskFactory = (Binding<com.lorletro.android.recipient.task.RecipientRequestTask.Factory>)linker.requestBinding("com.lorletro.android.recipient.task.RecipientRequestTask$Factory", MyRecipientsFragment.class);
    myRecipientsService = (Binding<com.lorletro.android.recipient.service.MyRecipientsService>)linker.requestBinding("com.lorletro.android.recipient.service.MyRecipientsService", MyRecipientsFragment.class);
    connectivityExceptionTransformer = (Binding<com.lorletro.android.connectivity.transformer.ConnectivityExceptionTransformer>)linker.requestBinding("com.lorletro.android.connectivity.transformer.ConnectivityExceptionTransformer", MyRecipientsFragment.class);
    // The "members/" key asks only for field injection of the superclass, not for constructing
    // one; false and true mark that it need not have injections and may come from a library.
    supertype = (Binding<com.lorletro.android.ui.fragment.QuickStartFragment>)linker.requestBinding("members/com.lorletro.android.ui.fragment.QuickStartFragment", MyRecipientsFragment.class, false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All bindings go to the members set because the fragment's constructor takes no injected
    // arguments, which leaves getBindings empty.
    injectMembersBindings.add(peopleService);
    injectMembersBindings.add(alertService);
    injectMembersBindings.add(logService);
    injectMembersBindings.add(toastService);
    injectMembersBindings.add(logOutEvent);
    injectMembersBindings.add(recipientRequestTaskFactory);
    injectMembersBindings.add(myRecipientsService);
    injectMembersBindings.add(connectivityExceptionTransformer);
    injectMembersBindings.add(supertype);
  }

  @Override
  public MyRecipientsFragment get() {
    // The fragment is built directly and then injected, so its fields are set before the caller
    // sees it.
    MyRecipientsFragment result = new MyRecipientsFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MyRecipientsFragment object) {
    // Fields are assigned directly, which only works because they are package-visible and this
    // class is in the same package.
    object.peopleService = peopleService.get();
    object.alertService = alertService.get();
    object.logService = logService.get();
    object.toastService = toastService.get();
    object.logOutEvent = logOutEvent.get();
    object.recipientRequestTaskFactory = recipientRequestTaskFactory.get();
    object.myRecipientsService = myRecipientsService.get();
    object.connectivityExceptionTransformer = connectivityExceptionTransformer.get();
    // Superclass fields are filled after the subclass fields, so all inherited dependencies are
    // set before the fragment is returned.
    supertype.injectMembers(object);
  }

}
