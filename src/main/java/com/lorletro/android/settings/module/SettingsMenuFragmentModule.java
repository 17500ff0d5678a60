package com.lorletro.android.settings.module;

import com.lorletro.android.app.XoomApplicationModule;
import com.lorletro.android.app.fragment.SettingsMenuFragment_;
import com.lorletro.android.settings.view.SettingsMenuView_;
import com.lorletro.android.ui.module.XoomFragmentModule;

import dagger.ObjectGraph;

/**
 * Used to setup Dagger for Views in the Settings menu.
 *
 * Note, this module is complete. All classes and views should be included.
 */
@dagger.Module(
        complete = true,
        injects = {
                SettingsMenuFragment_.class,
                SettingsMenuView_.class
        },
        addsTo = XoomApplicationModule.class,
        library = false
)
public class SettingsMenuFragmentModule implements XoomFragmentModule {

    // Nothing extra is wired after the graph is created for this screen.
    @Override
    public void objectGraphCreated(ObjectGraph objectGraph) {

    }
}
