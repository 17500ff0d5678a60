/*
 * Supplies the dependency-injection container with ExceptionTrackingService instances through
 * constructor injection. attach resolves one binding per constructor parameter through the Linker.
 * getDependencies reports those same bindings so the graph can be linked. get reads each current
 * value and calls the constructor. attach must run before get, since the binding fields stay null
 * until then.
 */
package com.lorletro.android.analytics.service;

import android.content.res.Resources;

import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.common.service.SQLiteService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ExceptionTrackingService$$InjectAdapter extends Binding<ExceptionTrackingService> implements Provider<ExceptionTrackingService> {
  private Binding<Resources> resources;
  private Binding<LogServiceImpl> logService;
  private Binding<IssueReportingTool> issueReportingTool;
  private Binding<com.lorletro.android.common.service.SQLiteService> sqliteService;

  public ExceptionTrackingService$$InjectAdapter() {
    // The true flag marks the binding as a singleton, in line with @Singleton on the class.
    super("com.lorletro.android.analytics.service.ExceptionTrackingService", "members/com.lorletro.android.analytics.service.ExceptionTrackingService", true, ExceptionTrackingService.class);
  }

  @Override
  public void attach(Linker linker) {
    resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", ExceptionTrackingService.class);
    logService = (Binding<LogServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.LogServiceImpl", ExceptionTrackingService.class);
    issueReportingTool = (Binding<IssueReportingTool>) linker.requestBinding("com.lorletro.android.analytics.service.IssueReportingTool", ExceptionTrackingService.class);
    sqliteService = (Binding<com.lorletro.android.common.service.SQLiteService>) linker.requestBinding("com.lorletro.android.common.service.SQLiteService", ExceptionTrackingService.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only constructor bindings go in getBindings; injectMembersBindings stays empty because the
    // class has no injected fields.
    getBindings.add(resources);
    getBindings.add(logService);
    getBindings.add(issueReportingTool);
    getBindings.add(sqliteService);
  }

  @Override
  public ExceptionTrackingService get() {
    // Argument order must match the constructor: resources, log service, issue tool, then SQLite
    // service.
    ExceptionTrackingService result = new ExceptionTrackingService(resources.get(), logService.get(), issueReportingTool.get(), sqliteService.get());
    return result;
  }
}
