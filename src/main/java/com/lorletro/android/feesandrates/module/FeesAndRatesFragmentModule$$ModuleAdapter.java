/*
 * Describes FeesAndRatesFragmentModule to Dagger's runtime: two member-injection keys, no static
 * injections, no included modules, and flags marking it non-overriding, complete and not a
 * library. newModule returns a fresh module instance each time it is called.
 */
package com.lorletro.android.feesandrates.module;

import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for {@link FeesAndRatesFragmentModule}.
 */
public final class FeesAndRatesFragmentModule$$ModuleAdapter extends ModuleAdapter<FeesAndRatesFragmentModule> {
  private static final String[] INJECTS = { "members/com.lorletro.android.app.fragment.FeesAndRatesFragment_", "members/com.lorletro.android.feesandrates.view.FeesAndRatesView_", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public FeesAndRatesFragmentModule$$ModuleAdapter() {
    super(INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, false /*library*/);
  }

  @Override protected FeesAndRatesFragmentModule newModule() {
    return new FeesAndRatesFragmentModule();
  }
}
