/*
 * A recipients screen that lists the user's active recipients in a pull-to-refresh list. It shows
 * a placeholder adapter with a single row when there are no recipients, a header with the
 * last-updated time, and an FX disclaimer footer. afterInjection must run after the child views
 * and injected fields are set, because it attaches listeners, the header and the footer to
 * recipientListView. refreshContent then reads recipients and the state of the shared
 * RecipientRequestTask to pick the adapter, the visibilities, the header text and the footer. The
 * event handlers and click handlers cancel or restart that task and post AddFragmentEvents to
 * leave the screen.
 */
package com.lorletro.android.recipient.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EViewGroup;
import com.googlecode.androidannotations.annotations.ViewById;
import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.model.MixPanelFlowType;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.app.R;
import com.lorletro.android.app.fragment.NoRecipientsListAdapter;
import com.lorletro.android.app.fragment.RecipientListAdapter;
import com.lorletro.android.app.fragment.ReviewFragment;
import com.lorletro.android.app.fragment.ReviewFragment_;
import com.lorletro.android.app.fragment.StatusFragment;
import com.lorletro.android.app.fragment.StatusFragment_;
import com.lorletro.android.app.service.UpdateWidgetService;
import com.lorletro.android.auth.task.AuthorizationTaskLauncher;
import com.lorletro.android.common.event.StartActivityEvent;
import com.lorletro.android.common.factory.IntentFactory;
import com.lorletro.android.common.service.DateFormatService;
import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.common.util.AppUtil;
import com.lorletro.android.countries.model.CountryResources;
import com.lorletro.android.countries.model.FX;
import com.lorletro.android.countries.service.CountryDataService;
import com.lorletro.android.mobilesite.fragment.MobileSiteFragment_;
import com.lorletro.android.recipient.annotation.RupeeDisclaimer;
import com.lorletro.android.recipient.event.RecipientRequestCancelledEvent;
import com.lorletro.android.recipient.event.SendMoneyEvent;
import com.lorletro.android.recipient.event.ShowStatusEvent;
import com.lorletro.android.recipient.task.RecipientRequestTask;
import com.lorletro.android.ui.event.AddFragmentEvent;
import com.lorletro.android.ui.service.AlertService;
import com.lorletro.android.ui.service.ProgressBarServiceImpl;
import com.lorletro.android.ui.view.ContentView;
import com.lorletro.android.ui.view.PullToRefreshBase;
import com.lorletro.android.ui.view.PullToRefreshListView;
import com.lorletro.android.users.model.Recipient;
import com.lorletro.android.users.service.PeopleDataService;
import com.lorletro.android.users.service.PeopleServiceImpl;

import dagger.Lazy;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@EViewGroup(R.layout.my_recipients_fragment)
@SuppressLint("ViewConstructor")
public class MyRecipientsView extends RelativeLayout implements ContentView {
    /**
     * Bound by id from the my_recipients_fragment layout; these fields are null until the layout
     * has been inflated and bound.
     */
    @ViewById(R.id.recipient_list) PullToRefreshListView recipientListView;
    public @ViewById(R.id.connectivity_error) View connectivityErrorView;
    public @ViewById(R.id.connectivity_error_message) TextView connectivityErrorMessageTextView;
    @ViewById(R.id.send_to_someone_new) View sendToSomeoneNew;
    /**
     * Unlike the fields above, this and fxDisclaimerView come from separately inflated layouts in
     * afterInjection, so they stay null until afterInjection has run.
     */
    public TextView updatedTextView;
    public View fxDisclaimerView;
    /**
     * Records whether fxDisclaimerView is currently attached, so updateListFooter never adds it
     * twice or removes it when absent.
     */
    public boolean showingFXDisclaimer = false;

    @Inject Resources resources;
    @Inject PeopleServiceImpl peopleService;
    @Inject PeopleDataService peopleDataService;
    @Inject CountryDataService countryDataService;
    @Inject StartActivityEvent.Factory startActivityEventFactory;
    @Inject RecipientRequestCancelledEvent recipientRequestCancelledEvent;
    @Inject Lazy<RecipientListAdapter> recipientListAdapter;
    @Inject Lazy<NoRecipientsListAdapter> newRecipientListAdapter;
    @Inject IntentFactory intentFactory;
    @Inject AlertService alertService;
    @Inject AuthorizationTaskLauncher authTaskLauncher;
    @Inject ProgressBarServiceImpl progressBarService;
    @Inject LogServiceImpl logService;
    @Inject AnalyticsService analyticsService;
    @Inject MixPanelService mixPanelService;
    @Inject UpdateWidgetService updateWidgetService;
    @RupeeDisclaimer @Inject Lazy<String> rupeeDisclaimer;
    @Inject DateFormatService dateFormatService;

    /**
     * One task shared by every method here: its running, success and failure states drive the
     * header and the visibilities, and it is cancelled before each navigation.
     */
    private RecipientRequestTask recipientRequestTask;

    public MyRecipientsView(Context context, RecipientRequestTask recipientRequestTask) {
        super(context);
        this.recipientRequestTask = recipientRequestTask;
    }

    @Override
    public boolean handlesEvents() {
        return true;
    }

    @Override
    public void afterInjection() {
        /*
         * Add refresh listener to list view
         */
        recipientListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull restarts the request and logs the action; the list is redrawn only when
                // refreshContent next runs.
                recipientRequestTask.start();
                analyticsService.logScreenActionEvent(ActionEvent.REFRESH_RECIPIENTS,ScreenEvent.MY_RECIPIENTS);
            }
        });

        LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        /*
         * Create FX disclaimer footer; it is added to the list in updateListFooter
         */
        fxDisclaimerView = inflater.inflate(R.layout.recipient_list_footer, null);
        fxDisclaimerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // rupeeDisclaimer is Lazy, so the text is resolved on the first tap rather than at
                // construction.
                alertService.showDisclaimer(rupeeDisclaimer.get(), ActionEvent.FX_DISCLAIMER, ScreenEvent.MY_RECIPIENTS);
            }
        });

        /*
         * Create and add header updated text to list
         */
        View headerView = inflater.inflate(R.layout.recipient_list_header, null);
        updatedTextView = (TextView) headerView.findViewById(R.id.updated);
        // The header is added once, here, so that repeated calls to refreshContent do not stack
        // extra headers.
        recipientListView.getRefreshableView().addHeaderView(headerView);
        recipientListView.getRefreshableView().setScrollingCacheEnabled(false);

        // Begins in the no-recipients layout: the list and the error view show only if the task
        // has already finished with success or with failure.
        setViewVisibilities(false);
    }

    @Override
    public void refreshContent() {
        String userId = recipientRequestTask.getUserId();
        List<Recipient> recipients = peopleDataService.getActiveRecipients(userId);

        // The header reads 'updating' only while the task runs and the user has not pulled. For
        // example, if the task is running and the list state is REFRESHING, the argument is false
        // and the header shows the last-updated timestamp.
        updateListHeader(recipientRequestTask.isRunning() && recipientListView.getState() != PullToRefreshBase.State.REFRESHING);
        setViewVisibilities(!recipients.isEmpty());

        if(recipients.isEmpty()) {
            newRecipientListAdapter.get().clear();
            // A single null item gives the placeholder adapter exactly one row to render.
            newRecipientListAdapter.get().add(null);
            recipientListView.setAdapter(newRecipientListAdapter.get());
            newRecipientListAdapter.get().notifyDataSetChanged();
        } else {
            // The rates are set before the list is refilled, so every recipient row is bound with
            // the current rates.
            Map<String, FX> fxRates = countryDataService.getCountryDefaultExchangeRates();
            recipientListAdapter.get().setFXRates(fxRates);
            recipientListAdapter.get().clear();
            for (Recipient recipient: recipients) {
                recipientListAdapter.get().add(recipient);
            }
            recipientListView.setAdapter(recipientListAdapter.get());
            recipientListAdapter.get().notifyDataSetChanged();
        }

        // The footer is decided only after the adapter is in place; on an empty list
        // showFXDisclaimer returns false and any existing footer is removed.
        updateListFooter(showFXDisclaimer(recipients));
        // Ends the pull-to-refresh state even when the refresh was not started by a pull.
        recipientListView.onRefreshComplete();
    }

    /**
     * Returns true at the first recipient whose exchange rate is shown and whose country's default
     * product (in the operating language) flags the disclaimer; it returns false for an empty list
     * or when no recipient matches.
     */
    public boolean showFXDisclaimer(List<Recipient> recipients) {
        for(Recipient recipient : recipients) {
            if (AppUtil.showExchangeRate(recipient)) {
                CountryResources countryResources = countryDataService.getCountryResources(recipient.getProfile().getCountryCode(), AppUtil.getOperatingLanguage());
                if (countryResources.getDefaultProduct().getShowFxDisclaimer()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * With recipients, the list and the send-new button show and the error view stays hidden.
     * Without recipients, the send-new button is GONE and the list and error view follow the
     * task's outcome. For example, with no recipients and a failed task, the list is invisible and
     * the error view is visible.
     */
    public void setViewVisibilities(boolean userHasRecipients) {
        int recipientListVisibility = View.INVISIBLE;
        int sendToSomeoneNewVisibility = View.INVISIBLE;
        int connectivityErrorVisibility = View.INVISIBLE;

        if (userHasRecipients) {
            recipientListVisibility = View.VISIBLE;
            sendToSomeoneNewVisibility = View.VISIBLE;
        } else {
            recipientListVisibility = AppUtil.visibleOrInvisible(recipientRequestTask.isFinishedWithSuccess());
            sendToSomeoneNewVisibility = View.GONE;
            connectivityErrorVisibility = AppUtil.visibleOrInvisible(recipientRequestTask.isFinishedWithFailure());
        }

        recipientListView.setVisibility(recipientListVisibility);
        sendToSomeoneNew.setVisibility(sendToSomeoneNewVisibility);
        connectivityErrorView.setVisibility(connectivityErrorVisibility);
    }

    public void updateListHeader(boolean isUpdating) {
        String text;
        if (isUpdating) {
            text = resources.getString(R.string.RecipientList_label_updating);
        } else {
            // Joins the label and the formatted timestamp with one space.
            text = String.format("%s %s", resources.getString(R.string.RecipientList_label_updated), dateFormatService.formatUpdatedDate(getRecipientsTimeStamp()));
        }
        updatedTextView.setText(text);
    }

    protected Date getRecipientsTimeStamp() {
        String userId = recipientRequestTask.getUserId();
        return peopleService.getRecipientsTimeStamp(userId);
    }

    /**
     * Adding and removing the footer are guarded by showingFXDisclaimer, so calling this
     * repeatedly with the same value changes nothing.
     */
    public void updateListFooter(boolean showFXDisclaimer) {
        if (showFXDisclaimer) {
            if (!showingFXDisclaimer) {
                recipientListView.getRefreshableView().addFooterView(fxDisclaimerView);
            }
            showingFXDisclaimer = true;
        } else {
            if (showingFXDisclaimer) {
                recipientListView.getRefreshableView().removeFooterView(fxDisclaimerView);
            }
            showingFXDisclaimer = false;
        }
    }

    /**
     * There are three paths. A recipient who can be quick-sent to opens review. Any other
     * recipient opens the mobile site with Mixpanel tracking. An event without a recipient takes
     * the send-to-someone-new path.
     */
    public void onEventMainThread(SendMoneyEvent sendMoneyEvent) {
        if (sendMoneyEvent.getRecipient().isPresent()) {
            Recipient recipient = sendMoneyEvent.getRecipient().get();
            if(recipient.canQuickSendTo()) {
                logService.debug("Cancel Task: recipientRequestTask");
                // The running request is cancelled before leaving this screen.
                recipientRequestTask.cancel(true);

                String userId = recipientRequestTask.getUserId();
                ReviewFragment reviewFragment = ReviewFragment_.builder().userId(userId).recipientId(recipient.getId()).build();
                // A recipient with no latest transfer is logged as a first send, and one with a
                // transfer as a quick send.
                MixPanelFlowType flowType = recipient.getLatestTransfer() == null ?
                        MixPanelFlowType.SEND_MONEY : MixPanelFlowType.QUICK_SEND;

                analyticsService.logActionEvent(ActionEvent.QUICK_SEND_ACTION, "Flow Type", flowType.getDescription());
                AddFragmentEvent addFragmentEvent = new AddFragmentEvent(reviewFragment, true, true, false);
                addFragmentEvent.post();
            } else {
                new AddFragmentEvent(MobileSiteFragment_.builder().build(), false, true, false).post();
                analyticsService.logActionEvent(ActionEvent.SEND_MONEY_ACTION);
                mixPanelService.trackXferStarted(recipient.getProfile().getCountryCode());
            }
        } else {
            // Unlike onSendToSomeoneNewClick, this path does not call trackXferStarted.
            analyticsService.logActionEvent(ActionEvent.FIRST_TRANSFER_NAV_ACTION);
            sendToSomeoneNew();
        }
    }

    public void onEventMainThread(ShowStatusEvent event) {
        logService.debug("Cancel Task: recipientRequestTask");
        // As with quick send, the request is cancelled before the status screen opens.
        recipientRequestTask.cancel(true);

        String userId = recipientRequestTask.getUserId();
        StatusFragment statusFragment = StatusFragment_.builder().userId(userId).recipientId(event.getRecipient().getId()).build();
        AddFragmentEvent addFragmentEvent = new AddFragmentEvent(statusFragment, true, true, false);
        addFragmentEvent.post();
        analyticsService.logScreenActionEvent(ActionEvent.LAST_TRANSFER, ScreenEvent.MY_RECIPIENTS);
    }

    @Click(R.id.connectivity_error_refresh_button)
    public void onConnectivityErrorRefreshButtonClick(View v) {
        // refreshContent runs immediately after start, so the view is redrawn against the
        // restarted task's state without waiting for a result.
        recipientRequestTask.start();
        refreshContent();
    }

    @Click(R.id.send_to_someone_new)
    public void onSendToSomeoneNewClick(View v) {
        analyticsService.logScreenActionEvent(ActionEvent.SEND_TO_SOMEONE_NEW_BUTTON, ScreenEvent.MY_RECIPIENTS);
        // A null country is passed because no recipient has been chosen yet.
        mixPanelService.trackXferStarted(null);
        sendToSomeoneNew();
    }

    private void sendToSomeoneNew() {
        AddFragmentEvent mobileSiteFragmentEvent = new AddFragmentEvent(MobileSiteFragment_.builder().build(), false, true, false);
        mobileSiteFragmentEvent.post();
    }
}
