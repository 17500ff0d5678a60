package com.lorletro.android.ui.service;

import com.lorletro.android.analytics.service.AnalyticsService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binder} for attaching inject annotations to the BlockingErrorMessageService class.
 * The class itself stores (possibly unresolved) references to its dependencies
 * and a method to fetch instances of the class with those dependencies
 * injected.
 *
 */
public final class BlockingErrorMessageService$$InjectAdapter extends Binding<BlockingErrorMessageService>
    implements Provider<BlockingErrorMessageService>
{
  /**
   * Filled in attach; get must not run before linking.
   */
  private Binding<ErrorMessageServiceImpl> errorMessageService;
  private Binding<AnalyticsService> analyticsService;

  public BlockingErrorMessageService$$InjectAdapter()
  {
    // The third argument is false, so this binding is not a singleton and each get builds a new
    // service.
    super("com.lorletro.android.ui.service.BlockingErrorMessageService",
        "members/com.lorletro.android.ui.service.BlockingErrorMessageService", false, BlockingErrorMessageService.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void attach(Linker linker)
  {
    // Binds to the concrete ErrorMessageServiceImpl key, so the graph must provide that class and
    // not only an interface.
    errorMessageService =
        (Binding<ErrorMessageServiceImpl>) linker
            .requestBinding("com.lorletro.android.ui.service.ErrorMessageServiceImpl",
                BlockingErrorMessageService.class);
    analyticsService =
        (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService",
            BlockingErrorMessageService.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
  {
    // Both constructor dependencies are listed so the graph can resolve them before get.
    getBindings.add(errorMessageService);
    getBindings.add(analyticsService);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public BlockingErrorMessageService get()
  {
    // Argument order follows the BlockingErrorMessageService constructor.
    BlockingErrorMessageService result =
        new BlockingErrorMessageService(errorMessageService.get(), analyticsService.get());
    return result;
  }

}
