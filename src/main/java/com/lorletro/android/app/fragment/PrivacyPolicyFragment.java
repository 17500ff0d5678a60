/*
 * Reuses the terms-of-service screen and its layout to show the privacy policy. It overrides only
 * the title, the analytics screen event and the content path, then gives the root view its own id.
 */
package com.lorletro.android.app.fragment;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.EFragment;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.app.R;

@EFragment(R.layout.terms_of_service_fragment)
public class PrivacyPolicyFragment extends TermsOfServiceFragment {

    @Override
    public String getTitle() {
        return getString(R.string.PrivacyPolicy_title);
    }
    
    @Override
    public ScreenEvent getScreenEvent() {
        return ScreenEvent.PRIVACY_POLICY;
    }

    @Override
    public String getURL() {
        // Returns a relative content path, which the parent screen uses in place of the terms
        // path.
        return "v1/content/privacy-policy";
    }

    @AfterViews
    void afterViews() {
        getView().setId(R.id.privacy_policy_screen);
    }
    
}
