/*
 * Settings screen fragment built on QuickStartFragment. It supplies the settings module, a
 * settings menu view built from the activity, the settings title string and the SETTINGS screen
 * event.
 */
package com.lorletro.android.app.fragment;

import com.googlecode.androidannotations.annotations.EFragment;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.app.R;
import com.lorletro.android.settings.module.SettingsMenuFragmentModule;
import com.lorletro.android.settings.view.SettingsMenuView_;
import com.lorletro.android.ui.fragment.QuickStartFragment;
import com.lorletro.android.ui.module.XoomFragmentModule;
import com.lorletro.android.ui.view.ContentView;

@EFragment
public class SettingsMenuFragment extends QuickStartFragment {

    @Override
    protected XoomFragmentModule createFragmentModule() {
        return new SettingsMenuFragmentModule();
    }

    @Override
    protected ContentView doCreateContentView() {
        // Built from getActivity, so it needs an attached fragment.
        return SettingsMenuView_.build(getActivity());
    }

    @Override
    public String getTitle() {
        return getString(R.string.Settings_title);
    }

    @Override
    public ScreenEvent getScreenEvent() {
        return ScreenEvent.SETTINGS;
    }

}
