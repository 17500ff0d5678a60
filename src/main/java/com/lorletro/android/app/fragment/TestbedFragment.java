/*
 * Developer testbed screen whose buttons exercise payment-source operations and print the outcome
 * into one text field. Each @Background click handler first resolves the current user id through
 * getUserId and reports "Not logged in" when it is null. Otherwise it runs the service, DAO or
 * UsersApi calls inside a try block that turns any exception into an error message plus a debug
 * log, then passes the text to setOutputMessage, which AndroidAnnotations runs on the UI thread.
 * Private helpers build fixed sample sources, profiles, addresses and requests. Navigation buttons
 * refresh sources behind a progress bar, pick the first active source of a type and post
 * AddFragmentEvent to open another screen.
 */
package com.lorletro.android.app.fragment;

import static com.lorletro.android.mapi.builder.NamedValueBuilder.namedValue;

import android.widget.EditText;
import android.widget.Toast;

import com.googlecode.androidannotations.annotations.Background;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EFragment;
import com.googlecode.androidannotations.annotations.UiThread;
import com.googlecode.androidannotations.annotations.ViewById;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.app.R;
import com.lorletro.android.auth.service.AuthenticationServiceImpl;
import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.mapi.api.UsersApi;
import com.lorletro.android.mapi.model.Address;
import com.lorletro.android.mapi.model.PaymentSourceRequest;
import com.lorletro.android.mapi.model.SenderProfile;
import com.lorletro.android.payment.fragment.CardEditFragment_;
import com.lorletro.android.payment.fragment.PaymentDetailsFragment_;
import com.lorletro.android.paywith.fragment.PayWithFragment_;
import com.lorletro.android.ui.event.AddFragmentEvent;
import com.lorletro.android.ui.event.ShowDismissProgressBarEvent;
import com.lorletro.android.ui.fragment.XoomFragment;
import com.lorletro.android.users.dao.PeopleDaoServiceImpl;
import com.lorletro.android.users.model.PaymentSource;
import com.lorletro.android.users.model.Profile;
import com.lorletro.android.users.model.Transfer;
import com.lorletro.android.users.model.Transfer.AccountType;
import com.lorletro.android.users.model.Transfer.PaymentSourceType;
import com.lorletro.android.users.model.User;
import com.lorletro.android.users.service.PeopleDataService;
import com.lorletro.android.users.service.PeopleServiceImpl;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * Used for testing code under development.
 */
@EFragment(R.layout.testbed_screen)
public class TestbedFragment extends XoomFragment
{
    /**
     * Bound by AndroidAnnotations to the output view of the testbed_screen layout; every handler's
     * result ends up here through setOutputMessage.
     */
    @ViewById(R.id.output)
    EditText outputText;
    
    /**
     * Package-visible because TestbedFragment$$InjectAdapter.injectMembers assigns these six
     * fields directly; they stay null until that adapter has run, so every handler relies on
     * injection having happened before any click.
     */
    @Inject
    AuthenticationServiceImpl authenticationService;    
    @Inject
    PeopleServiceImpl peopleService;
    @Inject
    PeopleDataService peopleDataService;
    @Inject
    PeopleDaoServiceImpl peopleDaoService;
    @Inject
    LogServiceImpl logService;    
    @Inject
    UsersApi usersApi;
    
    /**
     * A no-argument constructor is required: the inject adapter's get() builds instances with new
     * TestbedFragment(), and Android recreates fragments through a public empty constructor.
     */
    public TestbedFragment() {}

    @Override
    public String getTitle() {
        // Returned as a literal rather than from string resources, unlike the other screens'
        // titles.
        return "Testbed";
    }

    @Override
    public ScreenEvent getScreenEvent() {
        return ScreenEvent.TESTBED;
    }
    
    /**
     * Called at the start of the create, update and delete tests so the previous result is cleared
     * while the new request runs; it goes through setOutputMessage, so it is also posted to the UI
     * thread.
     */
    private void clearOutputMessage() {
        this.setOutputMessage("");
    }
    
    @UiThread
    void setOutputMessage(String outputMessage) {
        this.outputText.setText(outputMessage);
    }
    
    /**
     * Returns null both when no user is authenticated and when the service has no current user,
     * and callers treat null as not logged in. The authentication check comes first, so
     * getCurrentUser is only asked once a session exists.
     */
    String getUserId() {
        String userId = null;
        if (this.authenticationService.isCurrentUserAuthenticated()) {
            User user = this.peopleService.getCurrentUser();
            if (user != null) {
                userId = user.getId();
            }
        }
        return userId;
    }

    /**
     * Writes a local source with id "Dummy" that is flagged not deleted, clears the payment-source
     * ETags, then requests sources from the service. Afterwards it prints the active list and logs
     * a debug line if the stored "Dummy" record is missing or still not flagged deleted, which is
     * the outcome this test checks for.
     */
    @Background
    @Click (R.id.test_make_some_deleted)
    public void testMakeSomeDeleted()
    {
        String outputMessage;
        
        String userId = getUserId();
        if (userId != null) {
            
            try {
                final PaymentSource payMethod = new PaymentSource();
                payMethod.setId("Dummy");
                payMethod.setType(PaymentSourceType.ACH);
                payMethod.setDeleted(false);
                payMethod.setNickname("Dummy");
                payMethod.setMaskedAccountNumber("dummy");
                payMethod.setRoutingNumber("RouteDUmmy");
                payMethod.setAccountType(AccountType.SAVINGS);
                payMethod.setUserId(userId);
                payMethod.setModified(new Date());
                
                this.peopleDaoService.updateOnePaymentSource(payMethod);
                // The ETags are cleared after the local write and before requestPaymentSources, so
                // the following request runs with no stored tags.
                this.peopleService.deletePaymentSourceETags();
                
                this.peopleService.requestPaymentSources(userId);
                List<PaymentSource> paymentSources = this.peopleDataService.getActivePaymentSources(userId);
                outputMessage = "Special delete test:\n\n" + paymentSourcesAsString(paymentSources);
                PaymentSource payMethodFromDb = this.peopleDataService.getPaymentSource("Dummy");
                // The null check comes first because a missing record would otherwise throw on
                // isDeleted(); both cases produce the same log line.
                if (payMethodFromDb == null || !payMethodFromDb.isDeleted()){
                    this.logService.debug("Expected dummy to be marked deleted: " + payMethodFromDb);
                }
                
            } catch (Exception ex) {
                outputMessage = "Error loading sources: " + ex.getMessage();
                this.logService.debug("Failed to load payment sources:", ex);
            }
            
        } else {
            outputMessage = "Not logged in";
        }

        this.setOutputMessage(outputMessage);
    }
    
    /**
     * Asks the service to refresh sources, then reads the active ones from local data; the boolean
     * returned by requestPaymentSources is printed as whether data changed.
     */
    @Background
    @Click (R.id.test_get_active_sources)
    public void testGetActiveSources()
    {
        String outputMessage;
        
        String userId = getUserId();
        if (userId != null) {
            
            try {
                boolean changed = this.peopleService.requestPaymentSources(userId);
                List<PaymentSource> paymentSources = this.peopleDataService.getActivePaymentSources(userId);
                outputMessage = "Data changed: " + changed + " \nCurrent active payment sources:\n\n" + paymentSourcesAsString(paymentSources);
            } catch (Exception ex) {
                outputMessage = "Error loading sources: " + ex.getMessage();
                this.logService.debug("Failed to load payment sources:", ex);
            }
            
        } else {
            outputMessage = "Not logged in";
        }

        this.setOutputMessage(outputMessage);
    }
    
    /**
     * Reads only local data: unlike the active-sources test, no refresh is requested first, so the
     * output reflects whatever was last stored.
     */
    @Background
    @Click (R.id.test_get_all_sources)
    public void testGetAllSources()
    {
        String outputMessage;
        
        String userId = getUserId();
        if (userId != null) {
            
            try {
                List<PaymentSource> paymentSources = this.peopleDataService.getPaymentSources(userId);
                outputMessage = "All user's local payment sources\n\n" + paymentSourcesAsString(paymentSources);
            } catch (Exception ex) {
                outputMessage = "Error getting sources: " + ex.getMessage();
                this.logService.debug("Failed to load payment sources:", ex);
            }
            
        } else {
            outputMessage = "Not logged in";
        }

        this.setOutputMessage(outputMessage);
    }
    
    /**
     * Builds an ACH checking source with a sample profile, turns it into a request with a routing
     * number and a sender profile, and posts it to UsersApi.createPaymentSource; the returned API
     * model is printed through toString.
     */
    @Background
    @Click (R.id.test_add_account_method)
    public void testCreatePaymentSource_Account()
    {
        this.clearOutputMessage();
        
        String outputMessage;
        
        String userId = getUserId();
        if (userId != null) {
            
            try {
                PaymentSource paymentSource = createAccountPaymentSource();
                PaymentSourceRequest paymentSourceRequest = createPaymentSourceRequest(paymentSource);
                paymentSourceRequest.setProfile(createSenderProfile(paymentSource));

                // Fully qualified because the API's PaymentSource model has the same simple name
                // as the imported users.model.PaymentSource.
                com.lorletro.android.mapi.model.PaymentSource newPaymentSource = this.usersApi.createPaymentSource(userId, paymentSourceRequest);
                outputMessage = "Got new payment source from update:\n\n" + newPaymentSource.toString();
            } catch (Exception ex) {
                outputMessage = "Error adding a source: " + ex.getMessage();
                this.logService.debug("Error adding a source: ", ex);
            }
            
        } else {
            outputMessage = "Not logged in";
        }

        this.setOutputMessage(outputMessage);
    }
    
    /**
     * Same flow as the account test, but the CARD source makes createPaymentSourceRequest add
     * expiry and CVV fields instead of a routing number.
     */
    @Background
    @Click (R.id.test_add_card_method)
    public void testCreatePaymentSource_Card()
    {
        this.clearOutputMessage();
        
        String outputMessage;
        
        String userId = getUserId();
        if (userId != null) {
            
            try {
                PaymentSource paymentSource = createCardPaymentSource();
                PaymentSourceRequest paymentSourceRequest = createPaymentSourceRequest(paymentSource);
                paymentSourceRequest.setProfile(createSenderProfile(paymentSource));

                com.lorletro.android.mapi.model.PaymentSource newPaymentSource = this.usersApi.createPaymentSource(userId, paymentSourceRequest);
                outputMessage = "Got new payment source from update:\n\n" + newPaymentSource.toString();
            } catch (Exception ex) {
                outputMessage = "Error adding a source: " + ex.getMessage();
                this.logService.debug("Error adding a source: ", ex);
            }
            
        } else {
            outputMessage = "Not logged in";
        }

        this.setOutputMessage(outputMessage);
    }
    
    /**
     * Updates the first active source with a request built from it plus a sender profile. If the
     * user has no active sources, get(0) throws IndexOutOfBoundsException, which lands in the
     * catch and is shown as an update error. A stored source without a profile makes
     * createSenderProfile throw NullPointerException, reported the same way.
     */
    @Background
    @Click (R.id.test_update_method_success)
    public void testUpdatePaymentSource_Success()
    {
        this.clearOutputMessage();
        
        String outputMessage;
        
        String userId = getUserId();
        if (userId != null) {
            
            try {
                PaymentSource paymentSource = getFirstActivePaymentSource(userId);
                PaymentSourceRequest paymentSourceRequest = createPaymentSourceRequest(paymentSource);
                paymentSourceRequest.setProfile(createSenderProfile(paymentSource));

                com.lorletro.android.mapi.model.PaymentSource newPaymentSource = this.usersApi.updatePaymentSource(userId, paymentSource.getId(), paymentSourceRequest);
                outputMessage = "Got new payment source from update:\n\n" + newPaymentSource.toString();
            } catch (Exception ex) {
                outputMessage = "Error updating a source: " + ex.getMessage();
                this.logService.debug("Error updating a source: ", ex);
            }
            
        } else {
            outputMessage = "Not logged in";
        }

        this.setOutputMessage(outputMessage);
    }
    
    /**
     * Identical to the success case except that no sender profile is set on the request, so the
     * output shows how UsersApi.updatePaymentSource responds without one.
     */
    @Background
    @Click (R.id.test_update_method_missing_sender_profile)
    public void testUpdatePaymentSource_MissingSenderProfile()
    {
        this.clearOutputMessage();
        
        String outputMessage;
        
        String userId = getUserId();
        if (userId != null) {
            
            try {
                PaymentSource paymentSource = getFirstActivePaymentSource(userId);
                PaymentSourceRequest paymentSourceRequest = createPaymentSourceRequest(paymentSource);

                com.lorletro.android.mapi.model.PaymentSource newPaymentSource = this.usersApi.updatePaymentSource(userId, paymentSource.getId(), paymentSourceRequest);
                outputMessage = "Got new payment source from update:\n\n" + newPaymentSource.toString();
            } catch (Exception ex) {
                outputMessage = "Error updating a source: " + ex.getMessage();
                this.logService.debug("Error updating a source: ", ex);
            }
            
        } else {
            outputMessage = "Not logged in";
        }

        this.setOutputMessage(outputMessage);
    }
    
    /**
     * Deletes the first active source on the server; the printed nickname comes from the local
     * object read before the call, since nothing returned by the delete is used here.
     */
    @Background
    @Click (R.id.test_delete_method_success)
    public void testDeletePaymentSource_Success()
    {
        this.clearOutputMessage();
        
        String outputMessage;
        
        String userId = getUserId();
        if (userId != null) {
            
            try {
                PaymentSource paymentSource = getFirstActivePaymentSource(userId);
                this.usersApi.deletePaymentSource(userId, paymentSource.getId());

                outputMessage = "Deleted first active payment source:\n\n" + paymentSource.getNickname();
            } catch (Exception ex) {
                outputMessage = "Error updating a source: " + ex.getMessage();
                this.logService.debug("Error updating a source: ", ex);
            }
            
        } else {
            outputMessage = "Not logged in";
        }

        this.setOutputMessage(outputMessage);
    }
    
    /**
     * Refreshes sources before reading the active list so index 0 reflects current data; it throws
     * IndexOutOfBoundsException on an empty list, which every caller catches.
     */
    private PaymentSource getFirstActivePaymentSource(String userId) {
        this.peopleService.requestPaymentSources(userId);
        List<PaymentSource> paymentSources = this.peopleDataService.getActivePaymentSources(userId);
        return paymentSources.get(0);
    }
    
    /**
     * Sample ACH source with its id left unset; the type and account type pair decides which
     * fields createPaymentSourceRequest adds.
     */
    private PaymentSource createAccountPaymentSource() {
        PaymentSource paymentSource = new PaymentSource();
        paymentSource.setNickname("My New Payment Source");
        paymentSource.setType(PaymentSourceType.ACH);
        paymentSource.setAccountType(AccountType.CHECKING);
        paymentSource.setProfile(createPaymentSourceProfile());
        return paymentSource;
    }
    
    /**
     * Card counterpart of createAccountPaymentSource: CARD type with CREDIT_CARD account type and
     * the same sample profile.
     */
    private PaymentSource createCardPaymentSource() {
        PaymentSource paymentSource = new PaymentSource();
        paymentSource.setNickname("My New Payment Source");
        paymentSource.setType(PaymentSourceType.CARD);
        paymentSource.setAccountType(AccountType.CREDIT_CARD);
        paymentSource.setProfile(createPaymentSourceProfile());
        return paymentSource;
    }

    /**
     * Sample profile with a full name, a phone number and the fixed address from createAddress();
     * first and last name stay unset.
     */
    private Profile createPaymentSourceProfile() {
        Profile profile = new Profile();
        profile.setFullName("My New Full Name");
        profile.setAddress(createAddress());
        profile.setPhoneNumber("123-123-1234");
        return profile;
    }

    /**
     * Copies the profile's flat address fields into an API Address, turning the state and country
     * code/name pairs into named values with the namedValue builder. A null profile throws
     * NullPointerException.
     */
    private Address createAddress(Profile profile) {
        Address address = new Address();
        address.setAddress1(profile.getAddress1());
        address.setAddress2(profile.getAddress2());
        address.setNeighborhood(profile.getNeighborhood());
        address.setCity(profile.getCity());
        address.setPostalCode(profile.getPostalCode());
        address.setRegion(profile.getRegion());
        address.setState(namedValue().withKey(profile.getStateCode()).withName(profile.getStateName()).build());
        address.setCountry(namedValue().withKey(profile.getCountryCode()).withName(profile.getCountryName()).build());
        return address;
    }
    
    /**
     * Fixed sample address attached to new sample profiles, with state CA/California and country
     * US/United States as named values.
     */
    private Address createAddress() {
        Address address = new Address();
        address.setAddress1("address1");
        address.setAddress2("address2");
        address.setNeighborhood("neighborhood");
        address.setCity("city");
        address.setPostalCode("postal code");
        address.setRegion("Region");
        address.setState(namedValue().withKey("CA").withName("California").build());
        address.setCountry(namedValue().withKey("US").withName("United States").build());
        return address;
    }
    
    /**
     * Fills the request from the source's type, account type and nickname, adding ACH- or
     * CARD-specific fields. Example: a CARD source gets expiry month 1, a fixed expiry year and a
     * CVV, and its type is sent as the enum's name(). A type other than ACH or CARD gets neither
     * set of fields, and a null type or account type throws NullPointerException at name().
     */
    private PaymentSourceRequest createPaymentSourceRequest(PaymentSource paymentSource) {
        PaymentSourceRequest psRequest = new PaymentSourceRequest();
        psRequest.setAccountNumber("Account number");

        if (paymentSource.getType() == PaymentSourceType.ACH) {
            psRequest.setRoutingNumber("Routing number");
        } else if (paymentSource.getType() == PaymentSourceType.CARD) {
            psRequest.setExpirationMonth(1);
            psRequest.setExpirationYear(2014);
            psRequest.setCvv("SomeCVV");
        }

        psRequest.setAccountType(paymentSource.getAccountType().name());
        psRequest.setNickname(paymentSource.getNickname());
        psRequest.setType(paymentSource.getType().name());

        return psRequest;
    }
    
    /**
     * Builds the API SenderProfile from the source's own Profile, so the source must carry one.
     * The address is rebuilt with createAddress(Profile) from the profile's flat fields rather
     * than taken from any Address object set on it.
     */
    private SenderProfile createSenderProfile(PaymentSource paymentSource) {
        Profile profile = paymentSource.getProfile();
        Address address = createAddress(profile);

        SenderProfile senderProfile = new SenderProfile();
        senderProfile.setUserId(profile.getUserId());
        senderProfile.setFirstName(profile.getFirstName());
        senderProfile.setLastName(profile.getLastName());
        senderProfile.setFullName(profile.getFullName());
        senderProfile.setAddress(address);
        senderProfile.setPhoneNumber(profile.getPhoneNumber());
        senderProfile.setMobileNumber(profile.getMobileNumber());
        return senderProfile;
    }
    
    /**
     * Renders each source as one paragraph ended by a blank line; an empty collection yields an
     * empty string. An ACH source prints its type, a colon, its routing number and ": modified "
     * with the date, then the ".Valid:" and ".Del:" flags and either ".No Send profile" or ".Send
     * profile:" with the full name. Types other than ACH and CARD print only the type and a colon
     * before the flags.
     */
    private String paymentSourcesAsString(Collection<PaymentSource> paymentSources) {
        final StringBuilder sb = new StringBuilder();

        for (Iterator<PaymentSource> it = paymentSources.iterator(); it.hasNext();) {
            final PaymentSource src = it.next();
            sb.append(src.getType()).append(':');
            if (src.getType() == Transfer.PaymentSourceType.ACH) {
                sb.append(src.getRoutingNumber())
                    .append(": modified ").append(src.getModified());
            } else if (src.getType() == Transfer.PaymentSourceType.CARD) {
                sb.append(src.getMaskedAccountNumber()).append(':').append(src.getCardType())
                    .append(": modified ").append(src.getModified());
            }

            sb.append(".Valid:").append(src.isValid()).append(".Del:").append(src.isDeleted());

            if (src.getProfile() == null) {
                sb.append(".No Send profile");
            } else {
                sb.append(".Send profile:").append(src.getProfile().getFullName());
            }

            sb.append("\n\n");
        }
        return sb.toString();
    }
    
    //DEBUGGING Method
    @Background
    @Click (R.id.testbed_show_payment_details_for_ach_button)
    public void goToAccountDetailsScreen() {
        // Opens PaymentDetailsFragment for the first active ACH source. If the refresh fails,
        // refreshPaymentData has already logged it and nothing else is shown; if no ACH source
        // exists, a toast reports it.
        String userId = getUserId();
        if (userId == null) {
            this.setOutputMessage("Not logged in");
        } 
        else if (refreshPaymentData(userId)) {             
                PaymentSource source = this.selectPaymentSource(userId, PaymentSourceType.ACH);
                if (source == null) {
                    this.badPaymentSource();
                }
                else {
                    // The event is posted directly from this background thread, unlike
                    // goToCardEditScreen, which goes through the @UiThread launchCardEditFragment.
                    AddFragmentEvent addEvent = new AddFragmentEvent(PaymentDetailsFragment_.builder().paymentSourceId(source.getId()).build(), true, false, false);
                    addEvent.post();
                }
            }
        }
    
    //DEBUGGING Method
    @Background
    @Click (R.id.testbed_show_payment_details_for_card_button)
    public void goToCardDetailsScreen() {
        // Card counterpart of goToAccountDetailsScreen: the same refresh and lookup, selecting the
        // first active CARD source.
        String userId = getUserId();
        if (userId == null) {
            this.setOutputMessage("Not logged in");
        }
        else if (refreshPaymentData(userId)) {
                PaymentSource source = this.selectPaymentSource(userId, PaymentSourceType.CARD);
                if (source == null) {
                        this.badPaymentSource();
                }
                else {
                    AddFragmentEvent addEvent = new AddFragmentEvent(PaymentDetailsFragment_.builder().paymentSourceId(source.getId()).build(), true, false, false);
                    addEvent.post();
                }
            }
        }
    
    //DEBUGGING Method
    @Background
    @Click (R.id.testbed_show_card_edit_button)
    public void goToCardEditScreen() {
        
        // Opens CardEditFragment for the first active CARD source by handing it to the @UiThread
        // launchCardEditFragment.
        String userId = getUserId();
        if (userId == null) {
            this.setOutputMessage("Not logged in");
        }
        else if (refreshPaymentData(userId)) {
                refreshPaymentData(userId);
                PaymentSource source = this.selectPaymentSource(userId, PaymentSourceType.CARD);
                if (source == null) {
                    this.badPaymentSource();
                } else {
                    this.launchCardEditFragment(source);
                }
            }
        }
    
    @UiThread
    void launchCardEditFragment(PaymentSource source) {
        // Passes only the source id, which the edit screen receives through the generated
        // builder's paymentSourceId argument.
        AddFragmentEvent addEvent = new AddFragmentEvent(CardEditFragment_.builder().paymentSourceId(source.getId()).build(), true, false, false);
        addEvent.post();
    }
    
    @UiThread
    void badPaymentSource() {
        // Toast must be shown on the main thread, hence @UiThread; the navigation handlers reach
        // here from background work when selectPaymentSource finds no match.
        Toast.makeText(this.getActivity(), "No payment source found!", Toast.LENGTH_SHORT).show();
    }
        
    /**
     * Shows the progress bar, asks the service to refresh sources and hides the bar in finally, so
     * it is dismissed even when the request throws. Returns false only on an exception, after
     * logging it through the inherited log service.
     */
    private boolean refreshPaymentData(String userId) {
        boolean result = true;
        this.showDismissProgressBar(true);
        try {
            this.peopleService.requestPaymentSources(userId);
        }
        catch (Exception ex) {
            this.getLogService().debug("Failed to get updated payment source data!", ex);
            result = false;
        }
        finally {
            this.showDismissProgressBar(false);
        }
        return result;
    }
    
    /**
     * Returns the first active source of the given type from the DAO, or null if none matches or
     * the list is empty; the loop condition stops as soon as a match is found. It reads
     * peopleDaoService, whereas the tests above read active sources through peopleDataService.
     */
    private PaymentSource selectPaymentSource(String userId, PaymentSourceType type) {
        PaymentSource result = null;
        
        List<PaymentSource> sources = this.peopleDaoService.getActivePaymentSources(userId);
        Iterator<PaymentSource> iter = sources.iterator();
        
        while (iter.hasNext() && (result == null)) {
            PaymentSource payMethod = iter.next();
            if (payMethod.getType() == type) {
                result = payMethod;
            }
        }
        return result;
    }
    
    /**
     * Posts a ShowDismissProgressBarEvent; true asks to show the bar and false to dismiss it.
     */
    private void showDismissProgressBar(boolean showProgressBar) {
        ShowDismissProgressBarEvent busEvent = new ShowDismissProgressBarEvent(showProgressBar); 
        busEvent.post();
    }
    
    /*
     * Test Pay With fragment display
     */
    
    //DEBUGGING
    @Click (R.id.testbed_show_pay_with_button)
    public void onClick() {
        // Runs on the UI thread, having no @Background, and opens the pay-with screen with no
        // preselected source, an ACH fee of zero, a card fee of 7 and a valid send amount.
        // getUserId may return null here, and that null is passed on as is.
        XoomFragment payWithFragment = PayWithFragment_.builder()
                .userId(this.getUserId())
                .paymentSourceId(null)
                .achFee(BigDecimal.ZERO)
                .cardFee(new BigDecimal(7.0))
                .isValidSendAmount(true).build();
        
        AddFragmentEvent addEvent = new AddFragmentEvent(payWithFragment, true, false, false);
        addEvent.post();
    }
    
    //DEBUGGING
    @Background
    @Click (R.id.testbed_show_hide_progress)
    public void showHideProgressBar() {
        // Shows and then immediately dismisses the progress bar, exercising both event posts back
        // to back.
        this.showDismissProgressBar(true);
        this.showDismissProgressBar(false);
    }
    
}
