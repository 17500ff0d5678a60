package com.lorletro.android.common.task;

import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.common.service.LogServiceImpl;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing an injection of a field or
 * method on an object of type
 * {@link com.lorletro.android.common.task.ErrorReportExceptionHandler}. This
 * implementation currently injects to constructors.
 * Note that this cannot subclass Binding&lt;ErrorReportExceptionHandler&gt; and
 * properly inject superclass fields, since the compiler
 * does not have access to the fully
 * resolved superclass bindings at compile time.
 */
public final class ErrorReportExceptionHandler$$InjectAdapter extends Binding<ErrorReportExceptionHandler>
    implements Provider<ErrorReportExceptionHandler> {
  /**
   * Bindings resolved by the linker in attach and read again on each get call.
   */
  private Binding<ExceptionTrackingService> exceptionTrackingService;
  private Binding<LogServiceImpl> logService;

  public ErrorReportExceptionHandler$$InjectAdapter() {
    // The third argument marks the binding as a singleton, matching the @Singleton annotation on
    // the handler.
    super("com.lorletro.android.common.task.ErrorReportExceptionHandler", "members/com.lorletro.android.common.task.ErrorReportExceptionHandler", true, ErrorReportExceptionHandler.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Keys are fully qualified class names; they must match the keys the provided types are bound
    // under, or linking fails.
    exceptionTrackingService = (Binding<ExceptionTrackingService>) linker.requestBinding("com.lorletro.android.analytics.service.ExceptionTrackingService", ErrorReportExceptionHandler.class);
    logService = (Binding<LogServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.LogServiceImpl", ErrorReportExceptionHandler.class);
  }

  /**
   * Both collaborators are constructor dependencies, so nothing goes into the members-injection
   * set.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(exceptionTrackingService);
    getBindings.add(logService);
  }

  @Override
  public ErrorReportExceptionHandler get() {
    // A new handler is built on each call; reuse depends on the singleton flag passed to the
    // constructor above.
    ErrorReportExceptionHandler result = new ErrorReportExceptionHandler(exceptionTrackingService.get(), logService.get());
    return result;
  }

}
