/*
 * Shows one saved payment source, either a bank account (ACH) or a card, looked up by the
 * paymentSourceId argument. onCreate loads PaymentDetails through PeopleDataService and
 * PaymentDetailsTransformer. afterViews then fills the views, tracks the page and logs validation
 * errors. While the details report isLoading, both type-specific containers stay hidden; a
 * DatabaseReadyEvent retries the load and repopulates the views, and onPoppedTo reloads as well.
 * The paymentDetails field is read by nearly every method, so onCreate must have set it before any
 * view or title method runs.
 */
package com.lorletro.android.payment.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.EFragment;
import com.googlecode.androidannotations.annotations.FragmentArg;
import com.googlecode.androidannotations.annotations.ViewById;
import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.model.MixPanelEvent;
import com.lorletro.android.analytics.model.PaymentErrorAnalyticsEvent;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.app.R;
import com.lorletro.android.app.service.NavigationService;
import com.lorletro.android.common.dao.DatabaseReadyEvent;
import com.lorletro.android.payment.model.PaymentDetails;
import com.lorletro.android.payment.transformer.PaymentDetailsTransformer;
import com.lorletro.android.phone.annotation.XoomVerificationNumber;
import com.lorletro.android.ui.event.AddFragmentEvent;
import com.lorletro.android.ui.fragment.XoomFragment;
import com.lorletro.android.ui.service.AlertService;
import com.lorletro.android.users.model.PaymentSource;
import com.lorletro.android.users.model.Transfer;
import com.lorletro.android.users.service.PeopleDataService;

import java.util.EnumSet;

import javax.inject.Inject;

import org.springframework.util.StringUtils;

@EFragment(R.layout.payment_details_screen)
public class PaymentDetailsFragment extends XoomFragment {

    /**
     * Qualified String from the inject adapter, passed as the number shown in the on-hold alert.
     */
    @XoomVerificationNumber
    @Inject
    String verificationNumber;

    @ViewById(R.id.nickname)
    TextView nickname;

    @ViewById(R.id.account_number)
    TextView accountNumber;

    @ViewById(R.id.routing_number)
    TextView routingNumber;

    @ViewById(R.id.address_top)
    TextView addressTop;

    @ViewById(R.id.address_bottom)
    TextView addressBottom;

    @ViewById(R.id.phone_number)
    TextView phoneNumber;

    @ViewById(R.id.account_type)
    TextView accountType;

    @ViewById(R.id.card_icon)
    ImageView cardIcon;

    @ViewById(R.id.card_type)
    TextView cardType;

    @ViewById(R.id.card_number)
    TextView cardNumber;

    @ViewById(R.id.card_expiration_date)
    TextView cardExpirationDate;

    @ViewById(R.id.card_holder_name)
    TextView cardHolderName;

    /**
     * customizeViewForSourceType makes one of these two containers visible according to the source
     * type, and hides both while loading.
     */
    @ViewById(R.id.card_container)
    View cardContainer;

    @ViewById(R.id.account_container)
    View accountContainer;

    /**
     * Each error view is shown only when the details carry a validation error with text.
     */
    @ViewById(R.id.account_validation_error)
    TextView accountValidationError;

    @ViewById(R.id.card_validation_error)
    TextView cardValidationError;


    @Inject
    PeopleDataService peopleDataService;

    @Inject
    Resources resources;

    @Inject
    AlertService alertService;

    @Inject
    PaymentDetailsTransformer paymentDetailsTransformer;

    /**
     * Replaced by a new object on every reload rather than updated in place.
     */
    private PaymentDetails paymentDetails;

    /**
     * Filled from the fragment arguments by the generated subclass before this class's onCreate
     * runs.
     */
    @FragmentArg
    String paymentSourceId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded before the view exists so that afterViews and getTitle have details to read. A
        // loading result is only logged here; the DatabaseReadyEvent handler retries the load.
        paymentDetails = retrievePaymentDetails(paymentSourceId);

        if (paymentDetails.isLoading()) {
            getLogService().debug("PaymentDetails not found in onCreate: id=" + paymentSourceId);
        }
    }

    /**
     * Does nothing once the details have loaded, so repeated DatabaseReadyEvents cause no extra
     * work.
     */
    public void onEventMainThread(DatabaseReadyEvent databaseReadyEvent) {
        if (paymentDetails.isLoading()) {
            // retry loading once the database is ready
            getLogService().debug("attempting reload of payment details");
            // A failed retry is only logged; a later DatabaseReadyEvent tries again, because the
            // isLoading check still passes.
            paymentDetails = retrievePaymentDetails(paymentSourceId);
            if (paymentDetails.isLoading()) {
                getLogService().debug("PaymentDetails persistent failure to load: id=" + paymentSourceId);
            }
            // If the reload succeeded, this call also sends the page analytics that sendAnalytics
            // skipped while the details were loading.
            afterViews(); //populate views

            // Title and screen event depend on the source type, so the action bar is refreshed,
            // but only while this fragment is on top.
            if (isTopFragment()) {
                updateActionBar();
            }
        }
    }

    /**
     * No caching: each call queries the service again, so changes made on an edit screen appear
     * after onPoppedTo.
     */
    private PaymentDetails retrievePaymentDetails(String id) {
        PaymentSource paymentSource = peopleDataService.getPaymentSource(id);
        return paymentDetailsTransformer.transform(paymentSource);
    }

    /**
     * Called by the generated subclass once the views are bound, and again by the
     * DatabaseReadyEvent handler.
     */
    @AfterViews
    public void afterViews() {
        setAutomationId();
        customizeViewForSourceType();
        sendAnalytics();
        logValidationErrorsIfAny();
    }

    @Override
    public void onPoppedTo(XoomFragment fromFragment) {
        super.onPoppedTo(fromFragment);
        // Reloads because the screen popped from may have changed the source; unlike afterViews,
        // this path neither resends analytics nor logs errors.
        updateView();
    }

    private void updateView() {
        paymentDetails = retrievePaymentDetails(paymentSourceId);
        customizeViewForSourceType();
    }

    private void setAutomationId() {
        // Any type other than ACH, including whatever a loading object reports, gets the card
        // screen id.
        int screenId = isPaymentSourceAnAccount() ? R.id.account_details_screen : R.id.card_details_screen;
        getView().setId(screenId);
    }

    private boolean isPaymentSourceAnAccount() {
        // Only ACH counts as an account; every other type is treated as a card.
        return paymentDetails.getPaymentSourceType() == Transfer.PaymentSourceType.ACH;
    }

    /**
     * Skipped while loading, so the page is tracked only once the type is known.
     */
    void sendAnalytics() {
        if (!paymentDetails.isLoading()) {
            if (isPaymentSourceAnAccount()) {
                mixPanelService.trackPage("Payment", "Account Details");
            } else {
                mixPanelService.trackPage("Payment", "Card Details");
            }
        }
    }

    void customizeViewForSourceType() {
        // The common fields are written in every case, including while loading.
        showPaymentDetails();

        // Both containers are hidden so that no type-specific fields show before the type is
        // known.
        if (paymentDetails.isLoading()) {
            accountContainer.setVisibility(View.GONE);
            cardContainer.setVisibility(View.GONE);
        } else if (isPaymentSourceAnAccount()) {
            showAccountSpecificDetails();
        } else {
            showCardSpecificDetails();
        }
    }

    private void showPaymentDetails() {
        nickname.setText(paymentDetails.getNickname());
        addressTop.setText(paymentDetails.getAddressTop());
        addressBottom.setText(paymentDetails.getAddressBottom());
        phoneNumber.setText(paymentDetails.getPhoneNumber());
    }

    private void showAccountSpecificDetails() {
        accountContainer.setVisibility(View.VISIBLE);
        accountType.setText(paymentDetails.getAccountType());
        routingNumber.setText(paymentDetails.getRoutingNumber());
        accountNumber.setText(paymentDetails.getAccountNumber());

        showValidationErrorsIfAny(accountValidationError);
    }

    private void showCardSpecificDetails() {
        cardContainer.setVisibility(View.VISIBLE);
        cardIcon.setImageResource(paymentDetails.getCardIconResId());
        cardType.setText(paymentDetails.getCardType());
        cardNumber.setText(paymentDetails.getCardNumber());
        cardExpirationDate.setText(paymentDetails.getCardExpirationDate());
        cardHolderName.setText(paymentDetails.getCardHolderName());
        showValidationErrorsIfAny(cardValidationError);
    }

    private void showValidationErrorsIfAny(TextView textView) {
        // hasText treats null, empty and whitespace-only text as no error, and the view is hidden
        // in those cases.
        if (StringUtils.hasText(paymentDetails.getValidationError())) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(paymentDetails.getValidationError());
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * The three flags are checked independently; for example, a source that is both expired and on
     * hold logs two events.
     */
    private void logValidationErrorsIfAny() {
        logValidationError(paymentDetails.isExpired(), "expired");
        logValidationError(paymentDetails.isVerificationNeeded(), "verificationNeeded");
        logValidationError(paymentDetails.isOnHold(), "onHold");
    }

    private void logValidationError(boolean shouldLog, String paymentSourceErrorCode) {
        if (shouldLog) {
            // Each error is reported twice: to analyticsService with the screen event name, and to
            // the page tracker with a readable screen name.
            analyticsService.logEvent(new PaymentErrorAnalyticsEvent(paymentDetails.getPaymentSourceType(), paymentSourceErrorCode, getScreenEvent().getEventName()));
            String screenName = isPaymentSourceAnAccount() ? "Account Details" : "Card Details";
            mixPanelService.trackPaymentSourceError(paymentDetails.getPaymentSourceType().toString(), paymentSourceErrorCode, screenName);
        }
    }

    @Override
    public String getTitle() {
        // Reads paymentDetails, so this must not be called before onCreate.
        return getString(isPaymentSourceAnAccount() ? R.string.AccountDetails_title : R.string.CardDetails_title);
    }

    @Override
    public ScreenEvent getScreenEvent() {
        return isPaymentSourceAnAccount() ? ScreenEvent.ACCOUNT_DETAILS : ScreenEvent.CARD_DETAILS;
    }

    @Override
    public EnumSet<NavigationService.ActionButtons> getActionButtons() {
        // Edit is the only action button; its clicks arrive in onEditButtonClicked.
        return EnumSet.of(NavigationService.ActionButtons.EDIT);
    }

    @Override
    protected void trackBackEvents() {
        logScreenActionEvent(ActionEvent.BACK_TO_PAY_WITH_ACTION);
        mixPanelService.trackAction("Payment", "Go to Pay With Details");
    }

    @Override
    public void onEditButtonClicked() {
        // On hold takes precedence over editing and shows the alert instead. A click while the
        // details are loading does nothing.
        if (paymentDetails.isOnHold()) {
            showOnHoldAlert();
        } else if (!paymentDetails.isLoading()) {
            if (isPaymentSourceAnAccount()) {
                showEditAccountFragment();
            } else {
                showCardEditFragment();
            }
        }
    }

    private void showOnHoldAlert() {
        alertService.showCallingXoomMessage(verificationNumber, getScreenEvent().getEventName());
    }

    protected void showEditAccountFragment() {
        // The edit screen gets the same paymentSourceId. The fragment is added by posting an event
        // rather than through a direct transaction.
        AddFragmentEvent afe = new AddFragmentEvent(EditAccountFragment_.builder().paymentSourceId(paymentSourceId).build(), true, false, false);
        afe.post();
        logScreenActionEvent(ActionEvent.EDIT_ACCOUNT_DETAILS);
        mixPanelService.trackActionWithPage("Payment", "Go to Edit Account", "Account Details", MixPanelEvent.AddRecipientCountry.NO);
    }

    protected void showCardEditFragment() {
        // Card counterpart of showEditAccountFragment, with the card action event and page names.
        AddFragmentEvent afe = new AddFragmentEvent(CardEditFragment_.builder().paymentSourceId(paymentSourceId).build(), true, false, false);
        afe.post();
        logScreenActionEvent(ActionEvent.EDIT_CARD_DETAILS);
        mixPanelService.trackActionWithPage("Payment", "Go to Edit Card", "Card Details", MixPanelEvent.AddRecipientCountry.NO);
    }
}
