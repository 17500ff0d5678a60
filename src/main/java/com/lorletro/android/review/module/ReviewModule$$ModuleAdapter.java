/*
 * Registers ReviewModule's single provider method with the injection graph. The framework gets a
 * ReviewModule from newModule, which becomes the module field, and then calls getBindings, which
 * stores a nested binding under the ShowWarningEvent$Factory key. That binding's get() calls
 * module.provideShowWarningEvent(). The key string in getBindings must match the one passed to the
 * nested binding's constructor, because other adapters request the factory by that exact string.
 */
package com.lorletro.android.review.module;

import com.lorletro.android.review.event.ShowWarningEvent;

import dagger.internal.Binding;
import dagger.internal.ModuleAdapter;

import java.util.Map;

import javax.inject.Provider;

/**
 * A manager of modules and provides adapter keyed by base class name.
 */
public final class ReviewModule$$ModuleAdapter extends ModuleAdapter<ReviewModule> {
  private static final String[] INJECTS = {  };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public ReviewModule$$ModuleAdapter() {
    // The empty arrays mean the module declares no injects, static injections or includes, and the
    // two trailing true flags match complete = true and library = true on the @Module annotation.
    super(INJECTS, STATIC_INJECTIONS, false /* no overrides */, INCLUDES, true, true);
  }

  @Override
  protected ReviewModule newModule() {
    return new ReviewModule();
  }

  @Override
  public void getBindings(Map<String, Binding<?>> map) {
    map.put("com.lorletro.android.review.event.ShowWarningEvent$Factory", new ProvideShowWarningEventProvidesAdapter(module));
  }

  /**
   * Provides binding for {@link com.lorletro.android.review.event.ShowWarningEvent.Factory}.
   */
  public static final class ProvideShowWarningEventProvidesAdapter extends Binding<ShowWarningEvent.Factory>
      implements Provider<ShowWarningEvent.Factory> {
    private final ReviewModule module;

    public ProvideShowWarningEventProvidesAdapter(ReviewModule module) {
      // The null members key means no members injection is done for the factory. The true flag
      // makes the binding a singleton, matching @Singleton on the provider method, and the last
      // string names that method as the requirer.
      super("com.lorletro.android.review.event.ShowWarningEvent$Factory", null, true, "com.lorletro.android.review.module.ReviewModule.provideShowWarningEvent()");
      this.module = module;
      // Follows library = true on the module.
      setLibrary(true);
    }

    @Override
    public ShowWarningEvent.Factory get() {
      return module.provideShowWarningEvent();
    }
  }
}
