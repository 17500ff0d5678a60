package com.lorletro.android.notifications.module;

import android.content.Context;

import com.lorletro.stub.push.PushClient;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * A manager of modules and plugin loader for com.lorletro.android.notifications.module.NotificationsModule.
 *
 * @generated
 */
public final class NotificationsModule$$ModuleAdapter extends ModuleAdapter<NotificationsModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public NotificationsModule$$ModuleAdapter() {
    // complete = false, library = true: the Context binding comes from the including graph.
    super(INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override protected NotificationsModule newModule() {
    return new NotificationsModule();
  }

  /** Provides com.lorletro.stub.push.PushClient for class com.lorletro.android.notifications.module.NotificationsModule */
  public static final class ProvidePushClientProvidesAdapter extends Binding<PushClient> implements Provider<PushClient> {
    private final NotificationsModule module;

    private Binding<Context> context;

    public ProvidePushClientProvidesAdapter(NotificationsModule module) {
      super("com.lorletro.stub.push.PushClient", null, true, "com.lorletro.android.notifications.module.NotificationsModule.providePushClient()");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.lorletro.android.app.annotation.ForApplication()/android.content.Context", NotificationsModule.class);
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override public PushClient get() {
      return module.providePushClient(context.get());
    }
  }

  @Override
  public void getBindings(Map<String, Binding<?>> map) {
    map.put("com.lorletro.stub.push.PushClient", new ProvidePushClientProvidesAdapter(module));
  }
}
