/*
 * Form fragment for entering a new bank account. afterViews loads an AccountViewModel from
 * AddAccountService into the bound views, gives the checking/savings switch its values and
 * registers the inputs with the form. On submit, doSubmitForm copies the current field values into
 * a fresh model and hands it to the service to save. Going back and tapping the info button log
 * analytics, and the info button also posts an event that builds a payment info dialog.
 */
package com.lorletro.android.payment.fragment;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EFragment;
import com.googlecode.androidannotations.annotations.ViewById;
import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.model.MixPanelEvent;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.app.R;
import com.lorletro.android.app.fragment.FragmentBuilder;
import com.lorletro.android.form.view.FormSwitch;
import com.lorletro.android.form.view.NamedValueSpinner;
import com.lorletro.android.form.view.TextField;
import com.lorletro.android.payment.model.AccountViewModel;
import com.lorletro.android.payment.module.AddAccountFragmentModule;
import com.lorletro.android.payment.service.AddAccountService;
import com.lorletro.android.ui.module.XoomFragmentModule;
import com.lorletro.android.users.model.Transfer;

import javax.inject.Inject;

@EFragment(R.layout.add_account_fragment)
public class AddAccountFragment extends PaymentFormFragment {

    /**
     * Filled by AddAccountFragment$$InjectAdapter through field injection, so it is non-null only
     * after injection.
     */
    @Inject
    AddAccountService addAccountService;

    @Inject
    FragmentBuilder fragmentBuilder;

    @ViewById(R.id.nickname)
    TextField nicknameEditText;

    @ViewById(R.id.account_number)
    TextField accountNumberEditText;

    @ViewById(R.id.account_switch)
    FormSwitch accountType;

    @ViewById(R.id.routing_number)
    TextField routingNumberEditText;

    @ViewById(R.id.address1)
    TextField address1EditText;

    @ViewById(R.id.address2)
    TextField address2EditText;

    @ViewById(R.id.city)
    TextField cityEditText;

    @ViewById(R.id.state)
    NamedValueSpinner stateSpinner;

    @ViewById(R.id.zip)
    TextField zipEditText;

    @ViewById(R.id.phone)
    TextField phoneEditText;


    @Override
    protected XoomFragmentModule createFragmentModule() {
        return new AddAccountFragmentModule();
    }

    @Override
    protected void doSubmitForm() {
        // A new model is built from the views instead of reusing the loaded one, so only what is
        // on screen reaches save.
        AccountViewModel account = new AccountViewModel();
        updateModelFromView(account);
        addAccountService.save(account);
    }

    @Override
    public ScreenEvent getScreenEvent() {
        return ScreenEvent.ACCOUNT_ADD;
    }

    @Override
    public String getTitle() {
        return getString(R.string.Payment_addAccount_title);
    }

    @Override
    protected void trackBackEvents() {
        // Logs the back action both to analytics and to MixPanel, with the page labelled "New
        // Account".
        analyticsService.logActionEvent(ActionEvent.ADD_ACCOUNT_BACK_TO_PAY_WITH_ACTION);
        mixPanelService.trackActionWithPage("Payment", "New Account to Pay With", "New Account", MixPanelEvent.AddRecipientCountry.NO);
    }

    @AfterViews
    void afterViews() {
        // The views are filled from the stored model and the switch is configured before
        // submit-button disabling is turned on and the fields are registered.
        loadData();
        setupAccountTypeSwitch();
        disableSubmitButtonWhenFormIsInvalid = true;
        addFieldToForm(routingNumberEditText);
        addFieldToForm(accountNumberEditText);
        addFieldToForm(address1EditText);
        addFieldToForm(address2EditText);
        addFieldToForm(cityEditText);
        addFieldToForm(zipEditText);
        addFieldToForm(phoneEditText);
        addFieldToForm(nicknameEditText);
        addFieldToForm(stateSpinner);
    }


    @Click(R.id.info_button)
    public void onInfoButtonClicked() {
        analyticsService.logActionEvent(ActionEvent.ACCOUNT_INFO_ACTION);
        mixPanelService.trackActionWithPage("Payment", "Go to Account information", "New Account", MixPanelEvent.AddRecipientCountry.NO);
        // The dialog is described to FragmentBuilder and posted as an event; it is shown by
        // whatever handles that event.
        fragmentBuilder.buildPaymentInfoDialog("Back to New Account", "Account Information", ActionEvent.ACCOUNT_INFO_CLOSE_ACTION, ScreenEvent.ACCOUNT_INFO)
                .asEvent().post();
    }

    private void loadData() {
        // Pulls the model from the service and pushes its values into the bound views.
        AccountViewModel account = addAccountService.load();
        updateViewFromModel(account);
    }

    private void setupAccountTypeSwitch() {
        // The two switch sides hold enum names, so the account type value read from it is the
        // string "CHECKING" or "SAVINGS".
        accountType.setLeftValue(Transfer.AccountType.CHECKING.name());
        accountType.setRightValue(Transfer.AccountType.SAVINGS.name());
    }
}
