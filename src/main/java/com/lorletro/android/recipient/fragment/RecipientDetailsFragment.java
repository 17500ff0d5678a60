/*
 * Shows one recipient's details. The recipient arrives as a fragment argument and bindingService
 * arrives by injection. Once the recipient_details layout is inflated, afterViews hands the whole
 * view and the model to the binding service, which fills views from the model's @BindTo getters.
 * The fragment also reports its own screen event, title and back-navigation analytics event.
 */
package com.lorletro.android.recipient.fragment;

import android.view.View;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.EFragment;
import com.googlecode.androidannotations.annotations.FragmentArg;
import com.googlecode.androidannotations.annotations.ViewById;
import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.app.R;
import com.lorletro.android.binding.service.BindingService;
import com.lorletro.android.recipient.model.RecipientViewModel;
import com.lorletro.android.ui.fragment.XoomFragment;

import javax.inject.Inject;

@EFragment(R.layout.recipient_details)
public class RecipientDetailsFragment extends XoomFragment {
    @Inject
    BindingService bindingService;

    @FragmentArg
    RecipientViewModel recipient;

    @ViewById(R.id.name_container)
    View nameContainer;

    @ViewById(R.id.address1)
    View address1;
    @ViewById(R.id.address2)
    View address2;
    @ViewById(R.id.address3)
    View address3;
    @ViewById(R.id.address4)
    View address4;
    @ViewById(R.id.address5)
    View address5;

    @ViewById(R.id.mobile_container)
    View mobileContainer;
    @ViewById(R.id.phone_container)
    View phoneContainer;
    @ViewById(R.id.email_container)
    View emailContainer;

    @Override
    public ScreenEvent getScreenEvent() {
        return ScreenEvent.RECIPIENT_DETAILS;
    }

    @Override
    public String getTitle() {
        return getString(R.string.Recipient_details_title);
    }

    /**
     * Runs after the views are bound, so getView() returns the inflated layout here;
     * bindingService must already be injected by this point.
     */
    @AfterViews
    public void afterViews() {
        bindingService.updateViewFromModel(getView(), recipient);
    }

    @Override
    protected void trackBackEvents() {
        // Logs RECIPIENT_BACK through the analyticsService inherited from XoomFragment.
        analyticsService.logActionEvent(ActionEvent.RECIPIENT_BACK);
    }
}
