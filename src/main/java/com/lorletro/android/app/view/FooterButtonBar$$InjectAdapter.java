/*
 * Provides Dagger members injection for FooterButtonBar. attach asks the linker for one binding
 * per injected field, getDependencies reports those bindings to the graph, and injectMembers
 * copies each binding's value into the matching field. attach has to run before the other two,
 * because the binding fields stay null until it does.
 */
package com.lorletro.android.app.view;

import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.signup.event.GoToSignUpEvent;
import com.lorletro.android.ui.event.AddLogInFragmentEvent;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class FooterButtonBar$$InjectAdapter extends Binding<FooterButtonBar> implements MembersInjector<FooterButtonBar> {
  private Binding<ScreenEvent> screenEvent;
  private Binding<String> mixPanelPage;
  private Binding<GoToSignUpEvent.Factory> goToSignupProvider;
  private Binding<AddLogInFragmentEvent.Factory> addLogInFragmentProvider;

  public FooterButtonBar$$InjectAdapter() {
    // This is a members-only key with no provide key, and it is not a singleton, so this binding
    // fills an existing FooterButtonBar but never creates one.
    super(null, "members/com.lorletro.android.app.view.FooterButtonBar", false, FooterButtonBar.class);
  }

  @Override
  public void attach(Linker linker) {
    screenEvent = (Binding<ScreenEvent>) linker.requestBinding("com.lorletro.android.analytics.model.ScreenEvent", FooterButtonBar.class);
    // The qualifier annotation comes before the slash in the key, so only a String bound with
    // FooterMixPanelPage matches, not just any String.
    mixPanelPage = (Binding<String>) linker.requestBinding("@com.lorletro.android.app.fragment.annotation.FooterMixPanelPage()/java.lang.String", FooterButtonBar.class);
    goToSignupProvider = (Binding<GoToSignUpEvent.Factory>) linker.requestBinding("com.lorletro.android.signup.event.GoToSignUpEvent$Factory", FooterButtonBar.class);
    addLogInFragmentProvider = (Binding<AddLogInFragmentEvent.Factory>) linker.requestBinding("com.lorletro.android.ui.event.AddLogInFragmentEvent$Factory", FooterButtonBar.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four bindings go into injectMembersBindings and none into getBindings, since only fields
    // are filled here.
    injectMembersBindings.add(screenEvent);
    injectMembersBindings.add(mixPanelPage);
    injectMembersBindings.add(goToSignupProvider);
    injectMembersBindings.add(addLogInFragmentProvider);
  }

  @Override
  public void injectMembers(FooterButtonBar object) {
    object.screenEvent = screenEvent.get();
    object.mixPanelPage = mixPanelPage.get();
    object.goToSignupProvider = goToSignupProvider.get();
    object.addLogInFragmentProvider = addLogInFragmentProvider.get();
  }
}
