/*
 * Provides ShowWalmartHyperlinkPromptEvent to the Dagger graph and also injects its members.
 * attach resolves two bindings: the @Walmart-qualified HyperlinkPromptService for the constructor,
 * and the member binding of the Event superclass. get constructs the event, then runs
 * injectMembers, which passes the object to the Event binding so that fields declared in the
 * superclass are filled.
 */
package com.lorletro.android.website.event;

import com.lorletro.android.common.event.Event;
import com.lorletro.android.ui.service.HyperlinkPromptService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ShowWalmartHyperlinkPromptEvent$$InjectAdapter extends Binding<ShowWalmartHyperlinkPromptEvent> implements Provider<ShowWalmartHyperlinkPromptEvent>, MembersInjector<ShowWalmartHyperlinkPromptEvent> {
  private Binding<HyperlinkPromptService> walmartHyperlinkPromptService;
  private Binding<Event> supertype;

  public ShowWalmartHyperlinkPromptEvent$$InjectAdapter() {
    super("com.lorletro.android.website.event.ShowWalmartHyperlinkPromptEvent", "members/com.lorletro.android.website.event.ShowWalmartHyperlinkPromptEvent", true, ShowWalmartHyperlinkPromptEvent.class);
  }

  @Override
  public void attach(Linker linker) {
    walmartHyperlinkPromptService = (Binding<HyperlinkPromptService>) linker.requestBinding("@com.lorletro.android.website.annotation.Walmart()/com.lorletro.android.ui.service.HyperlinkPromptService", ShowWalmartHyperlinkPromptEvent.class);
    // The members/ key asks for Event's member injection rather than a provider of Event, and the
    // false flag means Event is not required to declare injections.
    supertype = (Binding<Event>) linker.requestBinding("members/com.lorletro.android.common.event.Event", ShowWalmartHyperlinkPromptEvent.class, false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(walmartHyperlinkPromptService);
    // The supertype goes in the members set because only injectMembers uses it, not the
    // construction in get.
    injectMembersBindings.add(supertype);
  }

  @Override
  public ShowWalmartHyperlinkPromptEvent get() {
    ShowWalmartHyperlinkPromptEvent result = new ShowWalmartHyperlinkPromptEvent(walmartHyperlinkPromptService.get());
    // Members are injected after construction, so superclass fields are still unset while the
    // constructor runs.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ShowWalmartHyperlinkPromptEvent object) {
    supertype.injectMembers(object);
  }
}
