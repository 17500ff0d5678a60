/*
 * Form fragment for adding a payment card. afterViews hides the scan control when the camera
 * cannot read cards, loads a CardViewModel from AddCardService into the views, sets the
 * debit/credit switch from the defaultCardType argument and registers the inputs with the form.
 * Submitting copies the views into a new model, saves it and clears the CVV. Event-bus callbacks
 * handle the CVV info button and card scan results; a successful scan fills in the number, expiry
 * and CVV.
 */
package com.lorletro.android.payment.fragment;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EFragment;
import com.googlecode.androidannotations.annotations.FragmentArg;
import com.googlecode.androidannotations.annotations.ViewById;
import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.model.MixPanelEvent;
import com.lorletro.android.analytics.model.ScreenAnalyticsEvent;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.app.R;
import com.lorletro.android.app.fragment.FragmentBuilder;
import com.lorletro.android.common.event.ScanCardResultEvent;
import com.lorletro.android.common.service.CreditCardScanningService;
import com.lorletro.android.common.util.AppUtil;
import com.lorletro.android.form.view.ExpirationDateField;
import com.lorletro.android.form.view.FormSwitch;
import com.lorletro.android.form.view.TextField;
import com.lorletro.android.payment.model.CardViewModel;
import com.lorletro.android.payment.module.AddCardFragmentModule;
import com.lorletro.android.payment.service.AddCardService;
import com.lorletro.android.text.model.TextSelection;
import com.lorletro.android.ui.event.HideKeyboardEvent;
import com.lorletro.android.ui.event.InfoButtonPressedEvent;
import com.lorletro.android.ui.module.XoomFragmentModule;
import com.lorletro.android.users.model.Transfer;

import dagger.Lazy;

import io.card.payment.CardIOActivity;

import javax.inject.Inject;

@EFragment(R.layout.add_card_fragment)
public class AddCardFragment extends PaymentFormFragment implements FormSwitch.FormSwitchValueChangeListener {

    /**
     * Only CREDIT_CARD is ever tested, so DEBIT_CARD and a missing argument both select debit.
     */
    public enum CardType { DEBIT_CARD, CREDIT_CARD }

    @Inject
    HideKeyboardEvent hideKeyboardEvent;

    @Inject
    AddCardService addCardService;

    @Inject
    Resources resources;

    /**
     * Lazy delays building the scanning service until the first scan request.
     */
    @Inject
    Lazy<CreditCardScanningService> creditCardScanningService;

    @Inject
    FragmentBuilder fragmentBuilder;

    @ViewById(R.id.nickname)
    TextField nicknameEditText;

    @ViewById(R.id.card_number)
    TextField cardNumberEditText;

    @ViewById(R.id.expiration_date_segment)
    ExpirationDateField expirationDateField;

    @ViewById(R.id.card_type)
    FormSwitch cardType;

    @ViewById(R.id.cvv)
    TextField cvvEditText;

    @ViewById(R.id.cc_disclaimer)
    TextView ccDisclaimerView;

    /**
     * Supplied through the fragment's arguments; when it is absent it stays null and the switch
     * defaults to debit.
     */
    @FragmentArg
    CardType defaultCardType;

    @ViewById(R.id.firstname)
    TextField firstNameEditText;

    @ViewById(R.id.address1)
    TextField address1EditText;

    @ViewById(R.id.address2)
    TextField address2EditText;

    @ViewById(R.id.city)
    TextField cityEditText;

    @ViewById(R.id.scan_card)
    View scanCardView;

    @ViewById(R.id.zip)
    TextField zipEditText;

    @ViewById(R.id.phone)
    TextField phoneEditText;

    @Override
    protected XoomFragmentModule createFragmentModule() {
        return new AddCardFragmentModule();
    }

    @AfterViews
    void afterViews() {
        if(!CardIOActivity.canReadCardWithCamera()) {
            // INVISIBLE hides the scan control but keeps its space in the layout, unlike GONE.
            scanCardView.setVisibility(View.INVISIBLE);
        }
        loadData();
        setupCardTypeSwitch();
        disableSubmitButtonWhenFormIsInvalid = true;
        addFieldToForm(firstNameEditText);
        addFieldToForm(cardNumberEditText);
        addFieldToForm(expirationDateField);
        addFieldToForm(cvvEditText);
        addFieldToForm(address1EditText);
        addFieldToForm(address2EditText);
        addFieldToForm(cityEditText);
        addFieldToForm(zipEditText);
        addFieldToForm(phoneEditText);
        addFieldToForm(nicknameEditText);
    }

    public void setupCardTypeSwitch() {
        cardType.setLeftValue(Transfer.AccountType.DEBIT_CARD.name());
        cardType.setRightValue(Transfer.AccountType.CREDIT_CARD.name());
        cardType.setListener(this);
        // For example, CREDIT_CARD selects the switch's "CREDIT_CARD" side, and null or DEBIT_CARD
        // selects "DEBIT_CARD".
        cardType.setValue(defaultCardType == CardType.CREDIT_CARD ? Transfer.AccountType.CREDIT_CARD.name() : Transfer.AccountType.DEBIT_CARD.name());
        // The disclaimer's starting visibility comes straight from the argument; later switch
        // changes reach it through onValueChanged.
        ccDisclaimerView.setVisibility(AppUtil.visibleOrGone(defaultCardType == CardType.CREDIT_CARD));
    }

    @Override
    public void onValueChanged(FormSwitch view, String value) {
        // Only the card type switch is handled. A value of "CREDIT_CARD" shows the disclaimer, and
        // any other value makes it GONE.
        if(view == cardType) {
            boolean isCreditCard = Transfer.AccountType.CREDIT_CARD.name().equals(value);
            ccDisclaimerView.setVisibility(AppUtil.visibleOrGone(isCreditCard));
        }
    }

    void loadData() {
        CardViewModel addCard = addCardService.load();
        updateViewFromModel(addCard);
        // The expiration field is set up with the activity after the model's values are applied.
        expirationDateField.setupExpirationDate(getActivity());
    }

    @Override
    protected void clearSensitiveText(boolean onPause){
        // The CVV is reset only when it holds text. On pause it is also validated again with
        // validate(false); a reset after submit skips that step.
        if(!TextUtils.isEmpty(cvvEditText.getFieldValue())){
            cvvEditText.reset();
            if (onPause) {
                cvvEditText.validate(false);
            }
        }
    }

    @Override
    protected void doSubmitForm() {
        // The model comes from newCardViewModel, so a subclass can supply its own CardViewModel
        // before the views are copied into it.
        CardViewModel card = newCardViewModel();
        updateModelFromView(card);
        addCardService.save(card);
        // The CVV is cleared from the view once the card is handed to the service, with false so
        // no validation runs again.
        clearSensitiveText(false);
    }

    protected CardViewModel newCardViewModel() {
        return new CardViewModel();
    }

    @Override
    public ScreenEvent getScreenEvent() {
        return ScreenEvent.CARD_ADD;
    }

    @Override
    public String getTitle() {
        return getString(R.string.Payment_addCard_title);
    }

    @Click(R.id.scan_card)
    public void scanCardTextOnClick() {
        analyticsService.logEvent(new ScreenAnalyticsEvent(ActionEvent.SCAN_CARD_START_ACTION, getScreenEvent()));
        mixPanelService.trackAction("Payment", "Scan card - begin");
        // The first call to get on the Lazy creates the scanning service; the scan then starts
        // with the current activity.
        creditCardScanningService.get().scanCard(getActivity());

    }

    public void onEventMainThread(InfoButtonPressedEvent event) {
        // Info button presses from any field other than the CVV field are ignored.
        if (!event.getFormField().equals(this.cvvEditText)) {
            return;
        }
        analyticsService.logActionEvent(ActionEvent.CARD_INFO_ACTION);
        mixPanelService.trackActionWithPage("Payment", "Go to Card information", "New Card", MixPanelEvent.AddRecipientCountry.NO);
        fragmentBuilder.buildPaymentInfoDialog("Back to New Card", "Card Information", ActionEvent.CARD_INFO_CLOSE_ACTION, ScreenEvent.CARD_INFO)
                .asEvent().post();
    }

    public void onEventMainThread(ScanCardResultEvent event) {
        // A successful scan fills the number, expiry and CVV and then posts an event to hide the
        // keyboard; a failed scan focuses the card number field so it can be typed by hand.
        if (event.isSuccess()) {
            String ccNumber = event.getCreditCardNumber();
            setFieldValue(cardNumberEditText, ccNumber);
            expirationDateField.setExpirationDate(event.getExpiryMonth(), event.getExpiryYear());
            String cvv = event.getCvv();
            setFieldValue(cvvEditText, cvv);
            hideKeyboardEvent.post();
        } else {
            cardNumberEditText.requestFocus();
        }
    }

    private void setFieldValue(TextField textField, String value) {
        // The field gets focus while its value and selection are set, then loses it again; the
        // selection is built from the same value.
        textField.requestFocus();
        textField.setFieldValue(value);
        textField.setTextSelection(new TextSelection(value));
        textField.clearFocus();
    }

    @Override
    protected void trackBackEvents() {
        // Logs the back action both to analytics and to MixPanel, with the page labelled "New
        // Card".
        analyticsService.logActionEvent(ActionEvent.ADD_CARD_BACK_TO_PAY_WITH_ACTION);
        mixPanelService.trackActionWithPage("Payment", "New Card to Pay With", "New Card", MixPanelEvent.AddRecipientCountry.NO);
    }
}
