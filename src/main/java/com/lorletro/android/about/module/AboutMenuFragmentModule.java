package com.lorletro.android.about.module;

import com.lorletro.android.about.view.AboutMenuView_;
import com.lorletro.android.app.XoomApplicationModule;
import com.lorletro.android.app.fragment.AboutMenuFragment_;
import com.lorletro.android.ui.module.XoomFragmentModule;

import dagger.ObjectGraph;

/**
 * Used to setup Dagger for the About screen and its view.
 *
 * Note, this module is complete. All classes and views should be included.
 */
@dagger.Module(
        complete = true,
        injects = {
                AboutMenuFragment_.class,
                AboutMenuView_.class
        },
        addsTo = XoomApplicationModule.class,
        library = false
)
public class AboutMenuFragmentModule implements XoomFragmentModule {

    // Nothing extra is wired after the graph is created for this screen.
    @Override
    public void objectGraphCreated(ObjectGraph objectGraph) {

    }
}
