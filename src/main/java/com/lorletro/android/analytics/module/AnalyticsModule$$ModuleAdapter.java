package com.lorletro.android.analytics.module;

import com.lorletro.android.analytics.service.IssueReportingTool;

import dagger.internal.Binding;
import dagger.internal.ModuleAdapter;

import java.util.Map;

import javax.inject.Provider;

/**
 * A manager of modules and provider of bindings.
 */
public final class AnalyticsModule$$ModuleAdapter extends ModuleAdapter<AnalyticsModule> {
  /**
   * Nothing is injected through this module. It only supplies the issue reporting tool binding.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public AnalyticsModule$$ModuleAdapter() {
    // Flags in order: not overriding, not complete, library, matching the module annotation.
    super(INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override protected AnalyticsModule newModule() {
    return new AnalyticsModule();
  }

  @Override public void getBindings(Map<String, Binding<?>> map) {
    // The key is the fully qualified type name and must match the key injecting classes request.
    // Renaming or moving IssueReportingTool needs this string changed too.
    map.put("com.lorletro.android.analytics.service.IssueReportingTool", new ProvideIssueReportingToolProvidesAdapter(module));
  }

  /**
   * Provides com.lorletro.android.analytics.service.IssueReportingTool using @Singleton methods in com.lorletro.android.analytics.module.AnalyticsModule
   */
  public static final class ProvideIssueReportingToolProvidesAdapter extends Binding<IssueReportingTool> implements Provider<IssueReportingTool> {
    private final AnalyticsModule module;

    public ProvideIssueReportingToolProvidesAdapter(AnalyticsModule module) {
      // The true argument marks the binding as a singleton, so get runs once per graph.
      super("com.lorletro.android.analytics.service.IssueReportingTool", null, true, "com.lorletro.android.analytics.module.AnalyticsModule.provideIssueReportingTool()");
      this.module = module;
      // Library bindings are not reported as unused when the graph is validated.
      setLibrary(true);
    }

    @Override public IssueReportingTool get() {
      // The module method builds a new tool on each call. Having one tool per graph depends on the
      // binding's singleton flag.
      return module.provideIssueReportingTool();
    }
  }
}
