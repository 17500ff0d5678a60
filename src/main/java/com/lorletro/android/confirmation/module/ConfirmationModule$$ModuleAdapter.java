/*
 * Dagger registration adapter for ConfirmationModule: it declares that the module injects the
 * members of ConfirmationFragment_ and includes TransferCancellationModule, creates the module
 * instance, and registers one binding that serves ScreenEvent by calling the module's provider
 * method.
 */
package com.lorletro.android.confirmation.module;

import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.transfercancellation.module.TransferCancellationModule;

import dagger.internal.Binding;
import dagger.internal.ModuleAdapter;

import java.util.Map;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for ConfirmationModule.
 */
public final class ConfirmationModule$$ModuleAdapter extends ModuleAdapter<ConfirmationModule> {
  /**
   * Members-injection key for the fragment; the "members/" prefix marks field injection rather
   * than construction.
   */
  private static final String[] INJECTS = { "members/com.lorletro.android.confirmation.fragment.ConfirmationFragment_" };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = { TransferCancellationModule.class };

  public ConfirmationModule$$ModuleAdapter() {
    super(INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  protected ConfirmationModule newModule() {
    return new ConfirmationModule();
  }

  @Override
  public void getBindings(Map<String, Binding<?>> map) {
    // The key is the fully qualified ScreenEvent class name, the same string the binding below is
    // created with, so lookups of ScreenEvent in this graph resolve to this adapter.
    map.put("com.lorletro.android.analytics.model.ScreenEvent", new ProvideScreenEventProvidesAdapter(module));
  }

  /**
   * A {@code Binding<ScreenEvent>} implementation which satisfies
   * a Dagger dependency for the {@code @Provides}-annotated
   * {@link ConfirmationModule#provideScreenEvent()} method.
   */
  public static final class ProvideScreenEventProvidesAdapter extends Binding<ScreenEvent> implements Provider<ScreenEvent> {
    private final ConfirmationModule module;

    public ProvideScreenEventProvidesAdapter(ConfirmationModule module) {
      // Passes no members key, marks the binding singleton, and names the provider method as the
      // requirer used in error messages.
      super("com.lorletro.android.analytics.model.ScreenEvent", null, true, "com.lorletro.android.confirmation.module.ConfirmationModule.provideScreenEvent()");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public ScreenEvent get() {
      return module.provideScreenEvent();
    }
  }
}
