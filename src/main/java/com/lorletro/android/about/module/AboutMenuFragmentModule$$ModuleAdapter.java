/*
 * Tells the Dagger object graph which two classes the about module injects members into, with its
 * flags, and creates the module.
 */
package com.lorletro.android.about.module;

import dagger.internal.ModuleAdapter;

public final class AboutMenuFragmentModule$$ModuleAdapter extends ModuleAdapter<AboutMenuFragmentModule> {
  /**
   * Each entry is a members-injection key: "members/" followed by the class name.
   */
  private static final String[] INJECTS = { "members/com.lorletro.android.app.fragment.AboutMenuFragment_", "members/com.lorletro.android.about.view.AboutMenuView_" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public AboutMenuFragmentModule$$ModuleAdapter() {
    super(INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  protected AboutMenuFragmentModule newModule() {
    return new AboutMenuFragmentModule();
  }
}
