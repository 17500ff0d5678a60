/*
 * Dagger adapter for SettingsMenuFragmentModule that lists the two classes it injects and adds no
 * bindings of its own.
 */
package com.lorletro.android.settings.module;

import dagger.internal.ModuleAdapter;

public final class SettingsMenuFragmentModule$$ModuleAdapter extends ModuleAdapter<SettingsMenuFragmentModule> {
  /**
   * These members keys name the underscore subclasses, which are the concrete types this module
   * injects.
   */
  private static final String[] INJECTS = { "members/com.lorletro.android.app.fragment.SettingsMenuFragment_", "members/com.lorletro.android.settings.view.SettingsMenuView_" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public SettingsMenuFragmentModule$$ModuleAdapter() {
    // These flags match the module annotation: the module does not override, is complete and is
    // not a library module.
    super(INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  protected SettingsMenuFragmentModule newModule() {
    return new SettingsMenuFragmentModule();
  }
}
