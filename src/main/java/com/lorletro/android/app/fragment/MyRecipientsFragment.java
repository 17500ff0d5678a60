/*
 * Shows the signed-in user's recipient list and reacts to the outcome of loading it.
 * onActivityCreated creates a RecipientRequestTask for the current user's id, or posts a logout
 * event when no user is signed in. doCreateContentView builds the list view around that task.
 * onDisplayView and onPoppedTo start the task. The success, cancel and failure events it produces
 * each refresh the content view, and a failure also reports its error either inline or as a toast.
 * A flag keeps the terms-of-service alert from being shown again while it is already up.
 */
package com.lorletro.android.app.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.common.base.Optional;
import com.googlecode.androidannotations.annotations.EFragment;
import com.lorletro.android.alert.event.AcceptTOSEvent;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.app.R;
import com.lorletro.android.app.event.CountryDataUpdatedEvent;
import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.connectivity.transformer.ConnectivityExceptionTransformer;
import com.lorletro.android.recipient.event.RecipientRequestCancelledEvent;
import com.lorletro.android.recipient.event.RecipientRequestFailureEvent;
import com.lorletro.android.recipient.event.RecipientRequestSuccessEvent;
import com.lorletro.android.recipient.module.MyRecipientsFragmentModule;
import com.lorletro.android.recipient.service.MyRecipientsService;
import com.lorletro.android.recipient.task.RecipientRequestTask;
import com.lorletro.android.recipient.view.MyRecipientsView;
import com.lorletro.android.recipient.view.MyRecipientsView_;
import com.lorletro.android.ui.event.LogOutEvent;
import com.lorletro.android.ui.fragment.QuickStartFragment;
import com.lorletro.android.ui.fragment.XoomFragment;
import com.lorletro.android.ui.module.XoomFragmentModule;
import com.lorletro.android.ui.service.AlertService;
import com.lorletro.android.ui.service.ToastService;
import com.lorletro.android.ui.view.ContentView;
import com.lorletro.android.users.model.User;
import com.lorletro.android.users.service.PeopleServiceImpl;

import javax.inject.Inject;

@EFragment
public class MyRecipientsFragment extends QuickStartFragment {

	@Inject
	PeopleServiceImpl peopleService;
	@Inject
	AlertService alertService;
	@Inject
	LogServiceImpl logService;
	@Inject
	ToastService toastService;
	@Inject
	LogOutEvent logOutEvent;
	@Inject
	RecipientRequestTask.Factory recipientRequestTaskFactory;
	@Inject
    MyRecipientsService myRecipientsService;
	@Inject
	ConnectivityExceptionTransformer connectivityExceptionTransformer;

	/**
	 * True from the moment the terms alert is shown until a check finds the terms accepted.
	 */
	private boolean showingTermsOfServiceAlert;
	/**
	 * Stays absent if no user existed in onActivityCreated, which makes startTask and the view
	 * build do nothing.
	 */
	private Optional<RecipientRequestTask> recipientRequestTask = Optional.absent();

	/**
	 * These are taken from the built MyRecipientsView and stay null until doCreateContentView has
	 * run with a task present.
	 */
	View connectivityErrorView;
	TextView connectivityErrorMessageTextView;
	
	@Override
    public String getTitle() {
        return getString(R.string.RecipientList_screenName);
    }

    @Override
    public ScreenEvent getScreenEvent() {
        return ScreenEvent.MY_RECIPIENTS;
    }

    @Override
	protected XoomFragmentModule createFragmentModule() {
		return new MyRecipientsFragmentModule();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A missing user means the session is gone, so the fragment posts a logout instead of
        // creating a request task.
        User user = this.peopleService.getCurrentUser();
        if (user == null) {
            this.logOutEvent.post();
        } else {
            recipientRequestTask = Optional.of(this.recipientRequestTaskFactory.create(user.getId()));
        }
	}

	@Override
	protected ContentView doCreateContentView() {
	    // Returns null when there is no task, for example after the logout path was taken.
	    MyRecipientsView view = null;
	    if (recipientRequestTask.isPresent()) {
	        view = MyRecipientsView_.build(getActivity(), recipientRequestTask.get());
	        connectivityErrorView = view.connectivityErrorView;
	        connectivityErrorMessageTextView = view.connectivityErrorMessageTextView;
	    }
	    return view;
	}

	@Override
    public void onDisplayView() {
	    myRecipientsService.onDisplayView();
		progressBarService.dismissProgressBar();
		startTask();
		super.onDisplayView();
		checkTermsOfService();
	}
	
	/**
	 * Each display or pop-back calls this, so a new start on the task is requested every time the
	 * screen comes back.
	 */
	protected void startTask() {
	    if (recipientRequestTask.isPresent()) {
	        recipientRequestTask.get().start();
	    }
	}
	
	@Override
	public void onPoppedTo(XoomFragment fragment) {
	    startTask();
	    super.onPoppedTo(fragment);
	}

	/**
	 * Example: the terms are unaccepted and the flag is false, so the flag is set and the alert is
	 * shown. A second call while still unaccepted does nothing. Once the terms are accepted the
	 * flag is cleared, so a later unaccepted state shows the alert again.
	 */
	public void checkTermsOfService() {
		User user = this.peopleService.getCurrentUser();
		if (user.isTermsOfServiceAccepted()) {
			showingTermsOfServiceAlert = false;
		} else if (!showingTermsOfServiceAlert) {
			showingTermsOfServiceAlert = true;
			alertService.showTermsAndConditions();
		}
	}

	// EVENT HANDLERS

	@SuppressWarnings("unused")
	public void onEventMainThread(AcceptTOSEvent event) {
		// The event itself performs the acceptance and is given this fragment as its context.
		event.acceptTOS(this);
	}

    @SuppressWarnings("unused")
    public void onEventMainThread(CountryDataUpdatedEvent countryUpdateEvent) {
        // The view is refreshed only when a task exists and is not running; while a request is in
        // flight, its own completion event does the refresh.
        this.logService.debug("onCountryDataUpdate: " + this);
            
        if (recipientRequestTask.isPresent()) {
            if (!recipientRequestTask.get().isRunning()) {
                refreshContentView();
            }
        }
    }

	@SuppressWarnings("unused")
	public void onEventMainThread(RecipientRequestSuccessEvent event) {
	    refreshContentView();
	    // Passes the requesting user's id, taken from the event, to the service.
	    myRecipientsService.logNoRecipientsEvent(event.getUserId());
	    myRecipientsService.recipientRequestSucceeded();
	}

	@SuppressWarnings("unused")
	public void onEventMainThread(RecipientRequestCancelledEvent recipientRequestCancelledEvent) {
	    refreshContentView();
	}

	@SuppressWarnings("unused")
	public void onEventMainThread(RecipientRequestFailureEvent recipientRequestFailureEvent) {
		// The content view must exist because the branch below reads connectivityErrorView, which
		// is null before it is built.
		if (isContentViewCreated()) {
		    refreshContentView();
	        // Maps the failure's exception to a string resource id, used either in the inline
	        // error view or in the toast.
	        int errorResId = connectivityExceptionTransformer.transformIntoResourceId(recipientRequestFailureEvent.getException());
		    // When the inline connectivity error view is showing, the message goes there and no
		    // toast is shown.
		    if (connectivityErrorView.getVisibility() == View.VISIBLE) {
		        setConnectivityErrorMessage(errorResId);
		    } else if (isTopFragment()) {
		        // Only show toast message if current screen is My Recipients.
		        toastService.showToastMessage(errorResId);
		    }
		} else {
		    // Event arrived before content view has been created - try again.
		    recipientRequestFailureEvent.repost();
		}
	}
	
	/**
	 * Sets the message text on the error text view that was captured from the built
	 * MyRecipientsView.
	 */
	protected void setConnectivityErrorMessage(int errorResId) {
        connectivityErrorMessageTextView.setText(errorResId);
	}
}
