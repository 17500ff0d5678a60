/*
 * Builds and keeps up to date a Review model for sending money to one recipient, and drives that
 * transfer through the review and send calls. loadReview fills in recipient-based data, then
 * updateReview derives local amounts, fees, texts and view visibilities. Once reviewTransfer has
 * stored the server's review response, handleReviewResponseAndUpdateReview replaces those local
 * values with the server's pricing and limits. The transferOrder field is shared state:
 * reviewTransfer creates it, and the send-amount, payment-source, country-data, send and
 * validation paths then hand it to other services. confirmAndSendTransfer either posts the send
 * event straight away or first asks the user to authorize a repeat transfer.
 */
package com.lorletro.android.review.service;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.View;

import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.model.MixPanelFlowType;
import com.lorletro.android.analytics.model.MixPanelXferInfo;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.analytics.transformer.MixPanelXferInfoTransformer;
import com.lorletro.android.app.R;
import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.common.service.MobileAppTrackingService;
import com.lorletro.android.common.util.AppUtil;
import com.lorletro.android.common.util.NumberTransformer;
import com.lorletro.android.countries.model.CountryResources;
import com.lorletro.android.countries.model.Currency;
import com.lorletro.android.countries.model.FeeCalculation;
import com.lorletro.android.countries.model.Product;
import com.lorletro.android.countries.service.CountryDataService;
import com.lorletro.android.mapi.model.ReviewTransferResponse;
import com.lorletro.android.mapi.model.SendTransferResponse;
import com.lorletro.android.mapi.model.TransferPricing;
import com.lorletro.android.mapi.model.TransferSendingLimits;
import com.lorletro.android.mapi.model.TransferValidationError;
import com.lorletro.android.review.event.DoSendTransferEvent;
import com.lorletro.android.review.event.ResetSlideToSendEvent;
import com.lorletro.android.review.model.Review;
import com.lorletro.android.transfer.model.TransferOrder;
import com.lorletro.android.transfer.service.TransferOrderService;
import com.lorletro.android.transfer.transformer.TransferOrderTransformer;
import com.lorletro.android.ui.model.AlertType;
import com.lorletro.android.ui.service.AlertService;
import com.lorletro.android.users.model.DisbursementInfo;
import com.lorletro.android.users.model.PaymentSource;
import com.lorletro.android.users.model.Recipient;
import com.lorletro.android.users.model.Transfer;
import com.lorletro.android.users.model.TransferValidationErrorCode;
import com.lorletro.android.users.service.DisbursementInfoService;
import com.lorletro.android.users.service.PeopleDataService;
import com.lorletro.android.users.service.PeopleServiceImpl;

import dagger.Lazy;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.RestClientException;

public class ReviewService {

    private final LogServiceImpl logService;
    private final CountryDataService countryDataService;
    private final PeopleDataService peopleDataService;
    private final PeopleServiceImpl peopleService;
    private final ExceptionTrackingService exceptionTrackingService;
    private final Lazy<MobileAppTrackingService> mobileAppTracker;
    private final MixPanelService mixPanelService;
    private final MixPanelXferInfoTransformer mixPanelXferInfoTransformer;
    private final AlertService alertService;
    private final AnalyticsService analyticsService;
    private final ReviewSendingLimitsService reviewSendingLimitsService;
    private final ReviewValidationErrorService reviewValidationErrorService;
    private final TransferConfirmationService transferConfirmationService;
    private final ReviewPaymentSourceSelectionService reviewPaymentSourceSelectionService;
    private final Resources resources;

    private final TransferOrderService transferOrderService;
    /**
     * Stays null until the first reviewTransfer call creates it; updateSendAmount returns false
     * while it is null.
     */
    TransferOrder transferOrder;

    private final ReviewPaymentErrorMessageService reviewPaymentErrorMessageService;
    private final DisbursementInfoService disbursementInfoService;
    private final TransferOrderTransformer transferOrderTransformer;

    /**
     * Posted when sending should go ahead, either directly or from the authorization dialog. Being
     * field-injected, it is only set after the constructor returns.
     */
    @Inject
    DoSendTransferEvent doSendTransferEvent;

    /**
     * Posted when the user cancels the authorization dialog.
     */
    @Inject
    ResetSlideToSendEvent resetSlideToSendEvent;

    /**
     * Only stores its arguments. mobileAppTracker is kept as a Lazy, so the tracking service is
     * only built when trackPurchase first calls get().
     */
    @Inject
    public ReviewService(LogServiceImpl logService, CountryDataService countryDataService, PeopleDataService peopleDataService,
                         PeopleServiceImpl peopleService, Lazy<MobileAppTrackingService> mobileAppTracker,
                         ExceptionTrackingService exceptionTrackingService, MixPanelService mixPanelService,
                         MixPanelXferInfoTransformer mixPanelXferInfoTransformer, AlertService alertService,
                         AnalyticsService analyticsService, ReviewSendingLimitsService reviewSendingLimitsService,
                         ReviewValidationErrorService reviewValidationErrorService,
                         ReviewPaymentSourceSelectionService reviewPaymentSourceSelectionService,
                         TransferConfirmationService transferConfirmationService, Resources resources,
                         TransferOrderService transferOrderService,
                         ReviewPaymentErrorMessageService reviewPaymentErrorMessageService,
                         DisbursementInfoService disbursementInfoService,
                         TransferOrderTransformer transferOrderTransformer) {
        this.logService = logService;
        this.countryDataService = countryDataService;
        this.peopleDataService = peopleDataService;
        this.peopleService = peopleService;
        this.mobileAppTracker = mobileAppTracker;
        this.exceptionTrackingService = exceptionTrackingService;
        this.mixPanelService = mixPanelService;
        this.mixPanelXferInfoTransformer = mixPanelXferInfoTransformer;
        this.alertService = alertService;
        this.analyticsService = analyticsService;
        this.reviewSendingLimitsService = reviewSendingLimitsService;
        this.reviewValidationErrorService = reviewValidationErrorService;
        this.transferConfirmationService = transferConfirmationService;
        this.reviewPaymentSourceSelectionService = reviewPaymentSourceSelectionService;
        this.resources = resources;
        this.transferOrderService = transferOrderService;
        this.reviewPaymentErrorMessageService = reviewPaymentErrorMessageService;
        this.disbursementInfoService = disbursementInfoService;
        this.transferOrderTransformer = transferOrderTransformer;
    }

    /**
     * Order matters: loadRecipientBasedData sets the country resources, product and fee
     * calculation that updateReview reads at once, so swapping the two calls would leave those
     * values null.
     */
    public Review loadReview(String recipientId) {
        Review review = new Review();
        loadRecipientBasedData(recipientId, review);
        updateReview(review, recipientId);

        return review;
    }

    /**
     * The invalid-source flag has to be cleared before updateReview; otherwise
     * updatePaymentDetailsInReview skips the lookup and the review keeps showing the old error and
     * placeholder text.
     */
    public void selectPaymentSource(Review review, String paymentSourceId, String recipientId) {
        review.setSelectedPaymentSourceId(paymentSourceId);
        review.setUsingInvalidPaymentSourceFromLatestTransfer(false);
        updateReview(review, recipientId);
        transferOrderService.selectAnotherPaymentSource(transferOrder, paymentSourceId);
    }

    /**
     * Sets up the recipient-dependent parts of a new Review; nothing here calls the server's
     * review endpoint.
     */
    void loadRecipientBasedData(String recipientId, Review review) {
        Recipient recipient = peopleDataService.getRecipient(recipientId);
        review.setRecipient(recipient);

        //Latest disbursement info always comes from recipient
        review.setLatestDisbursementInfo(recipient.getLatestDisbursementInfo());

        // Amount is based on previous transfer if existent
        BigDecimal sendAmount = transferOrderTransformer.getSendAmount(recipient.getLatestTransfer(), recipient.getLatestDisbursementInfo());
        review.setSendAmount(sendAmount);

        // Country resources and product both depend on the latest disbursement info set just
        // above, so these lines must come after it.
        CountryResources countryResources = disbursementInfoService.getCountryResources(review.getLatestDisbursementInfo());
        review.setCountryResources(countryResources);

        Product product = disbursementInfoService.getProduct(review.getLatestDisbursementInfo());
        review.setProduct(product);

        boolean exchangeRateWasShown = AppUtil.showExchangeRate(recipient);
        review.setExchangeRateWasShown(exchangeRateWasShown);

        // The fee calculation is seeded with the FX data, fees and receive currency for the chosen
        // product, then given the send amount from the recipient's previous transfer so that
        // updateReview can format receive amount, fee and total.
        FeeCalculation feeCalculation = new FeeCalculation(countryResources.getFXForProduct(product),
                product, countryResources.getFees(), countryResources.getReceiveCurrencyForProduct(product));
        feeCalculation.setSendAmount(sendAmount);
        review.setFeeCalculation(feeCalculation);

        review.setTransferHasBeenSent(false);

        PaymentSource paymentSource = transferOrderTransformer.getPaymentSource(recipient);
        // When the recipient has no usable payment source the id is null, and
        // updatePaymentDetailsInReview will later show the no-payment-source error.
        review.setSelectedPaymentSourceId((paymentSource == null) ? null : paymentSource.getId());
        // A recipient with no previous transfer is a first send (SEND_MONEY); otherwise the flow
        // is QUICK_SEND. This value is reported later by logSlideToSendAction.
        review.setFlowType((recipient.getLatestTransfer() == null) ? MixPanelFlowType.SEND_MONEY : MixPanelFlowType.QUICK_SEND);
    }

    /**
     * The local-estimate path, used before a review response exists and again after each change to
     * amount, payment source or country data.
     */
    void updateReview(Review review, String recipientId) {
        CountryResources countryResources = review.getCountryResources();
        Product product = review.getProduct();
        FeeCalculation feeCalculation = review.getFeeCalculation();

        BigDecimal sendFxRate = countryResources.getFXForProduct(product).getSendFxRate();
        updateFxRate(review, sendFxRate);

        setFxAndCountryViewsVisibility(review, product);

        // True only while no review response has been stored, and passed to every formatting call
        // below so those calls know whether server pricing exists yet.
        boolean showValuesBelowProductMinimum = (review.getReviewResponse() == null);

        review.setReceiveAmount(loadFormattedReceiveAmount(showValuesBelowProductMinimum, feeCalculation));
        review.setReceiveCurrencyCode(product.getReceiveCurrencyCode());
        // A blue input frame for a valid send amount, red otherwise; the warning message is shown
        // exactly when the frame is red.
        int drawable = (review.isSendAmountIsValid()) ? R.drawable.input_frame_blue : R.drawable.input_frame_red;
        review.setSendAmountEditTextBackgroundDrawableId(drawable);
        review.setWarningMessageVisibility(!review.isSendAmountIsValid());
        review.setWarningMessage(feeCalculation.getWarning(resources));

        // Must run before the check below, because updatePaymentDetailsInReview sets the
        // invalid-source flag when no payment source is found.
        updateTransferDetailsInReview(review, recipientId);

        // With the flag set there is no payment source to price by, and the fee helpers below call
        // getType() on it, so fee and total are marked invalid instead.
        if (review.isUsingInvalidPaymentSourceFromLatestTransfer()) {
            review.markTransferFeeAndTotalYouPayAsInvalid();
        } else {
            PaymentSource paymentSource = reviewPaymentSourceSelectionService.getSelectedPaymentSource(review);
            BigDecimal serviceFee = loadServiceFees(feeCalculation, paymentSource);
            review.updateExpectedServiceFee(serviceFee);
            review.setTransferFeeText(getFormattedServiceFeeFromPaymentSource(showValuesBelowProductMinimum, feeCalculation, paymentSource));
            review.setTotalYouPay(getFormattedTotalYouPayFromPaymentSource(showValuesBelowProductMinimum, feeCalculation, paymentSource));
        }
        // Runs last so the shield sees the final send-amount validity and the paying-with error
        // visibility set above.
        setSlideToSendShieldVisibility(review);
    }

    /**
     * The server-pricing path; it expects a stored review response, since sending limits are read
     * from it right away.
     */
    public void updateReviewWithReviewResponse(Review review) {
        Product product = review.getProduct();
        FeeCalculation feeCalculation = review.getFeeCalculation();

        // Limits are applied before getWarning at the end, so the warning text reflects the
        // server's upper and lower limits.
        updateFeeCalculationLimit(feeCalculation, review);

        // Null when the response has no pricing; in that case updateFxRate stores null as the
        // expected rate.
        BigDecimal sendFxRate = getSendFxRateFromReviewResponse(review);
        updateFxRate(review, sendFxRate);

        review.setReceiveAmount(getFormattedReceiveAmountFromReviewResponse(review));
        review.setReceiveCurrencyCode(product.getReceiveCurrencyCode());
        int drawable = review.isSendAmountIsValid() ? R.drawable.input_frame_blue : R.drawable.input_frame_red;
        review.setSendAmountEditTextBackgroundDrawableId(drawable);
        // Unlike the local path, the warning stays hidden when the server's upper limit is zero,
        // even if the amount is invalid.
        review.setWarningMessageVisibility(!review.isSendAmountIsValid() && !isUpperLimitZeroFromReviewResponse(review));
        review.setWarningMessage(feeCalculation.getWarning(resources));

        if (review.isUsingInvalidPaymentSourceFromLatestTransfer()) {
            review.markTransferFeeAndTotalYouPayAsInvalid();
        } else {
            // The fee comes from server pricing instead of the payment source type, and is null
            // when pricing is missing.
            BigDecimal serviceFee = getServiceFeeFromReviewResponse(review);
            review.setExpectedServiceFee(serviceFee);
            review.setTransferFeeText(formatAmount(serviceFee, feeCalculation));
            review.setTotalYouPay(getFormattedTotalYouPayFromReviewResponse(feeCalculation, review.getSendAmount(), review));
        }
        setSlideToSendShieldVisibility(review);
    }

    /**
     * The shield over the slide-to-send control is on if any one of four conditions holds. For
     * example, a valid amount with a response present, not yet sent and with the paying-with error
     * GONE gives false; making any one of those conditions fail gives true.
     */
    void setSlideToSendShieldVisibility(Review review) {
        review.setSlideToSendShieldVisibility(review.isTransferHasBeenSent() || !review.isSendAmountIsValid()
                || review.getReviewResponse() == null || review.getPayingWithErrorVisibility() == View.VISIBLE);
    }

    /**
     * Keeps the raw rate for later comparison and a display string formatted at FX_PRECISION.
     */
    void updateFxRate(Review review, BigDecimal sendFxRate) {
        review.setExpectedFxRate(sendFxRate);
        review.setSendFxRateText(AppUtil.formatNumber(sendFxRate, NumberTransformer.FX_PRECISION, true));
    }

    /**
     * The exchange-rate view and the country-name view are always opposite: one is visible exactly
     * when the other is gone.
     */
    void setFxAndCountryViewsVisibility(Review review, Product product) {
        boolean displayExchangeRate = product.hasExchangeRate();
        review.setExchangeRateViewVisibility(AppUtil.visibleOrGone(displayExchangeRate));
        review.setFxDisclaimerViewVisibility(AppUtil.visibleOrGone(product.getShowFxDisclaimer()));
        review.setCountryNameTextViewVisibility(AppUtil.visibleOrGone(!displayExchangeRate));
    }

    /**
     * Refreshes payment details first, then fills one or two disbursement lines according to the
     * disbursement type.
     */
    private void updateTransferDetailsInReview(Review review, String recipientId) {
        updatePaymentDetailsInReview(review);

        DisbursementInfo disbursementInfo = review.getLatestDisbursementInfo();
        review.setDisbursementInfoType(disbursementInfo.getType().getId());

        if (disbursementInfo.getType() == Transfer.DisbursementType.DEPOSIT) {
            review.setDisbursementInfoValueLine1(disbursementInfo.getBankName());
            review.setDisbursementInfoValueLine2Visibility(View.GONE);
        } else if (disbursementInfo.getType() == Transfer.DisbursementType.DELIVERY) {
            Recipient recipient = getRecipient(recipientId);
            String[] addressLines = AppUtil.buildAddressFromProfile(recipient.getProfile());
            review.setDisbursementInfoValueLine1(addressLines[0]);
            review.setDisbursementInfoValueLine2(addressLines[1]);
        } else {
            review.setDisbursementInfoValueLine1(disbursementInfo.getLocation());
            review.setDisbursementInfoValueLine2Visibility(View.GONE);
        }
    }

    /**
     * Once the invalid-source flag is set, this method leaves the payment texts alone; only
     * selectPaymentSource clears the flag.
     */
    private void updatePaymentDetailsInReview(Review review) {
        if (!review.isUsingInvalidPaymentSourceFromLatestTransfer()) {
            PaymentSource paymentSource = reviewPaymentSourceSelectionService.getSelectedPaymentSource(review);
            if (paymentSource == null) {
                review.setUsingInvalidPaymentSourceFromLatestTransfer(true);
                // "--" is the placeholder for the missing payment source, matching the "--" used
                // for missing pricing elsewhere.
                review.setPayingWithValueText("--");
                review.setPayingWithErrorVisibility(View.VISIBLE);
                review.setPayingWithErrorText(reviewPaymentErrorMessageService.getNoPaymentSourceErrorMessage());
            } else {
                review.setPayingWithValueText(paymentSource.getNickname());
                review.setPayingWithErrorVisibility(
                        AppUtil.visibleOrGone(!paymentSource.isValid()));
            }
        }
    }

    /**
     * The first call creates the order from the recipient. Later calls reuse the same order, with
     * its amount and source changes, and clear its id before it is reviewed again.
     */
    @SuppressWarnings("unchecked")
    public void reviewTransfer(String recipientId, Review review) throws RestClientException, IOException {
        if (transferOrder == null) {
            transferOrder = transferOrderService.newOrderFromRecipient(recipientId);
        } else {
            transferOrder.setOrderId(null);
        }

        //Review send amount if we have a valid payment source
        if (transferOrder.getPaymentSource() != null) {
            ReviewTransferResponse reviewResponse = transferOrderService.reviewOrder(transferOrder);
            review.setReviewResponse(reviewResponse);
        } else {
            updatePaymentDetailsInReview(review);
        }
    }

    /**
     * The steps run in order: refresh payment sources, log the slide action from the current
     * review, then send the order. The stored send response is what
     * sendResponseHasValidationErrors and trackPurchase read afterwards.
     */
    public void sendTransfer(String userId, Review review) throws RestClientException, IOException {
        refreshPaymentSourcesBeforeSending(userId);
        BigDecimal amount = review.getSendAmount();
        logSlideToSendAction(amount, review);
        SendTransferResponse sendResponse = transferOrderService.sendTransfer(transferOrder);
        review.setSendResponse(sendResponse);
    }

    // Timeouts while refreshing are ignored; other access errors are rethrown.
    protected void refreshPaymentSourcesBeforeSending(String userId) {
        try {
            peopleService.requestPaymentSources(userId);
        } catch (ResourceAccessException e) {
            // Ignoring a timeout lets sendTransfer go on to log and send with the payment sources
            // it already has.
            if (AppUtil.isTimeoutException(e)) {
                logService.debug("Ignoring timeout exception when refreshing payment sources.", e);
            } else {
                // Any other access failure is rethrown, so sendTransfer stops before logging or
                // sending.
                throw e;
            }
        }
    }

    /**
     * Re-reads the country resources for the current disbursement info and updates the existing
     * fee calculation in place, so the send amount is kept. It then recomputes the review and
     * updates the expected amounts in the order.
     */
    @SuppressWarnings("unchecked")
    public void updateCountryData(Review review, String recipientId) {
        CountryResources countryResources = disbursementInfoService.getCountryResources(review.getLatestDisbursementInfo());
        review.setCountryResources(countryResources);

        FeeCalculation feeCalculation = review.getFeeCalculation();
        feeCalculation.updateCountryData(countryResources.getFXForProduct(review.getProduct()), countryResources.getFees());
        updateReview(review, recipientId);

        transferOrderService.updateExpectedAmountsInTransferOrder(transferOrder);
    }

    /**
     * Does nothing without a stored review response. Validity and validation errors are handled
     * before updateReviewWithReviewResponse, so the drawable, warning and shield it sets use the
     * new validity.
     */
    public void handleReviewResponseAndUpdateReview(Review review) {
        if (review.getReviewResponse() != null) {
            updatePaymentDetailsInReview(review);
            review.setSendAmountIsValid(isSendAmountValidAfterReview(review));
            handleValidationErrorsIfNeeded(review);
            updateReviewWithReviewResponse(review);
        }
    }

    /**
     * True when none of the response's validation errors is a sending-limit error; other error
     * codes do not make the amount invalid.
     */
    boolean isSendAmountValidAfterReview(Review review) {
        return TransferValidationErrorCode.noneOfErrorCodesInList(
                TransferValidationErrorCode.SENDING_LIMIT_ERRORS,
                review.getReviewResponse().getValidationErrors());
    }

    /**
     * Delegates only for a non-empty list, passing false for this review stage, whereas
     * sendResponseHasValidationErrors passes true.
     */
    @SuppressWarnings("unchecked")
    public void handleValidationErrorsIfNeeded(Review review) {
        List<TransferValidationError> validationErrors = review.getReviewResponse().getValidationErrors();
        if (validationErrors.size() > 0) {
            reviewValidationErrorService.handleValidationErrors(validationErrors, review.getReviewResponse().getSendingLimits(), false, review, transferOrder);
        }
    }

    /**
     * Maps each alert type to its dialog; types not listed here show nothing.
     */
    public void showAlert(AlertType alertType, Review review) {
        switch (alertType) {
            case CRITICAL_VALIDATION_ERROR:
                alertService.showCriticalValidationError();
                break;
            case VERIFICATION_ERROR:
                alertService.showVerificationError();
                break;
            case CUSTOMER_SUPPORT_ERROR:
                alertService.showCustomerSupportError();
                break;
            case MOBILE_WEBSITE_FIXABLE_ERROR:
                alertService.showMobileWebsiteFixableError();
                break;
            case SEND_AMOUNT_ERROR:
                // Reads the stored review response's sending limits, so this case needs a review
                // response with limits.
                alertService.showSendAmountError(review.getReviewResponse().getSendingLimits().getSelfPromotionAllowed());
                break;
            case TERMS_AND_CONDITIONS:
                alertService.showTermsAndConditions();
            default:
                break;
        }
    }

    /**
     * Three outcomes: no transfer and no errors shows the generic fixable-error alert; any errors
     * go to the validation handler; otherwise the send succeeded. For example, a transfer with
     * zero errors leaves errors false and marks the transfer as sent, which turns the shield on.
     */
    public boolean sendResponseHasValidationErrors(Review review) {
        List<TransferValidationError> validationErrors = review.getSendResponse().getValidationErrors();

        boolean errors = false;

        if (review.getSendResponse().getTransfer() == null && validationErrors.size() == 0) {
            alertService.showMobileWebsiteFixableError();
            errors = true;
        } else if (validationErrors.size() > 0) {
            // Uses the sending limits from the earlier review response, since the send response is
            // not asked for any.
            reviewValidationErrorService.handleValidationErrors(validationErrors, review.getReviewResponse().getSendingLimits(), true, review, transferOrder);
            errors = true;
        }

        review.setTransferHasBeenSent(!errors);
        setSlideToSendShieldVisibility(review);

        return errors;
    }

    /**
     * Reads the transfer from the send response without a null check, so call it only after
     * sendResponseHasValidationErrors has returned false. Amount and fee are the server's sent
     * values, not the local estimates.
     */
    public void trackPurchase(Review review) {
        FeeCalculation feeCalculation = review.getFeeCalculation();
        double amount = review.getSendResponse().getTransfer().getSendAmount().getAmount().doubleValue();
        // The first get() on the Lazy creates the tracking service.
        this.mobileAppTracker.get().trackPurchase(amount);

        String serviceFees = review.getSendResponse().getTransfer().getServiceFeeAmount().getAmount().toString();
        PaymentSource paymentSource = reviewPaymentSourceSelectionService.getSelectedPaymentSource(review);
        MixPanelXferInfo mixPanelXferInfo = mixPanelXferInfoTransformer.transform(review.getLatestDisbursementInfo().getCountryCode(),
                feeCalculation, serviceFees, paymentSource, review.getLatestDisbursementInfo());
        this.mixPanelService.trackXferSubmitted(mixPanelXferInfo, false);
    }

    /**
     * Looks up the disclaimer for the receive currency in the app's current operating language.
     */
    public String getSecondaryDisclaimer(String receiveAmountCurrency) {
        return countryDataService.getDisbursementDisclaimer(receiveAmountCurrency, AppUtil.getOperatingLanguage());
    }

    /**
     * Each limit is applied only when present; a missing limit leaves the fee calculation's
     * previous value in place.
     */
    void updateFeeCalculationLimit(FeeCalculation feeCalculation, Review review) {
        TransferSendingLimits sendingLimits = review.getReviewResponse().getSendingLimits();
        if (sendingLimits != null) {
            if (sendingLimits.getUpperLimit() != null) {
                feeCalculation.setUpperLimit(sendingLimits.getUpperLimit().getAmount());
            }
            if (sendingLimits.getLowerLimit() != null) {
                feeCalculation.setLowerLimit(sendingLimits.getLowerLimit().getAmount());
            }
        }
    }

    /**
     * Null when the response has no pricing.
     */
    BigDecimal getSendFxRateFromReviewResponse(Review review) {
        return (review.getReviewResponse().getPricing() != null) ? review.getReviewResponse().getPricing().getDisbursementExchangeRate().getRate() : null;
    }

    /**
     * Returns "--" without pricing; otherwise it formats the server's receiving amount in the
     * product's receive currency.
     */
    String getFormattedReceiveAmountFromReviewResponse(Review review) {
        TransferPricing pricing = review.getReviewResponse().getPricing();
        if (pricing == null) {
            return "--";
        }

        CountryResources countryResources = review.getCountryResources();
        FeeCalculation feeCalculation = review.getFeeCalculation();

        Currency recieveCurrency = countryResources.getReceiveCurrencyForProduct(review.getProduct());
        return feeCalculation.formatAmount(pricing.getReceivingAmount().getAmount(), recieveCurrency, false);
    }

    BigDecimal getServiceFeeFromReviewResponse(Review review) {
        return (review.getReviewResponse().getPricing() == null) ? null : review.getReviewResponse().getPricing().getServiceFee().getAmount();
    }

    /**
     * The total is the send amount plus the server's service fee; for example 100.00 plus 4.99
     * gives 104.99 before formatting, and "--" is returned without pricing.
     */
    String getFormattedTotalYouPayFromReviewResponse(FeeCalculation feeCalculation, BigDecimal sendAmount, Review review) {
        if (review.getReviewResponse().getPricing() == null) {
            return "--";
        }
        BigDecimal amount = sendAmount.add(review.getReviewResponse().getPricing().getServiceFee().getAmount());
        return feeCalculation.formatAmount(amount, 2, false);
    }

    /**
     * Uses the same formatting arguments as the total above, so the fee and the total are shown
     * alike.
     */
    String formatAmount(BigDecimal amount, FeeCalculation feeCalculation) {
        return feeCalculation.formatAmount(amount, 2, false);
    }

    String loadFormattedReceiveAmount(boolean showValuesBelowProductMinimum, FeeCalculation feeCalculation) {
        return feeCalculation.getFormattedReceiveAmount(showValuesBelowProductMinimum);
    }

    /**
     * The local fee depends on the payment source type, so paymentSource must not be null here;
     * updateReview guarantees that through its invalid-source check.
     */
    BigDecimal loadServiceFees(FeeCalculation feeCalculation, PaymentSource paymentSource) {
        return feeCalculation.getServiceFee(paymentSource.getType());
    }

    String getFormattedServiceFeeFromPaymentSource(boolean showValuesBelowProductMinimum, FeeCalculation feeCalculation,
                                                   PaymentSource paymentSource) {
        return feeCalculation.getFormattedServiceFee(paymentSource.getType(), showValuesBelowProductMinimum);
    }

    String getFormattedTotalYouPayFromPaymentSource(boolean showValuesBelowProductMinimum, FeeCalculation feeCalculation, PaymentSource paymentSource) {
        return feeCalculation.getFormattedTotalYouPay(paymentSource.getType(), showValuesBelowProductMinimum);
    }

    /**
     * Before reviewTransfer has created an order this returns false and changes nothing. Otherwise
     * the review gets the raw text, the local values are recomputed, and the order gets the parsed
     * amount.
     */
    public boolean updateSendAmount(String amount, Review review, String recipientId) {
        if (transferOrder == null) {
            return false;
        }
        review.updateSendAmount(amount);
        updateReview(review, recipientId);
        transferOrderService.changeSendAmount(transferOrder, toBigDecimal(amount));
        return true;
    }

    /**
     * Text that cannot be parsed becomes zero: "12.5" gives 12.5, while "abc" gives 0, even though
     * the review keeps the raw "abc".
     */
    private BigDecimal toBigDecimal(String amount){
        BigDecimal bigAmount;
        try {
            bigAmount = new BigDecimal(amount);
        } catch (NumberFormatException nfe) {
            bigAmount = BigDecimal.ZERO;
        }
        return bigAmount;
    }

    /**
     * A fresh lookup on every call; updateTransferDetailsInReview uses it for delivery addresses.
     */
    public Recipient getRecipient(String recipientId) {
        return peopleDataService.getRecipient(recipientId);
    }

    public void logSlideToSendAction(BigDecimal amount, Review review) {

        // Missing values are reported to exception tracking, and the logging below is then
        // skipped.
        if (amount == null ||
                review.getReviewResponse() == null ||
                review.getReviewResponse().getPricing() == null ||
                review.getReviewResponse().getPricing().getServiceFee() == null ||
                review.getReviewResponse().getPricing().getServiceFee().getAmount() == null) {

            // The send amount is checked on its own, so both it and one response problem can be
            // reported in the same call; the response chain below reports only the first missing
            // link.
            if (amount == null) {
                exceptionTrackingService.reportError("Send Amount null");
            }

            if (review.getReviewResponse() == null) {
                exceptionTrackingService.reportError("review response null");
            } else if (review.getReviewResponse().getPricing() == null) {
                exceptionTrackingService.reportError("review pricing null");
            } else if (review.getReviewResponse().getPricing().getServiceFee() == null) {
                exceptionTrackingService.reportError("review service fee null");
            } else if (review.getReviewResponse().getPricing().getServiceFee().getAmount() == null) {
                exceptionTrackingService.reportError("review service fee amount null");
            }
            return;
        }

        // Logs the slide-to-send action with the amount, the server's fee, the country and the
        // flow type as attribute name and value pairs.
        analyticsService.logActionEvent(ActionEvent.SLIDE_TO_SEND,
                "amount", amount.toString(),
                "fees", review.getReviewResponse().getPricing().getServiceFee().getAmount().toString(),
                "country", review.getLatestDisbursementInfo().getCountryCode(),
                "Flow Type", review.getFlowType().getDescription());

    }

    /**
     * Uses the expected service fee held on the review, from either the local or the server path,
     * because no send response exists at this point.
     */
    public void trackXferAttemptedAuthorize(Review review) {
        FeeCalculation feeCalculation = review.getFeeCalculation();
        PaymentSource selectedPaymentSource = reviewPaymentSourceSelectionService.getSelectedPaymentSource(review);
        String serviceFee = review.getExpectedServiceFee().toString();
        DisbursementInfo disbursementInfo = review.getLatestDisbursementInfo();
        MixPanelXferInfo mixPanelXferInfo = mixPanelXferInfoTransformer.transform(review.getLatestDisbursementInfo().getCountryCode(),
                feeCalculation, serviceFee, selectedPaymentSource, disbursementInfo);
        this.mixPanelService.trackXferAttemptedAuthorize(mixPanelXferInfo);
    }

    /**
     * Needs a stored review response, because its sending limits are read without a null check.
     */
    public boolean isUpperLimitZeroFromReviewResponse(Review review) {
        return reviewSendingLimitsService.isUpperLimitZero(review.getReviewResponse().getSendingLimits());
    }

    /**
     * The same now value feeds both the repeat check and the confirmation period text, so the two
     * agree on the current time.
     */
    public void confirmAndSendTransfer(Review review) {
        Date now = new Date();

        if (transferConfirmationService.isRepeatTransfer(review.getRecipient().getLatestTransfer(), now)) {
            analyticsService.logActionEvent(ActionEvent.AUTHORIZE_TRANSFER_DISPLAY_ACTION);
            // Authorizing logs the choice and posts the send event, the same event the non-repeat
            // branch posts directly.
            DialogInterface.OnClickListener authorizeListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    analyticsService.logActionEvent(ActionEvent.AUTHORIZE_TRANSFER_ACTION);
                    doSendTransferEvent.post();
                }
            };

            // Cancelling only logs the choice and resets the slide control; nothing is sent.
            DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    analyticsService.logActionEvent(ActionEvent.AUTHORIZE_TRANSFER_CANCEL);
                    //Remove lock from slide to send button
                    resetSlideToSendEvent.post();
                }
            };

            String confirmationPeriod = transferConfirmationService.getConfirmAuthorizationPeriod(review.getRecipient().getLatestTransfer(), now);
            alertService.showConfirmAuthorization(review.getRecipientFullName(), confirmationPeriod, authorizeListener,cancelListener);
        } else {
            doSendTransferEvent.post();
        }
    }
}
