/*
 * Dagger binding that builds the response error handler. attach resolves bindings for the
 * exception tracker and the log service, plus a members binding for the Spring
 * DefaultResponseErrorHandler supertype. getDependencies reports those bindings to the graph, and
 * get constructs the handler from the two resolved services before running supertype member
 * injection. attach must run before get or injectMembers, since both read the binding fields it
 * fills.
 */
package com.lorletro.android.common.remote;

import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.common.service.LogServiceImpl;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import org.springframework.web.client.DefaultResponseErrorHandler;

/**
 * A binding for {@link XoomResponseErrorHandler XoomResponseErrorHandler}s constructor, fields and methods.
 */
public final class XoomResponseErrorHandler$$InjectAdapter extends Binding<XoomResponseErrorHandler> implements Provider<XoomResponseErrorHandler>, MembersInjector<XoomResponseErrorHandler> {
  private Binding<ExceptionTrackingService> exceptionTrackingService;
  private Binding<LogServiceImpl> logService;
  private Binding<DefaultResponseErrorHandler> supertype;

  public XoomResponseErrorHandler$$InjectAdapter() {
    // The provide key and the "members/" key identify this binding, and true marks it as a
    // singleton, matching the @Singleton on the handler.
    super("com.lorletro.android.common.remote.XoomResponseErrorHandler", "members/com.lorletro.android.common.remote.XoomResponseErrorHandler", true, XoomResponseErrorHandler.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    exceptionTrackingService = (Binding<ExceptionTrackingService>) linker.requestBinding("com.lorletro.android.analytics.service.ExceptionTrackingService", XoomResponseErrorHandler.class);
    logService = (Binding<LogServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.LogServiceImpl", XoomResponseErrorHandler.class);
    // The supertype is requested as a library binding that need not have injections, so a Spring
    // class with no @Inject members still links.
    supertype = (Binding<DefaultResponseErrorHandler>) linker.requestBinding("members/org.springframework.web.client.DefaultResponseErrorHandler", XoomResponseErrorHandler.class, /* mustHaveInjections */ false, /* library */ true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(exceptionTrackingService);
    getBindings.add(logService);
    // Only the supertype goes in the members set, because the handler's own dependencies arrive
    // through its constructor.
    injectMembersBindings.add(supertype);
  }

  @Override
  public XoomResponseErrorHandler get() {
    XoomResponseErrorHandler result = new XoomResponseErrorHandler(exceptionTrackingService.get(), logService.get());
    // Construction alone does not inject inherited members, so get runs member injection before
    // returning the handler.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(XoomResponseErrorHandler object) {
    supertype.injectMembers(object);
  }

}
