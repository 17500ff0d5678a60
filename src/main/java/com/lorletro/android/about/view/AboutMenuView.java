/*
 * Shows the app version and four document rows. The binding subclass AboutMenuView_ inflates the
 * layout, sets versionTextView, routes row clicks to the four click methods and then calls
 * afterViews. Each click method makes a new fragment and hands it to open, which posts it as an
 * AddFragmentEvent rather than showing it directly.
 */
package com.lorletro.android.about.view;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EViewGroup;
import com.googlecode.androidannotations.annotations.ViewById;
import com.lorletro.android.app.R;
import com.lorletro.android.app.fragment.LibrariesFragment_;
import com.lorletro.android.app.fragment.PrivacyPolicyFragment_;
import com.lorletro.android.app.fragment.UserAgreementFragment_;
import com.lorletro.android.app.fragment.UserRightsFragment_;
import com.lorletro.android.common.util.AppUtil;
import com.lorletro.android.ui.event.AddFragmentEvent;
import com.lorletro.android.ui.fragment.XoomFragment;
import com.lorletro.android.ui.view.ContentView;

/**
 * The About screen: the app version, and the legal documents and open source libraries, each
 * opened on top of this screen.
 */
@EViewGroup(R.layout.about_menu_fragment)
public class AboutMenuView extends RelativeLayout implements ContentView {

    /**
     * Package-private so AboutMenuView_ can assign it; it stays null until that binding has run.
     */
    @ViewById(R.id.about_version)
    TextView versionTextView;

    public AboutMenuView(Context context) {
        super(context);
    }

    @AfterViews
    void afterViews() {
        // Builds with the QA preferences are test builds; they also show the build number.
        boolean includeBuildNumber = getResources().getBoolean(R.bool.isQAPreferencesEnabled);
        // The full version text is passed as the format argument of the About_version string
        // resource.
        versionTextView.setText(getResources().getString(R.string.About_version, AppUtil.getFullAppVersion(includeBuildNumber)));
    }

    /**
     * Empty, as is refreshContent: the version line is set once in afterViews and nothing else
     * here changes.
     */
    @Override
    public void afterInjection() {
    }

    @Override
    public void refreshContent() {
    }

    @Override
    public boolean handlesEvents() {
        return false;
    }

    @Click(R.id.about_user_agreement)
    void userAgreementClick() {
        open(new UserAgreementFragment_());
    }

    @Click(R.id.about_privacy_policy)
    void privacyPolicyClick() {
        open(new PrivacyPolicyFragment_());
    }

    @Click(R.id.about_user_rights)
    void userRightsClick() {
        open(new UserRightsFragment_());
    }

    @Click(R.id.about_libraries)
    void librariesClick() {
        open(new LibrariesFragment_());
    }

    private void open(XoomFragment fragment) {
        // The same three flags go with every document, so all four open the same way.
        new AddFragmentEvent(fragment, true, true, false).post();
    }
}
