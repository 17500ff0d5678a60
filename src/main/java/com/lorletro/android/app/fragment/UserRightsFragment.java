/*
 * Rights screen built on TermsOfServiceFragment: it supplies the content path, analytics event and
 * title, and gives its root view a fixed id after the views are bound.
 */
package com.lorletro.android.app.fragment;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.EFragment;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.app.R;

@EFragment(R.layout.terms_of_service_fragment)
public class UserRightsFragment extends TermsOfServiceFragment
{

    public UserRightsFragment() {}

    @Override
    public String getURL() {
        return "v1/content/cfpb-rights";
    }

    @Override
    public ScreenEvent getScreenEvent() {
        return ScreenEvent.USER_RIGHTS;
    }

    @Override
    public String getTitle() {
        return this.getString(R.string.ErrorResolutionAndCancellationRights_title);
    }

    @AfterViews
    void afterViews() {
        // Runs after AndroidAnnotations has bound the views, so getView() already returns the
        // inflated layout here.
        this.getView().setId(R.id.error_resolution_screen);
    }
}
