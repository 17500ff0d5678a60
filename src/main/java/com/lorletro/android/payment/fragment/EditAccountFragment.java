/*
 * Edit screen for an existing bank account, built on PaymentFormFragment. afterViews registers the
 * editable fields including the state spinner and gives the account-type switch its checking and
 * savings values. When paymentSourceId is set, it also loads the account into the views.
 * doSubmitForm reads the form into an AccountViewModel and passes it with the id to
 * EditAccountService.save, and dismissing a connection-timeout message posts goBackEvent.
 */
package com.lorletro.android.payment.fragment;

import android.content.res.Resources;
import android.widget.ScrollView;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.EFragment;
import com.googlecode.androidannotations.annotations.FragmentArg;
import com.googlecode.androidannotations.annotations.ViewById;
import com.lorletro.android.address.service.StateService;
import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.model.MixPanelEvent;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.app.R;
import com.lorletro.android.connectivity.event.ConnectionTimeoutErrorMessageDismissedEvent;
import com.lorletro.android.form.view.FormSwitch;
import com.lorletro.android.form.view.NamedValueSpinner;
import com.lorletro.android.form.view.TextField;
import com.lorletro.android.payment.model.AccountViewModel;
import com.lorletro.android.payment.module.EditAccountFragmentModule;
import com.lorletro.android.payment.service.EditAccountService;
import com.lorletro.android.ui.module.XoomFragmentModule;
import com.lorletro.android.users.model.Transfer;

import javax.inject.Inject;

@EFragment(R.layout.edit_account_fragment)
public class EditAccountFragment extends PaymentFormFragment {

    @ViewById(R.id.nickname) TextField nicknameEditText;
    @ViewById(R.id.address1) TextField address1EditText;
    @ViewById(R.id.address2) TextField address2EditText;
    @ViewById(R.id.city) TextField cityEditText;
    @ViewById(R.id.state) NamedValueSpinner stateSpinner;
    @ViewById(R.id.zip) TextField zipEditText;
    @ViewById(R.id.phone) TextField phoneEditText;
    @ViewById(R.id.account_switch) FormSwitch accountType;
    @ViewById(R.id.edit_scrollview) ScrollView scrollView;

    /**
     * When null, afterViews skips loadData, so the state spinner is never given its list of
     * states.
     */
    @FragmentArg String paymentSourceId;

    @Inject EditAccountService editAccountService;
    @Inject StateService stateService;
    @Inject Resources resources;

    /**
     * Runs each time the views are bound; with no guard flag, every new view reloads the account
     * from the service.
     */
    @AfterViews void afterViews() {
        disableSubmitButtonWhenFormIsInvalid = true;

        addFieldToForm(nicknameEditText);
        addFieldToForm(address1EditText);
        addFieldToForm(address2EditText);
        addFieldToForm(cityEditText);
        addFieldToForm(zipEditText);
        addFieldToForm(phoneEditText);
        addFieldToForm(stateSpinner);

        // The switch values are set before loadData fills the views.
        setupAccountTypeSwitch();

        if (paymentSourceId != null) {
            loadData(paymentSourceId);
        }
    }

    private void setupAccountTypeSwitch() {
        // The left side holds the CHECKING enum name and the right side SAVINGS, so the switch
        // values are the enum constant names.
        accountType.setLeftValue(Transfer.AccountType.CHECKING.name());
        accountType.setRightValue(Transfer.AccountType.SAVINGS.name());
    }

    @Override
    protected void doSubmitForm() {
        AccountViewModel account = newAccountViewModel();
        updateModelFromView(account);
        // Runs after updateModelFromView; in this class it only calls the parent's version.
        clearSensitiveText(false);
        getLogService().debug("Save account: " + account);
        editAccountService.save(paymentSourceId, account);
    }

    protected AccountViewModel newAccountViewModel() {
        return new AccountViewModel();
    }

    @Override
    public ScreenEvent getScreenEvent() {
        return ScreenEvent.ACCOUNT_EDIT;
    }

    @Override
    public String getTitle() {
        return getString(R.string.Payment_editAccount_title);
    }

    @Override
    public void onEventMainThread(ConnectionTimeoutErrorMessageDismissedEvent event) {
        goBackEvent.post();
    }

    @Override
    protected void clearSensitiveText(boolean onPause) {
        // Adds nothing, so only what the parent clears is cleared.
        super.clearSensitiveText(onPause);
    }

    @Override
    protected void trackBackEvents() {
        analyticsService.logActionEvent(ActionEvent.BACK_TO_ACCOUNT_DETAILS_ACTION);
        mixPanelService.trackActionWithPage("Payment", "Edit Account to Details", "Edit Account", MixPanelEvent.AddRecipientCountry.NO);
    }

    @Override
    protected XoomFragmentModule createFragmentModule() {
        return new EditAccountFragmentModule();
    }

    private void loadData(String paymentSourceId) {
        AccountViewModel editAccount = editAccountService.load(paymentSourceId);
        // Spinner choices are set before updateViewFromModel so the account's state can be
        // selected among them.
        stateSpinner.setupSpinner(stateService.getPaymentAddressStates());
        updateViewFromModel(editAccount);

        // Refreshes the submit button once the loaded values are in the fields.
        updateSubmitButton();
    }
}
