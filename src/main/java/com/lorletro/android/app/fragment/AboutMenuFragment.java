/*
 * Backs the About screen: each overridden hook gives the QuickStartFragment base one piece it
 * works with. These are a new AboutMenuFragmentModule, the localized About title, the ABOUT_XOOM
 * analytics screen event, and a content view that AboutMenuView_ builds for the hosting activity.
 */
package com.lorletro.android.app.fragment;

import com.googlecode.androidannotations.annotations.EFragment;
import com.lorletro.android.about.module.AboutMenuFragmentModule;
import com.lorletro.android.about.view.AboutMenuView_;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.app.R;
import com.lorletro.android.ui.fragment.QuickStartFragment;
import com.lorletro.android.ui.module.XoomFragmentModule;
import com.lorletro.android.ui.view.ContentView;

@EFragment
public class AboutMenuFragment extends QuickStartFragment {

    @Override
    protected XoomFragmentModule createFragmentModule() {
        return new AboutMenuFragmentModule();
    }

    @Override
    public String getTitle() {
        return getString(R.string.About_title);
    }

    @Override
    public ScreenEvent getScreenEvent() {
        return ScreenEvent.ABOUT_XOOM;
    }

    @Override
    protected ContentView doCreateContentView() {
        // Needs an attached activity, because getActivity() returns null when the fragment is
        // detached.
        return AboutMenuView_.build(getActivity());
    }

}
