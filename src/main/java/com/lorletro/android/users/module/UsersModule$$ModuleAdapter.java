/*
 * Registers the two provider bindings of UsersModule with Dagger's object graph and tells the
 * graph which modules UsersModule includes. getBindings puts one adapter per key into the map. For
 * each adapter, the Linker calls attach to resolve the bindings it needs and getDependencies to
 * report them for graph checks, then calls get to run the matching provides method on the shared
 * module instance. attach must run before get, because the dependency fields stay null until then.
 */
package com.lorletro.android.users.module;

import com.lorletro.android.analytics.module.AnalyticsModule;
import com.lorletro.android.auth.module.AuthModule;
import com.lorletro.android.auth.task.AuthorizationTaskLauncher;
import com.lorletro.android.common.module.CommonModule;
import com.lorletro.android.mapi.module.MapiModule;
import com.lorletro.android.risk.module.RiskModule;
import com.lorletro.android.users.model.DisbursementInfo;
import com.lorletro.android.users.service.PeopleServiceImpl;
import com.lorletro.android.users.task.RefreshRecipientTask;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * A manager of modules and its includes that can provide {@link Binding}s for the entry points in
 * {@link UsersModule} and its includes.
 */
public final class UsersModule$$ModuleAdapter extends ModuleAdapter<UsersModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {
    CommonModule.class,
    MapiModule.class,
    AuthModule.class,
    RiskModule.class,
    AnalyticsModule.class
  };

  public UsersModule$$ModuleAdapter() {
    // Not complete means bindings this module needs may come from other modules; library means its
    // own bindings may go unused without failing validation.
    super(INJECTS,
        STATIC_INJECTIONS,
        false /* overrides */,
        INCLUDES,
        false /* complete */,
        true /* library*/);
  }

  @Override protected UsersModule newModule() {
    return new UsersModule();
  }

  @Override public void getBindings(Map<String, Binding<?>> map) {
    // Keys use the dollar-sign binary names of the nested Factory types and must match the strings
    // other bindings pass to requestBinding, or lookups for these factories find nothing.
    map.put("com.lorletro.android.users.model.DisbursementInfo$Factory", new ProvideDisbursementInfoFactoryProvidesAdapter(module));
    map.put("com.lorletro.android.users.task.RefreshRecipientTask$Factory", new ProvideRefreshRecipientTaskFactoryProvidesAdapter(module));
  }

  /**
   * A {@code Binding<RefreshRecipientTask.Factory>} implementation which is also a
   * provider. This "provides" the return value of its module's corresponding provides method.
   */
  public static final class ProvideRefreshRecipientTaskFactoryProvidesAdapter extends Binding<RefreshRecipientTask.Factory> implements Provider<RefreshRecipientTask.Factory> {
    private final UsersModule module;
    private Binding<AuthorizationTaskLauncher> authTaskLauncher;
    private Binding<PeopleServiceImpl> peopleService;

    public ProvideRefreshRecipientTaskFactoryProvidesAdapter(UsersModule module) {
      // The true flag marks the binding singleton, matching @Singleton on the provides method, so
      // the graph reuses one factory instead of calling the module again.
      super("com.lorletro.android.users.task.RefreshRecipientTask$Factory", null, true, "com.lorletro.android.users.module.UsersModule.provideRefreshRecipientTaskFactory()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests are keyed by the concrete PeopleServiceImpl class, not an interface, so the final
      // graph must supply a binding under exactly that key.
      authTaskLauncher = (Binding<AuthorizationTaskLauncher>) linker.requestBinding("com.lorletro.android.auth.task.AuthorizationTaskLauncher", UsersModule.class);
      peopleService = (Binding<PeopleServiceImpl>) linker.requestBinding("com.lorletro.android.users.service.PeopleServiceImpl", UsersModule.class);
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(authTaskLauncher);
      getBindings.add(peopleService);
    }

    @Override public RefreshRecipientTask.Factory get() {
      return module.provideRefreshRecipientTaskFactory(authTaskLauncher.get(), peopleService.get());
    }
  }

  /**
   * A {@code Binding<DisbursementInfo.Factory>} implementation which is also a
   * provider. This "provides" the return value of its module's corresponding provides method.
   */
  public static final class ProvideDisbursementInfoFactoryProvidesAdapter extends Binding<DisbursementInfo.Factory> implements Provider<DisbursementInfo.Factory> {
    private final UsersModule module;

    public ProvideDisbursementInfoFactoryProvidesAdapter(UsersModule module) {
      super("com.lorletro.android.users.model.DisbursementInfo$Factory", null, true, "com.lorletro.android.users.module.UsersModule.provideDisbursementInfoFactory()");
      this.module = module;
      setLibrary(true);
    }

    @Override public DisbursementInfo.Factory get() {
      return module.provideDisbursementInfoFactory();
    }
  }
}
