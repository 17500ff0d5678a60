/*
 * Dagger manifest for LogInFragmentModule. It lists the two generated classes the module may
 * members-inject, declares no static injections or includes, and creates the module instance on
 * request.
 */
package com.lorletro.android.login.module;

import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for {@link com.lorletro.android.login.module.LogInFragmentModule}.
 */
public final class LogInFragmentModule$$ModuleAdapter extends ModuleAdapter<LogInFragmentModule> {
  private static final String[] INJECTS = {
      "members/com.lorletro.android.app.fragment.LogInFragment_",
      "members/com.lorletro.android.login.view.LogInView_",
  };
  private static final Class<?>[] STATIC_INJECTIONS = {
  };
  private static final Class<?>[] INCLUDES = {
  };

  @Override protected LogInFragmentModule newModule() {
    return new LogInFragmentModule();
  }

  public LogInFragmentModule$$ModuleAdapter() {
    // These flags mirror the module annotation: the module does not override bindings, it is
    // complete, and it is not a library.
    super(INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }
}
