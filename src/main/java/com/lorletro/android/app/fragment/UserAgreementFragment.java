/*
 * User agreement screen built on TermsOfServiceFragment, supplying its title, analytics screen
 * event and content path, and opening the privacy policy when that link is chosen.
 */
package com.lorletro.android.app.fragment;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.EFragment;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.app.R;
import com.lorletro.android.ui.event.AddFragmentEvent;

@EFragment(R.layout.terms_of_service_fragment)
public class UserAgreementFragment extends TermsOfServiceFragment
{

    public UserAgreementFragment() {}

    @Override
    public String getTitle() {
        return this.getString(R.string.UserAgreement_title);
    }

    @Override
    public ScreenEvent getScreenEvent() {
        return ScreenEvent.USER_AGREEMENT;
    }

    @Override
    public String getURL() {
        return "v1/content/user-agreement";
    }

    @Override
    public void onPrivacyPolicySelected() {
        // Pushes a fresh PrivacyPolicyFragment_ through an AddFragmentEvent.
        AddFragmentEvent addEvent = new AddFragmentEvent(new PrivacyPolicyFragment_(), true, true, false);
        addEvent.post();
    }

    @AfterViews
    void afterViews()
    {
        // Gives the root view a fixed id once AndroidAnnotations has bound the views.
        this.getView().setId(R.id.user_agreement_screen);
    }
}
