/*
 * Registers CFPBModule with Dagger at runtime. It lists RecipientTaxDisclaimerView as the one
 * members-injection entry point, pulls in CommonModule, and creates the module through newModule.
 */
package com.lorletro.android.cfpb.module;

import com.lorletro.android.common.module.CommonModule;

import dagger.internal.ModuleAdapter;

/**
 * A {@link ModuleAdapter} for {@link com.lorletro.android.cfpb.module.CFPBModule}.
 */
public final class CFPBModule$$ModuleAdapter extends ModuleAdapter<CFPBModule> {
  /**
   * The entry has the members/ prefix because the view gets field injection rather than being
   * built by a provider.
   */
  private static final String[] INJECTS = { "members/com.lorletro.android.cfpb.view.RecipientTaxDisclaimerView", };
  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = {
      CommonModule.class,
  };

  public CFPBModule$$ModuleAdapter() {
    super(INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
  }

  @Override protected CFPBModule newModule() {
    return new CFPBModule();
  }
}
