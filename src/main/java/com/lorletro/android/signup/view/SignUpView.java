/*
 * Sign-up screen view that holds the form fields and builds the terms-and-conditions sentence with
 * two tappable links. It keeps the first and last names across visits through SignupService.
 * SignUpView_ binds the @ViewById fields and the add-from-contacts click, and a Dagger members
 * injector sets the @Inject fields. afterInjection builds the terms text and needs resources to be
 * set by then. refreshContent restores saved names, persistRequiredFieldsIfNotEmpty saves them,
 * and updateContactInfo replaces the fields with a chosen contact's data and discards the saved
 * names.
 */
package com.lorletro.android.signup.view;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EViewGroup;
import com.googlecode.androidannotations.annotations.ViewById;
import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.model.MixPanelEvent;
import com.lorletro.android.analytics.model.ScreenAnalyticsEvent;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.app.R;
import com.lorletro.android.app.fragment.PrivacyPolicyFragment_;
import com.lorletro.android.app.fragment.UserAgreementFragment_;
import com.lorletro.android.common.service.ContactsService;
import com.lorletro.android.common.service.ContactsService.ContactField;
import com.lorletro.android.common.util.AppUtil;
import com.lorletro.android.countries.service.CountryOfResidenceService;
import com.lorletro.android.form.view.CountryOfResidenceSpinner;
import com.lorletro.android.form.view.RecipientCountrySpinner;
import com.lorletro.android.form.view.TextField;
import com.lorletro.android.signup.model.Signup;
import com.lorletro.android.signup.service.SignupService;
import com.lorletro.android.ui.event.AddFragmentEvent;
import com.lorletro.android.ui.event.HideKeyboardEvent;
import com.lorletro.android.ui.fragment.XoomFragment;
import com.lorletro.android.ui.view.ContentView;

import java.util.Map;

import javax.inject.Inject;

import static com.lorletro.android.common.service.ContactsService.ContactField.EMAIL_ADDRESS;
import static com.lorletro.android.common.service.ContactsService.ContactField.FIRST_NAME;
import static com.lorletro.android.common.service.ContactsService.ContactField.LAST_NAME;
import static com.lorletro.android.common.service.ContactsService.ContactField.PHONE_NUMBER;

@EViewGroup(R.layout.signup_screen)
public class SignUpView extends RelativeLayout implements ContentView {

    @ViewById(R.id.emailAddress)
    public TextField emailAddress;
    @ViewById(R.id.firstName)
    public TextField firstName;
    @ViewById(R.id.lastName)
    public TextField lastName;
    @ViewById(R.id.password)
    public TextField password;
    @ViewById(R.id.phoneNumber)
    public TextField phoneNumber;
    @ViewById(R.id.recipient_country)
    public RecipientCountrySpinner recipientCountry;
    @ViewById(R.id.country_of_residence)
    CountryOfResidenceSpinner countryOfResidence;
    @ViewById(R.id.terms_and_conditions)
    TextView termsAndConditionsTextView;
    /**
     * The injected fields are package-private so that the members injector in this package can
     * assign them directly.
     */
    @Inject
    SignupService signupService;
    @Inject
    ContactsService contactsService;
    @Inject
    MixPanelService mixPanelService;
    @Inject
    CountryOfResidenceService countryOfResidenceService;
    @Inject
    AnalyticsService analyticsService;
    @Inject
    HideKeyboardEvent hideKeyboardEvent;
    @Inject
    Resources resources;

    public SignUpView(Context context) {
        super(context);
    }

    @Override
    public boolean handlesEvents() {
        return false;
    }

    @Override
    public void afterInjection() {
        configureTermsAndConditions();
    }

    private void configureTermsAndConditions() {
        String userAgreementLabel = resources.getString(R.string.SignUp_userAgreement);
        String privacyPolicyLabel = resources.getString(R.string.SignUp_privacyPolicy);
        // The two link labels are formatted into the full sentence, so setSpan can later find each
        // label in it by its text.
        String termsAndConditionsLabel = resources.getString(R.string.SignUp_termsOfService, userAgreementLabel, privacyPolicyLabel);

        Spannable spannable = new SpannableString(termsAndConditionsLabel);
        // Colors the whole sentence with the default text color first, and setSpan then overlays
        // the link color on the two labels.
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.default_text)), 0, termsAndConditionsLabel.length(), 0);

        setSpan(spannable, termsAndConditionsLabel, userAgreementLabel, UserAgreementFragment_.class);
        setSpan(spannable, termsAndConditionsLabel, privacyPolicyLabel, PrivacyPolicyFragment_.class);

        // A highlight color of 0 is fully transparent, so a tapped link shows no highlight
        // background.
        termsAndConditionsTextView.setHighlightColor(0);
        termsAndConditionsTextView.setText(spannable, TextView.BufferType.SPANNABLE);
        // LinkMovementMethod routes taps to the ClickableSpans; without it onClick never fires.
        termsAndConditionsTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Makes the first occurrence of subString in main clickable and has a tap open fragmentClass.
     * subString must occur in main, because indexOf only finds the first match. For example, a
     * 14-character label found at index 40 gives start 40 and end 54.
     */
    private void setSpan(Spannable spannable, String main, String subString, final Class<? extends XoomFragment> fragmentClass) {
        int start = main.indexOf(subString);
        int end = start + subString.length();

        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Hides the keyboard, then creates the fragment from its class and posts it in an
                // AddFragmentEvent; the meaning of the three flags is defined by that event.
                hideKeyboardEvent.post();
                XoomFragment fragment = AppUtil.createFragmentInstance(fragmentClass);
                new AddFragmentEvent(fragment, true, true, false).post();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Turns off the default underline, so the link is marked only by the color span
                // added after it.
                ds.setUnderlineText(false);
            }
        }, start, end, 0);
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.link)), start, end, 0);

    }

    @Override
    public void refreshContent() {
        // Every refresh reloads the saved names, and a field is overwritten only where the saved
        // value is non-null.
        populateFieldsFromPersistenceStorage();
    }

    public void populateFieldsFromPersistenceStorage(){
        Signup signup = signupService.loadSignUpFields();
        setTextAndValidate(firstName,signup.getFirstName());
        setTextAndValidate(lastName,signup.getLastName());
    }

    void setTextAndValidate(TextField field, String value){
        // A null value means nothing was saved for that field, so the field keeps its current
        // text. Restored values are validated with false, while setField uses true.
        if (value != null){
            field.setText(value);
            field.validate(false);
        }
    }

    public void clearSensitiveText(){
        // The password is reset only when it has content, so an empty field is left untouched.
        if (!TextUtils.isEmpty(password.getFieldValue())){
            password.reset();
        }
     }

     public void persistRequiredFieldsIfNotEmpty(){
         // Saves when at least one name is non-empty. For example, first name "Ana" with an empty
         // last name saves a Signup carrying both values. When both are empty nothing is written,
         // and previously saved names remain.
         if(!(TextUtils.isEmpty(firstName.getFieldValue()) && TextUtils.isEmpty(lastName.getFieldValue()))){
             Signup signup = createSignupObject(firstName.getFieldValue() , lastName.getFieldValue());
             signupService.saveSignUpFields(signup);
         }
     }

     private Signup createSignupObject(String firstName, String lastName){
        Signup signup = new Signup();
        signup.setFirstName(firstName);
        signup.setLastName(lastName);
        return signup;
    }

    /**
     * Read from the spinner on demand; this value is not part of the persisted Signup.
     */
    public String getSelectedCountryIso() {
        return countryOfResidence.getSelectedCountryIso();
    }

    public String getSelectedRecipientCountryIso() {
        return recipientCountry.getSelectedRecipientCountryIso();
    }

    @Click(R.id.add_from_contacts)
    void onAddFromContactsClick() {
        // Logs the start of the flow to both analytics services before opening the contact picker,
        // and updateContactInfo logs the matching end.
        analyticsService.logEvent(new ScreenAnalyticsEvent(ActionEvent.SIGN_UP_FROM_CONTACTS_START,ScreenEvent.SIGN_UP));
        mixPanelService.trackActionWithPage("Sign Up", "Get info from contacts - begin", "Sign Up", MixPanelEvent.AddRecipientCountry.YES);
        contactsService.selectContact();
    }

    /**
     * Receives the chosen contact's values. It first discards the saved names, so a later
     * refreshContent cannot restore them over the contact's data. It then resets and fills each
     * field. A key missing from the map gives null, which leaves that field empty. The password is
     * reset in every case.
     */
    public void updateContactInfo(Map<ContactField, String> contactInfo) {
        analyticsService.logEvent(new ScreenAnalyticsEvent(ActionEvent.SIGN_UP_FROM_CONTACTS_END, ScreenEvent.SIGN_UP));
        mixPanelService.trackActionWithPage("Sign Up", "Get info from contacts - end", "Sign Up", MixPanelEvent.AddRecipientCountry.YES);
        signupService.clearPersistedFields();
        setField(firstName, contactInfo.get(FIRST_NAME));
        setField(lastName, contactInfo.get(LAST_NAME));
        setField(phoneNumber, contactInfo.get(PHONE_NUMBER));
        setField(emailAddress, contactInfo.get(EMAIL_ADDRESS));
        password.reset();
    }

    private void setField(TextField field, String value) {
        // Resetting first makes a null value leave the field empty instead of keeping its old
        // text.
        field.reset();
        if (value != null) {
            field.setText(value);
        }
        field.clearFocus();
        field.validate(true);
    }
}
