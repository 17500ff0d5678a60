package com.lorletro.android.injection.module;

import android.app.Application;

/**
 * Contract for a module which provides the Application to be injected when the
 * graph of injectable beans is created.
 */

public interface ApplicationModule {

    /**
     * Called by InjectionService.init once the graph exists, so the Application itself gets
     * injected.
     */
    Application getApplication();
}
