/*
 * Complete Dagger module, added on top of the application module's graph, that members-injects
 * LogInFragment_ and LogInView_.
 */
package com.lorletro.android.login.module;

import com.lorletro.android.app.XoomApplicationModule;
import com.lorletro.android.app.fragment.LogInFragment_;
import com.lorletro.android.login.view.LogInView_;
import com.lorletro.android.ui.module.XoomFragmentModule;

import dagger.Module;
import dagger.ObjectGraph;

@Module(library = false, complete = true,
        injects = {LogInFragment_.class, LogInView_.class},
        addsTo = XoomApplicationModule.class)
public class LogInFragmentModule implements XoomFragmentModule {
    // Does no extra setup after the graph is created.
    @Override
    public void objectGraphCreated(ObjectGraph objectGraph) {
    }
}
