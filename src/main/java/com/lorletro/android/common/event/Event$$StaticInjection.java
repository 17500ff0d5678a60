/*
 * Fills Event's two static fields, the bus and the handler, through Dagger. attach must run first
 * to request both bindings from the linker, and then inject reads each binding and assigns it to
 * the matching static.
 */
package com.lorletro.android.common.event;

import com.lorletro.android.common.wrapper.HandlerWrapper;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.StaticInjection;

import de.greenrobot.event.EventBus;

public final class Event$$StaticInjection extends StaticInjection {
  private Binding<EventBus> bus;
  private Binding<HandlerWrapper> handler;

  @Override 
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    bus = (Binding<EventBus>) linker.requestBinding("de.greenrobot.event.EventBus", Event.class);
    handler = (Binding<HandlerWrapper>) linker.requestBinding("com.lorletro.android.common.wrapper.HandlerWrapper", Event.class);
  }

  @Override 
  public void inject() {
    Event.bus = bus.get();
    Event.handler = handler.get();
  }
}
