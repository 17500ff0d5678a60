/*
 * Drives the transfer review screen. It loads a Review model for the recipient, asks ReviewService
 * to price it on a background task, and copies the model's texts, visibilities and fees into the
 * views. Editing the send amount or a country-data refresh updates the shared review through
 * ReviewService and redraws through updateView. Returning from the pay-with or recipient screens
 * redraws from the response the review already holds, or requests a new one if there is none.
 * Releasing the slide bar past its threshold hands the review to a confirm step, the send itself
 * runs when a DoSendTransferEvent arrives, and the completion callbacks check isAdded before
 * touching views.
 */
package com.lorletro.android.app.fragment;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EFragment;
import com.googlecode.androidannotations.annotations.FragmentArg;
import com.googlecode.androidannotations.annotations.SeekBarProgressChange;
import com.googlecode.androidannotations.annotations.SeekBarTouchStop;
import com.googlecode.androidannotations.annotations.UiThread;
import com.googlecode.androidannotations.annotations.ViewById;
import com.googlecode.androidannotations.annotations.res.AnimationRes;
import com.lorletro.android.alert.event.AcceptTOSEvent;
import com.lorletro.android.alert.event.AlertEvent;
import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.model.ErrorEvent;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.app.R;
import com.lorletro.android.app.fragment.event.TransferSentEvent;
import com.lorletro.android.app.service.NavigationService;
import com.lorletro.android.app.view.ExchangeRateView;
import com.lorletro.android.app.view.FXDisclaimerView;
import com.lorletro.android.auth.remote.ResponseError;
import com.lorletro.android.auth.task.AuthorizationTaskLauncher;
import com.lorletro.android.cfpb.model.RecipientTaxDisclaimer;
import com.lorletro.android.cfpb.transformer.RecipientTaxDisclaimerTransformer;
import com.lorletro.android.cfpb.view.IRecipientTaxDisclaimerView;
import com.lorletro.android.cfpb.view.RecipientTaxDisclaimerView;
import com.lorletro.android.common.remote.XoomHttpException;
import com.lorletro.android.common.task.AsyncDelegate;
import com.lorletro.android.common.task.AsyncDelegateTaskPrototype;
import com.lorletro.android.common.task.AsyncExceptionHandler;
import com.lorletro.android.common.util.AppUtil;
import com.lorletro.android.connectivity.event.RemoteServiceExceptionHandlerEvent;
import com.lorletro.android.connectivity.task.RemoteServiceExceptionHandler;
import com.lorletro.android.countries.event.CountryDataRefreshedEvent;
import com.lorletro.android.mapi.model.TransferValidationError;
import com.lorletro.android.paywith.fragment.PayWithFragment_;
import com.lorletro.android.phone.annotation.XoomPriorityNumber;
import com.lorletro.android.recipient.fragment.RecipientDetailsFragment_;
import com.lorletro.android.recipient.model.RecipientViewModel;
import com.lorletro.android.recipient.transformer.RecipientViewModelTransformer;
import com.lorletro.android.review.event.DoSendTransferEvent;
import com.lorletro.android.review.event.ResetSlideToSendEvent;
import com.lorletro.android.review.event.SendPaymentSourceIdEvent;
import com.lorletro.android.review.event.ShowWarningEvent;
import com.lorletro.android.review.model.Review;
import com.lorletro.android.review.service.ReviewService;
import com.lorletro.android.review.service.ReviewValidationErrorMessageService;
import com.lorletro.android.review.transformer.ReviewFeeUpdateMessageTransformer;
import com.lorletro.android.review.transformer.ReviewTotalYouPayTransformer;
import com.lorletro.android.review.transformer.ReviewTransferFeeTransformer;
import com.lorletro.android.text.filter.DecimalInputFilter;
import com.lorletro.android.text.listener.TextChangeListener;
import com.lorletro.android.text.listener.TextChangeWatcher;
import com.lorletro.android.ui.annotation.GoBackOnCancel;
import com.lorletro.android.ui.event.AddFragmentEvent;
import com.lorletro.android.ui.event.AlertServiceEvent;
import com.lorletro.android.ui.event.FailSafeExceptionEvent;
import com.lorletro.android.ui.event.HideKeyboardEvent;
import com.lorletro.android.ui.fragment.XoomFragment;
import com.lorletro.android.ui.listener.FirstClickViewListener;
import com.lorletro.android.ui.model.AlertType;
import com.lorletro.android.ui.model.ErrorMessage;
import com.lorletro.android.ui.model.ErrorMessageType;
import com.lorletro.android.ui.service.AlertService;
import com.lorletro.android.ui.service.ErrorMessageServiceImpl;
import com.lorletro.android.ui.service.ToastService;
import com.lorletro.android.ui.view.XoomEditText;
import com.lorletro.android.ui.view.internal.ViewCompat;
import com.lorletro.android.users.model.DisbursementInfo;
import com.lorletro.android.users.model.Recipient;
import com.lorletro.android.users.model.Transfer;
import com.lorletro.android.users.task.RefreshRecipientTask;

import java.math.BigDecimal;
import java.util.EnumSet;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

@EFragment(R.layout.review)

public class ReviewFragment extends XoomFragment implements RefreshRecipientTask.Delegate {

    /**
     * Slide bar scale: a reset puts the thumb at 13 rather than 0, the bar tops out at 100, and
     * only a release above 95, so 96 to 100, starts the send confirmation.
     */
    private static final int SEEK_BAR_MIN_VALUE = 13;
    private static final int SEEK_BAR_MAX_VALUE = 100;
    private static final int SEEK_BAR_THRESHOLD = 95;

    /**
     * Supplied through the fragment builder; recipientId keys the review and recipient lookups,
     * and userId goes to the send request and to the pay-with and status screens.
     */
    @FragmentArg String recipientId;
    @FragmentArg String paymentSourceId;
    @FragmentArg String userId;

    @Inject @XoomPriorityNumber String priorityPhoneNumber;
    @Inject Provider<AlertEvent.Builder> alertEventBuilderProvider;
    @Inject AlertService alertService;
    @Inject ErrorMessageServiceImpl errorMessageService;
    @Inject FailSafeExceptionEvent failSafeExceptionEvent;
    @Inject ReviewTransferFeeTransformer reviewTransferFeeTransformer;
    @Inject ReviewFeeUpdateMessageTransformer reviewFeeUpdateMessageTransformer;
    @Inject ReviewTotalYouPayTransformer reviewTotalYouPayTransformer;
    @Inject ReviewService reviewService;
    @Inject ReviewValidationErrorMessageService reviewValidationErrorMessageService;
    @Inject Resources resources;
    @Inject RemoteServiceExceptionHandlerEvent remoteServiceExceptionHandlerEvent;
    @Inject ToastService toastService;
    @Inject AuthorizationTaskLauncher authTaskLauncher;
    @Inject RefreshRecipientTask.Factory refreshRecipientTaskFactory;
    /**
     * The GoBackOnCancel qualifier selects which handler is injected; this one is passed to both
     * the review task and the send task.
     */
    @GoBackOnCancel @Inject RemoteServiceExceptionHandler remoteServiceExceptionHandler;
    @Inject RecipientTaxDisclaimerTransformer recipientTaxDisclaimerTransformer;
    /**
     * Created in afterViews with this fragment as its delegate, so getCurrentRecipient and
     * onRecipientRefreshed are called back here; it is null before afterViews.
     */
    RefreshRecipientTask refreshRecipientTask;

    
    @ViewById(R.id.send_amount) XoomEditText sendAmountEditText;
    @ViewById(R.id.exchange_rate) ExchangeRateView exchangeRateView;
    @ViewById(R.id.exchange_rate_row) View exchangeRateRow;
    @ViewById(R.id.exchange_rate_line) View exchangeRateLine;
    @ViewById(R.id.exchange_rate_label) TextView exchangeRateLabel;
    @ViewById(R.id.fx_disclaimer) FXDisclaimerView fxDisclaimerView;    
    @ViewById(R.id.transfer_fee_value) TextSwitcher transferFeeValueTextSwitcher;
    @ViewById(R.id.total_you_pay_value) TextSwitcher totalYouPayValueTextSwitcher;
    @ViewById(R.id.receive_amount_currency) TextView receiveAmountCurrencyTextView;
    @ViewById(R.id.receive_amount_value) TextView receiveAmountValueTextView;
    @ViewById(R.id.recipient_tax_disclaimer) RecipientTaxDisclaimerView recipientTaxDisclaimerView;
    @ViewById(R.id.disbursement_info_type) TextView disbursementInfoTypeTextView;
    @ViewById(R.id.disbursement_info_value_line1) TextView disbursementInfoValueLine1TextView;
    @ViewById(R.id.disbursement_info_value_line2) TextView disbursementInfoValueLine2TextView;
    @ViewById(R.id.paying_with_value) TextView payingWithValueTextView;
    @ViewById(R.id.paying_with_error) TextView payingWithErrorTextView;
    @ViewById(R.id.paying_with) View payingWithView;
    @ViewById(R.id.send_amount_warning) View sendAmountWarningView;
    @ViewById(R.id.warning_message) TextView warningMessageTextView;
    @ViewById(R.id.recipient_name) TextView nameView;
    @ViewById(R.id.photo) ImageView photoImageView;
    @ViewById(R.id.slide_to_send_shield) View slideToSendShield;
    @ViewById(R.id.slide_to_send_image) ImageView slideToSendImageView;
    @ViewById(R.id.slide_to_send_bar) SeekBar slideToSendSeekBar;

    @AnimationRes(R.anim.slide_up) Animation slideUpAnimation;
    @AnimationRes(R.anim.slide_up_delayed) Animation slideUpDelayedAnimation;
    @AnimationRes(R.anim.slide_down) Animation slideDownAnimation;
    @AnimationRes(R.anim.slide_down_delayed) Animation slideDownDelayedAnimation;

    /**
     * Shared model that every view-filling method reads and ReviewService updates; most methods
     * use it without a null check, so refreshReview must load it before anything draws.
     */
    Review review;

    public IRecipientTaxDisclaimerView getRecipientTaxDisclaimerView() {
        return recipientTaxDisclaimerView;
    }

    @Override
    public void onPoppedTo(XoomFragment fromFragment) {
        sendAmountEditText.setFocusable(true);
        sendAmountEditText.setFocusableInTouchMode(true);

        super.onPoppedTo(fromFragment);
        if (fromFragment instanceof PayWithFragment_ || fromFragment instanceof RecipientDetailsFragment_) {
            if (review.getReviewResponse() == null) {
                refreshReview();
            } else {
                animatedFeeChange();
                updateView();
                setSlideToSendState();
            }
        } else {
            refreshReview();
        }
    }

    @AfterViews
    void afterViews() {
        // Created first so that doDisplayView has a task to start.
        refreshRecipientTask = refreshRecipientTaskFactory.create(this);
        setupTextSwitcher();

        // Loads the review before updateSendAmount reads its amount; the pricing request started
        // here completes later and redraws in its own callback.
        refreshReview();


        // Show the current send amount
        updateSendAmount();

        // The field is limited to a maximum length and a fixed number of decimal places, both read
        // from integer resources.
        int sendAmountMaximumLength = resources.getInteger(R.integer.send_amount_field_maximum_length);
        int sendAmountDecimalPlaces = resources.getInteger(R.integer.send_amount_field_decimal_places);

        InputFilter[] filters = new InputFilter[] {
            new InputFilter.LengthFilter(sendAmountMaximumLength),
            new DecimalInputFilter(sendAmountDecimalPlaces)
        };

        sendAmountEditText.setFilters(filters);

        // The watcher is attached after updateSendAmount has already set the text, so the initial
        // amount does not pass through the change listener.
        TextChangeWatcher sendAmountTextChangeWatcher = new TextChangeWatcher();
        sendAmountTextChangeWatcher.setTextChangeListener(sendAmountTextChangeListener);
        sendAmountTextChangeWatcher.watch(sendAmountEditText);

    }

    private void setupTextSwitcher() {
        // One factory serves both switchers; each TextSwitcher calls it for its own child views,
        // all styled as DetailTextValue.
        ViewSwitcher.ViewFactory viewFactory = new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView view = new TextView(getMainActivity());
                view.setTextAppearance(getMainActivity(), R.style.DetailTextValue);
                return view;
            }
        };

        transferFeeValueTextSwitcher.setFactory(viewFactory);
        totalYouPayValueTextSwitcher.setFactory(viewFactory);
    }

    /**
     * The review is loaded only once per fragment instance, and later calls reuse that object.
     * Pricing is requested only while this fragment is on top, but the slide bar is reset to its
     * minimum on every call.
     */
    public void refreshReview() {
        if (review == null) {
            review = reviewService.loadReview(recipientId);
        }

        if(isTopFragment()){
            doReviewTransfer();
        }

        slideToSendSeekBar.setMax(SEEK_BAR_MAX_VALUE);
        resetSlideToSend();
        slideToSendSeekBar.setThumbOffset(12);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Draws the recipient name, flags and all review fields from the review that afterViews
        // already loaded.
        super.onActivityCreated(savedInstanceState);
        resetSlideToSend();
        setRecipientDetails();
        updateView();
    }

    @Click(R.id.fx_disclaimer)
    void onFxDisclaimerClick() {
        // The secondary disclaimer text is chosen by the review's receive currency.
        String disclaimer = reviewService.getSecondaryDisclaimer(review.getReceiveCurrencyCode());
        alertService.showDisclaimer(disclaimer, ActionEvent.FX_DISCLAIMER_BUTTON, getScreenEvent());
    }

    @Click(R.id.recipient_row)
    void onRecipientRowClick(){
        analyticsService.logActionEvent(ActionEvent.RECIPIENT_DETAILS_ACTION);
        // The recipient is fetched from ReviewService by recipientId rather than read from the
        // review.
        RecipientViewModel viewModel = new RecipientViewModelTransformer().transform(getCurrentRecipient());
        XoomFragment recipientDetailsFragment = RecipientDetailsFragment_.builder()
            .recipient(viewModel)
            .build();
        new AddFragmentEvent(recipientDetailsFragment, true, true, false).post();
        new HideKeyboardEvent().post();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        // Runs only when there is saved state: it rewrites the amount field from the review and
        // resets the slider, replacing whatever the restored views held.
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            updateSendAmount();
            resetSlideToSend();
        }

    }


    /**
     * Writes the review's amount with two decimal places, formatted independently of the device
     * locale.
     */
    private void updateSendAmount() {
        BigDecimal sendAmount = review.getSendAmount();
        sendAmountEditText.setText(AppUtil.formatNumberNonLocaleBased(sendAmount, 2, false));
    }

    /**
     * Obtain the latest recipient data as to be sure that the updated flags are present on the screen.
     */
    @Override
    public void onDisplayView() {
        super.onDisplayView();
        doDisplayView();
    }

    public void doDisplayView() {
        // Starts the recipient refresh only when the tax disclaimer view asks for it; the result
        // comes back in onRecipientRefreshed.
        if (this.getRecipientTaxDisclaimerView().shouldRefreshView()) {
            refreshRecipientTask.start();
        }
    }

    @Override
    public String getTitle() {
        return getString(R.string.Review_review);
    }

    @Override
    public EnumSet<NavigationService.ActionButtons> getActionButtons() {
        return EnumSet.of(NavigationService.ActionButtons.CALL_US);
    }

    @Override
    public ScreenEvent getScreenEvent() {
        return ScreenEvent.REVIEW;
    }

    @Override
    public Map<String, String> getScreenEventParameters() {
        // Analytics parameters for this screen come from the tax disclaimer view.
        return getRecipientTaxDisclaimerView().getScreenEventParameters();
    }

    @Override
    public void onCallUs() {
        analyticsService.logActionEvent(ActionEvent.CALL_24_7_ACTION);
        alertService.showCallingXoomMessage(priorityPhoneNumber, getScreenEvent().getEventName());
    }

    @Override
    protected void trackBackEvents() {
        analyticsService.logActionEvent(ActionEvent.REVIEW_BACK);
    }

    private void setRecipientDetails() {
        nameView.setText(review.getRecipientFullName());

        // The same flag drawable becomes the background of both the recipient photo and the
        // slide-to-send image.
        Drawable background = AppUtil.getFlag(review.getRecipientCountryCode());
        ViewCompat.setBackground(photoImageView, background);
        ViewCompat.setBackground(slideToSendImageView, background);
    }

    /**
     * Redraws every review-driven view from the current review without fetching anything; the tax
     * disclaimer is refreshed only when a latest disbursement info exists.
     */
    private void updateView() {
        setExchangeRateVisibility();
        setExchangeRate();
        setFxDisclaimerViewVisibility();
        setReceiveAmount();
        setErrorState();
        setWarning();
        populateTransferDetails();
        populateSummaryBox();

        DisbursementInfo activeDisbursementInfo = review.getLatestDisbursementInfo();
        if(activeDisbursementInfo != null){
            refreshRecipientTaxDisclaimer(activeDisbursementInfo);
        }

    }

    /**
     * Acts only when the expected fee changed: it shows a toast and installs slide animations,
     * with the total delayed after the fee. Those animations play on the next setText in
     * populateSummaryBox, so every caller runs updateView right after this.
     */
    private void animatedFeeChange() {
        if (review.expectedServiceFeeUpdated()) {
            String feeUpdateMessage = reviewFeeUpdateMessageTransformer.transform(review);
            toastService.showToastMessage(feeUpdateMessage, Gravity.TOP | Gravity.LEFT);
            transferFeeValueTextSwitcher.setInAnimation(slideDownAnimation);
            transferFeeValueTextSwitcher.setOutAnimation(slideUpAnimation);
            totalYouPayValueTextSwitcher.setInAnimation(slideDownDelayedAnimation);
            totalYouPayValueTextSwitcher.setOutAnimation(slideUpDelayedAnimation);
        }
    }

    public void refreshRecipientTaxDisclaimer(DisbursementInfo disbursementInfo) {
        RecipientTaxDisclaimer disclaimer = recipientTaxDisclaimerTransformer.transform(disbursementInfo);
        disclaimer.setScreenName(getScreenEvent().getEventName());
        getRecipientTaxDisclaimerView().refreshView(disclaimer);
    }

    /**
     * When the disclaimer is hidden, the asterisk is removed from the exchange-rate label so the
     * label no longer points to it.
     */
    public void setFxDisclaimerViewVisibility() {
        int visibility = review.getFxDisclaimerViewVisibility();
        fxDisclaimerView.setVisibility(visibility);

        if (visibility == View.GONE) {
            String star = resources.getString(R.string.asterisk);
            exchangeRateLabel.setText(exchangeRateLabel.getText().toString().replace(star, ""));
        }
    }

    /**
     * Called on every text change; the views and the slide shield are redrawn only when
     * ReviewService returns true for the new text.
     */
    void updateSendAmount(String sendAmountText) {
        if (reviewService.updateSendAmount(sendAmountText, review, recipientId)) {
            updateView();
            setSlideToSendState();
        }
    }

    /**
     * onTextChanged fires on each change and updates the review; onEditCompleted only logs the
     * starting and ending text for analytics.
     */
    private TextChangeListener sendAmountTextChangeListener = new TextChangeListener() {

        @Override
        public void onTextChanged(String before, String after) {
            updateSendAmount(after);
        }

        @Override
        public void onEditCompleted(String before, String after) {
            analyticsService.logActionEvent(ActionEvent.SEND_AMOUNT_EDIT,
                "screen", ScreenEvent.REVIEW.getEventName(),
                "beginAmount", before,
                "endAmount", after);
        }


    };

    private void setExchangeRateVisibility() {
        int visibility = review.getExchangeRateViewVisibility();
        exchangeRateRow.setVisibility(visibility);
        exchangeRateLine.setVisibility(visibility);
        exchangeRateView.hideAsterisk();
    }

    private void setExchangeRate() {
        exchangeRateView.setRate(review.getSendFxRateText(), review.getReceiveCurrencyCode());
    }

    private void setReceiveAmount() {
        receiveAmountValueTextView.setText(review.getReceiveAmount());
        receiveAmountCurrencyTextView.setText(review.getReceiveCurrencyCode());
    }

    private void setErrorState() {
        // Skipped when the fragment is not added, because getResources needs an attached activity.
        if(isAdded()) {
            ViewCompat.setBackground(sendAmountEditText, getResources().getDrawable(review.getSendAmountEditTextBackgroundDrawableId()));
        }
    }

    private void setWarning() {
        sendAmountWarningView.setVisibility(AppUtil.visibleOrGone(review.getWarningMessageVisibility()));
        warningMessageTextView.setText(review.getWarningMessage());
    }

    private void populateTransferDetails() {
        populatePaymentSource();

        // A new listener is installed on every redraw, replacing the previous one.
        payingWithView.setOnClickListener(new FirstClickViewListener() {

            @Override
            protected void onFirstClick(View v) {
                analyticsService.logActionEvent(ActionEvent.PAYWITH_ACTION);
                mixPanelService.trackAction("Payment", "Go to Pay With");

                // The amount field loses focusability while the pay-with screen is shown;
                // onPoppedTo turns it back on.
                sendAmountEditText.setFocusable(false);

                review.resetUpdateExpectedServiceFee();
                // Passes both the ACH and the card service fee from the current fee calculation,
                // plus whether the amount is valid to show, so the pay-with screen receives both
                // options' fees at once.
                XoomFragment payWithFragment = PayWithFragment_.builder()
                    .userId(userId)
                    .paymentSourceId(review.getSelectedPaymentSourceId())
                    .achFee(review.getFeeCalculation().getServiceFee(Transfer.PaymentSourceType.ACH))
                    .cardFee(review.getFeeCalculation().getServiceFee(Transfer.PaymentSourceType.CARD))
                    .isValidSendAmount(review.getFeeCalculation().isAmountValidToShow(false))
                    .build();
                new AddFragmentEvent(payWithFragment, true, true, false).post();
                getMainActivity().hideKeyboard();
            }

        });

        disbursementInfoTypeTextView.setText(review.getDisbursementInfoTypeId());
        disbursementInfoValueLine1TextView.setText(review.getDisbursementInfoValueLine1());
        disbursementInfoValueLine2TextView.setVisibility(review.getDisbursementInfoValueLine2Visibility());
        disbursementInfoValueLine2TextView.setText(review.getDisbursementInfoValueLine2());

    }

    private void populatePaymentSource() {
        payingWithValueTextView.setText(review.getPayingWithValueText());

        payingWithErrorTextView.setVisibility(review.getPayingWithErrorVisibility());
        payingWithErrorTextView.setText(review.getPayingWithErrorText());
    }

    private void populateSummaryBox() {
        // The text is set first and the animations are cleared afterwards, so an animation
        // installed by animatedFeeChange plays once and later updates switch instantly.
        transferFeeValueTextSwitcher.setText(reviewTransferFeeTransformer.transform(review));
        transferFeeValueTextSwitcher.setInAnimation(null);
        transferFeeValueTextSwitcher.setOutAnimation(null);

        totalYouPayValueTextSwitcher.setText(reviewTotalYouPayTransformer.transform(review));
        totalYouPayValueTextSwitcher.setInAnimation(null);
        totalYouPayValueTextSwitcher.setOutAnimation(null);
    }

    private void setSlideToSendState() {
        slideToSendShield.setVisibility(review.getSlideToSendShieldVisibility());
    }

    void resetSlideToSend() {
        // Resets to 13, not 0; at 13 changeSlideToSendTextAlpha gives the label full opacity.
        slideToSendSeekBar.setProgress(SEEK_BAR_MIN_VALUE);
    }

    @SeekBarTouchStop(R.id.slide_to_send_bar)
    public void onSlideToSendStop(SeekBar seekBar) {
        if (seekBar.getProgress() > SEEK_BAR_THRESHOLD) {
            reviewService.confirmAndSendTransfer(review);
        } else {
            resetSlideToSend();
        }
    }
    
    @SeekBarProgressChange(R.id.slide_to_send_bar)
    public void onSlideToSendProgress(SeekBar seekBar, int progress, boolean fromUser) {
        // Fires for every progress change, including the programmatic resets, since fromUser is
        // ignored.
        changeSlideToSendTextAlpha(progress);
    }

    void doReviewTransfer() {
        // With no review loaded, the whole view is hidden until onPostExecute makes it visible
        // again.
        if (review == null) {
            getView().setVisibility(View.INVISIBLE);
        }
        progressBarService.showProgressBar();
        AsyncDelegate reviewTransferDelegate = new AsyncDelegate() {

            @Override
            public void doInBackground() throws Exception {
                progressBarService.showProgressBar();
                // Runs off the main thread and fills the review with the response; onPostExecute
                // then applies that response with handleReviewResponseAndUpdateReview before
                // redrawing.
                reviewService.reviewTransfer(recipientId, review);
            }

            @Override
            public void onPostExecute(AsyncDelegateTaskPrototype task) {
                progressBarService.dismissProgressBar();
                // The fragment may have been removed while the request ran; getView would then be
                // null, so all view work is skipped.
                if(isAdded()) {
                    reviewService.handleReviewResponseAndUpdateReview(review);
                    animatedFeeChange();
                    updateView();
                    setSlideToSendState();
                    getView().setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCancelled() { /* No operation */ }

            @Override
            public String getName() { return "doReviewTransfer"; }

        };
        // Handlers are passed in order: analytics logging first, then the qualified remote-service
        // handler.
        authTaskLauncher.startAsyncTask(false, reviewTransferDelegate, reviewAnalyticsExceptionHandler, remoteServiceExceptionHandler);
    }

    public void notifyTransferSentListener() {
        new TransferSentEvent(userId, recipientId, false, review.getFlowType()).post();
    }

    private void doSendTransfer() {
        progressBarService.showProgressBar();
        reviewService.trackXferAttemptedAuthorize(review);
        AsyncDelegate sendTransferDelegate = new AsyncDelegate() {

            @Override
            public void doInBackground() throws Exception {
                progressBarService.showProgressBar();
                reviewService.sendTransfer(userId, review);
            }

            @Override
            public void onPostExecute(AsyncDelegateTaskPrototype task) {
                progressBarService.dismissProgressBar();
                // The validation check sits outside isAdded, so purchase tracking and the
                // transfer-sent event still happen if the fragment was removed while the request
                // ran.
                boolean hasValidationErrors = reviewService.sendResponseHasValidationErrors(review);

                if (isAdded()) {
                    setSlideToSendState();
                }

                // With validation errors, the slider and the payment-source row are reset for
                // another attempt when added; otherwise the purchase is tracked and
                // TransferSentEvent is posted.
                if (hasValidationErrors) {
                    if (isAdded()) {
                        resetSlideToSend();
                        populatePaymentSource();
                    }
                } else {
                    reviewService.trackPurchase(review);
                    notifyTransferSentListener();
                }
            }

            @Override
            public void onCancelled() { /* No operation */ }

            @Override
            public String getName() { return "doSendTransfer"; }

        };
        // The send uses three handlers in order: analytics and timeout handling, the
        // remote-service handler, then the fail-safe handler, which runs the general error path
        // for any exception.
        authTaskLauncher.startAsyncTask(false, sendTransferDelegate, sendAnalyticsExceptionHandler, remoteServiceExceptionHandler, failsafeExceptionHandler);
    }

    private void changeSlideToSendTextAlpha(int progress) {
        // Maps progress 13 to 50 onto full to zero opacity. Progress 13 gives (1 - 0/37) * 255 =
        // 255. Progress 31 gives (1 - 18/37) * 255, about 130.9, cast to 130. Progress 50 or more
        // gives 0 or less, which is clamped to 0. Progress below 13 is treated as 13.
        progress = progress < SEEK_BAR_MIN_VALUE ? 0 : progress - SEEK_BAR_MIN_VALUE;
        float alpha = (1 - progress / 37f) * 255;
        TextView slideToSendTextView = (TextView) getView().findViewById(R.id.slide_to_send_text);
        ColorStateList prevColor = slideToSendTextView.getTextColors();
        // withAlpha applies the new alpha to every state color of the label.
        ColorStateList newColor = prevColor.withAlpha((int) alpha >= 0 ? (int) alpha : 0);
        slideToSendTextView.setTextColor(newColor);
    }

    /**
     * Each warning inflates a new item into the validation-error container and shows the list. Its
     * OK button removes only that item and hides the list once none remain, so several warnings
     * can be stacked.
     */
    void showWarning(TransferValidationError responseError) {
        if(isAdded()) {
            final View errorItem = getActivity().getLayoutInflater().inflate(R.layout.validation_error, null);
            final View errorListView = getView().findViewById(R.id.validation_errors);
            final RelativeLayout errorDetailView = (RelativeLayout) getView().findViewById(R.id.validation_errors_detail);
            TextView warning = (TextView) errorItem.findViewById(R.id.validation_error_message);
            warning.setText(reviewValidationErrorMessageService.getValidationWarningMessage(responseError));
            Button okButton = (Button) errorItem.findViewById(R.id.button);
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    errorDetailView.removeView(errorItem);
                    if (errorDetailView.getChildCount() == 0) {
                        errorListView.setVisibility(View.GONE);
                    }
                }
            });
            errorListView.setVisibility(View.VISIBLE);
            errorDetailView.addView(errorItem, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Runs on the UI thread; while added, it merges the refreshed country data into the review and
     * redraws.
     */
    @UiThread
    void refreshCountryDataUI() {
        if(isAdded()) {
            reviewService.updateCountryData(review, recipientId);
            updateView();
        }
    }

    /**
     * Timeout-on-send dialog; its button opens the status screen for this user and recipient
     * instead of retrying the send.
     */
    private void showGeneralSendErrorDialog() {
        ErrorMessage errorMessage = new ErrorMessage(
            ErrorMessageType.TIMEOUT_ON_SEND_MESSAGE,
            R.string.General_error_resourceNotFoundTitle,
            R.string.Review_sendTransferInProgress_message);

        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                StatusFragment statusFragment = StatusFragment_.builder()
                    .userId(userId)
                    .recipientId(recipientId)
                    .build();
                new AddFragmentEvent(statusFragment, true, true, true).post();
            }
        };

        errorMessageService.showErrorMessage(errorMessage, false, onClickListener);
    }

    /**
     * For the app's HTTP exception type, logs a review-request error with the response's error
     * description and the flow type; it returns false in every case.
     */
    private AsyncExceptionHandler reviewAnalyticsExceptionHandler = new AsyncExceptionHandler() {
        @Override
        public boolean handleException(Exception exception, AsyncDelegateTaskPrototype task) {
            boolean isHandledException = false;
            if (exception instanceof XoomHttpException) {
                XoomHttpException exc = (XoomHttpException) exception;
                ResponseError error = exc.getError();
                analyticsService.logErrorEvent(ErrorEvent.REVIEW_REQUEST_MAPI_ERROR, "error", error.getErrorDescription(), "Flow Type", review.getFlowType().getDescription());
            }
            return isHandledException;
        }
    };

    /**
     * Runs the general error path for any exception it receives and returns false.
     */
    private AsyncExceptionHandler failsafeExceptionHandler = new AsyncExceptionHandler() {
        public boolean handleException(Exception exception, AsyncDelegateTaskPrototype task) {
            handleGeneralException();
            return false;
        }
    };

    /**
     * Dismisses the progress bar, then shows the send-error dialog if this screen is visible;
     * otherwise it posts the fail-safe event, which this fragment's handler answers with the same
     * dialog when it receives it.
     */
    void handleGeneralException() {
        progressBarService.dismissProgressBar();
        if(isVisibleToTheUser()){
            showGeneralSendErrorDialog();
        } else{
            failSafeExceptionEvent.post();
        }
    }

    /**
     * Timeouts take the general error path and count as handled. Other failures are only logged,
     * HTTP errors with the response's description and the rest with the exception message, and
     * count as unhandled.
     */
    private AsyncExceptionHandler sendAnalyticsExceptionHandler = new AsyncExceptionHandler() {
        @Override
        public boolean handleException(Exception exception, AsyncDelegateTaskPrototype task) {
            boolean isHandledException = false;

            if (AppUtil.isTimeoutException(exception)){
                handleGeneralException();
                isHandledException = true;
            } else {
              if (exception instanceof XoomHttpException) {
                    XoomHttpException exc = (XoomHttpException) exception;
                    ResponseError error = exc.getError();
                    analyticsService.logErrorEvent(ErrorEvent.SEND_REQUEST_MAPI_ERROR, "error", error.getErrorDescription(), "type", exception.getClass().getCanonicalName(), "Flow Type", review.getFlowType().getDescription());
                } else {
                    analyticsService.logErrorEvent(ErrorEvent.SEND_ERROR, "error", exception.getMessage(), "type", exception.getClass().getCanonicalName(), "Flow Type", review.getFlowType().getDescription());
                }
            }
             return isHandledException;
        }
    };

    public void onEventMainThread(FailSafeExceptionEvent event){
        showGeneralSendErrorDialog();
    }

    public void onEventMainThread(AcceptTOSEvent acceptTOSEvent) {
        acceptTOSEvent.acceptTOS(this);
    }

    public void onEventMainThread(CountryDataRefreshedEvent event) {
        refreshCountryDataUI();
    }

    public void onEventMainThread(ShowWarningEvent showWarningEvent) {
        showWarning(showWarningEvent.getErrorResponse());
    }

    public void onEventMainThread(SendPaymentSourceIdEvent event) {
        // Only records the chosen payment source on the review; the redraw happens in onPoppedTo.
        reviewService.selectPaymentSource(review, event.getPaymentSourceId(), recipientId);
    }

    public void onEventMainThread(AlertServiceEvent event) {
        // An alert is shown only by the top fragment, and only when the review holds an alert type
        // other than NO_ALERT.
        if (isTopFragment() && review.getAlertType() != AlertType.NO_ALERT) {
            reviewService.showAlert(review.getAlertType(), review);
        }
    }

    /**
     * The transfer is sent only in response to this event, never directly from the slider.
     */
    public void onEventMainThread(DoSendTransferEvent event) { doSendTransfer(); }

    public void onEventMainThread(ResetSlideToSendEvent event) { resetSlideToSend(); }

    @Override
    public Recipient getCurrentRecipient() {
       // Read from ReviewService on every call, not cached.
       return reviewService.getRecipient(recipientId);
    }

    @Override
    public void onRecipientRefreshed() {
       // Reloads the review and refreshes only the tax disclaimer from its latest disbursement
       // info.
       review = reviewService.loadReview(recipientId);
       refreshRecipientTaxDisclaimer(review.getLatestDisbursementInfo());
    }

    @Override
    public boolean isLogoutMenuVisible() {
        // The logout menu is hidden on this screen.
        return false;
    }
}
