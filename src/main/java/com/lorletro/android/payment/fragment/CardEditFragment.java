/*
 * Edit screen for an existing card, built on PaymentFormFragment. afterViews registers the
 * editable fields, while onStart fills the state spinner, loads the card named by paymentSourceId
 * and prepares the expiration date. doSubmitForm copies the form into a CardViewModel and hands it
 * with the id to CardEditService.save. The CVV field is treated as sensitive and emptied on submit
 * and whenever clearSensitiveText is called. Pressing the info button on the CVV field logs
 * analytics and posts a payment info dialog built by FragmentBuilder.
 */
package com.lorletro.android.payment.fragment;

import android.content.res.Resources;
import android.text.TextUtils;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.EFragment;
import com.googlecode.androidannotations.annotations.FragmentArg;
import com.googlecode.androidannotations.annotations.ViewById;
import com.lorletro.android.address.service.StateService;
import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.model.MixPanelEvent;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.app.R;
import com.lorletro.android.app.fragment.FragmentBuilder;
import com.lorletro.android.form.view.ExpirationDateField;
import com.lorletro.android.form.view.NamedValueSpinner;
import com.lorletro.android.form.view.TextField;
import com.lorletro.android.payment.model.CardViewModel;
import com.lorletro.android.payment.module.CardEditFragmentModule;
import com.lorletro.android.payment.service.CardEditService;
import com.lorletro.android.ui.event.InfoButtonPressedEvent;
import com.lorletro.android.ui.module.XoomFragmentModule;

import javax.inject.Inject;

import org.springframework.util.StringUtils;

@EFragment(R.layout.card_edit_fragment)
public class CardEditFragment extends PaymentFormFragment {

    @ViewById(R.id.nickname) TextField nicknameEditText;
    @ViewById(R.id.cvv) TextField cvvEditText;
    @ViewById(R.id.address1) TextField address1EditText;
    @ViewById(R.id.address2) TextField address2EditText;
    @ViewById(R.id.city) TextField cityEditText;
    @ViewById(R.id.state) NamedValueSpinner stateSpinner;
    @ViewById(R.id.zip) TextField zipEditText;
    @ViewById(R.id.phone) TextField phoneEditText;
    @ViewById(R.id.expiration_date_segment) ExpirationDateField expirationDateField;

    /**
     * Id of the card being edited, read from the fragment arguments; when null, onStart loads
     * nothing and the form starts empty.
     */
    @FragmentArg String paymentSourceId;

    @Inject CardEditService cardEditService;
    @Inject StateService stateService;
    @Inject Resources resources;
    @Inject FragmentBuilder fragmentBuilder;

    /**
     * Guards loadData so the stored card fills the views only on the first onStart of this
     * instance; later starts keep what the user has typed.
     */
    boolean newInstance = true;

    @AfterViews void afterViews() {

        disableSubmitButtonWhenFormIsInvalid = true;

        addFieldToForm(cvvEditText);
        addFieldToForm(nicknameEditText);
        addFieldToForm(address1EditText);
        addFieldToForm(address2EditText);
        addFieldToForm(cityEditText);
        addFieldToForm(zipEditText);
        addFieldToForm(phoneEditText);
        addFieldToForm(expirationDateField);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The state list is set on every start and before loadData, so the choices exist when
        // updateViewFromModel writes the card's state.
        stateSpinner.setupSpinner(stateService.getPaymentAddressStates());

        if (paymentSourceId != null) {
            loadData(paymentSourceId);
        }
        // Runs on every start, after any loading, with the hosting activity.
        expirationDateField.setupExpirationDate(getActivity());
    }

    @Override
    protected void doSubmitForm() {
        CardViewModel card = newCardViewModel();
        updateModelFromView(card);
        // The field is cleared only after updateModelFromView has read the form, and the false
        // argument skips re-validating the emptied CVV.
        clearSensitiveText(false);
        getLogService().debug("Save card: " + card);
        // paymentSourceId is passed as is, so it is null when the fragment was opened without one.
        cardEditService.save(paymentSourceId, card);
    }

    /**
     * Factory hook so a subclass can submit a different CardViewModel type.
     */
    protected CardViewModel newCardViewModel() {
        return new CardViewModel();
    }

    @Override
    public ScreenEvent getScreenEvent() {
        return ScreenEvent.CARD_EDIT;
    }

    @Override
    public String getTitle() {
        return getString(R.string.CardEdit_title);
    }

    public void onEventMainThread(InfoButtonPressedEvent event) {
        // Only the CVV field's info button is handled; info presses from other fields are ignored
        // here.
        if(event.getFormField().equals(cvvEditText)) {
            analyticsService.logActionEvent(ActionEvent.CARD_INFO_ACTION);
            mixPanelService.trackActionWithPage("Payment", "Go to Card information", "Edit Card", MixPanelEvent.AddRecipientCountry.NO);
            fragmentBuilder.buildPaymentInfoDialog("Back to Edit Card", "Card Information", ActionEvent.CARD_INFO_CLOSE_ACTION, ScreenEvent.CARD_INFO).asEvent().post();
        }
    }

    @Override
    protected void trackBackEvents() {
        analyticsService.logActionEvent(ActionEvent.BACK_TO_CARD_DETAILS_ACTION);
        mixPanelService.trackActionWithPage("Payment", "Edit Card to Details", "Edit Card", MixPanelEvent.AddRecipientCountry.NO);
    }

    @Override
    protected void clearSensitiveText(boolean onPause) {
        // An empty CVV is left alone; a filled one is reset, and only when onPause is true is
        // validate(false) run on it afterwards.
        if (!TextUtils.isEmpty(cvvEditText.getFieldValue())) {
            cvvEditText.reset();

            if(onPause) {
                cvvEditText.validate(false);
            }
        }
    }

    @Override
    protected XoomFragmentModule createFragmentModule() {
        return new CardEditFragmentModule();
    }

    private void loadData(String paymentSourceId) {
        if (newInstance) {
            CardViewModel card = cardEditService.load(paymentSourceId);
            // A blank or null state name is replaced by the ChooseState_title text so the spinner
            // shows its prompt.
            if (!StringUtils.hasText(card.getStateName())) {
                // setting value to display text so spinner displays placeholder
                card.setStateName(resources.getString(R.string.ChooseState_title));
            }
            updateViewFromModel(card);
            // Cleared only after the views are filled, so if the load throws the flag stays set
            // and the next start tries again.
            newInstance = false;
        }

        // Runs on every call, even when nothing is reloaded, so the button matches the current
        // field values.
        updateSubmitButton();
    }
}
