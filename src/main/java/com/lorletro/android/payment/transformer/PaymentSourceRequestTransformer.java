/*
 * Builds PaymentSourceRequest objects for adding or editing a bank account or a card from the form
 * view models. Add requests copy the full form, including account or card number. They attach a
 * SenderProfile built by transformToSenderProfile from the current user's default profile and an
 * address converted by AddressViewModelTransformer. Edit requests first load the stored
 * PaymentSource through the data service to take its type. They then delegate the sender profile
 * to PaymentViewModelSenderProfileTransformer, which reuses the stored names and overlays the
 * form's phone and address.
 */
package com.lorletro.android.payment.transformer;

import com.lorletro.android.mapi.model.Address;
import com.lorletro.android.mapi.model.PaymentSourceRequest;
import com.lorletro.android.mapi.model.SenderProfile;
import com.lorletro.android.payment.model.AccountViewModel;
import com.lorletro.android.payment.model.CardViewModel;
import com.lorletro.android.users.dao.PaymentSourceDaoService;
import com.lorletro.android.users.model.PaymentSource;
import com.lorletro.android.users.model.Profile;
import com.lorletro.android.users.model.Transfer;
import com.lorletro.android.users.service.PeopleServiceImpl;

import javax.inject.Inject;

public class PaymentSourceRequestTransformer {

    private PeopleServiceImpl peopleService;
    private AddressViewModelTransformer addressViewModelTransformer;
    private final PaymentViewModelSenderProfileTransformer paymentViewModelSenderProfileTransformer;
    private final PaymentSourceDaoService paymentSourceDaoService;

    @Inject
    public PaymentSourceRequestTransformer(PeopleServiceImpl peopleService,
                                           AddressViewModelTransformer addressViewModelTransformer,
                                           PaymentViewModelSenderProfileTransformer cardEditSenderProfileTransformer,
                                           PaymentSourceDaoService paymentSourceDaoService) {
        this.peopleService = peopleService;
        this.addressViewModelTransformer = addressViewModelTransformer;
        this.paymentViewModelSenderProfileTransformer = cardEditSenderProfileTransformer;
        this.paymentSourceDaoService = paymentSourceDaoService;
    }

    /**
     * Add request for a bank account: routing number, account number, account type and nickname
     * come from the form, and the type is fixed to ACH.
     */
    public PaymentSourceRequest transformToAddPaymentPaymentSource(AccountViewModel accountViewModel) {
        PaymentSourceRequest request = new PaymentSourceRequest();
        request.setRoutingNumber(accountViewModel.getRoutingNumber());
        request.setAccountNumber(accountViewModel.getAccountNumber());
        request.setAccountType(accountViewModel.getAccountType());
        request.setNickname(accountViewModel.getNickname());
        // The type travels as the enum constant's name string rather than the enum itself.
        request.setType(Transfer.PaymentSourceType.ACH.name());

        Address address = addressViewModelTransformer.transform(accountViewModel.getAddress());
        // Needs a current user with a default sender profile, since its fields are read directly.
        Profile profile = peopleService.getCurrentUser().getDefaultSenderProfile();
        // For bank accounts the first name is taken from the stored profile, unlike the card path,
        // which uses the name typed in the form.
        SenderProfile senderProfile = transformToSenderProfile(profile, address, profile.getFirstName(), accountViewModel.getPhone());
        request.setProfile(senderProfile);
        return request;
    }

    /**
     * Edit request for a bank account: the type comes from the stored source, while account type
     * and nickname come from the form. Routing and account numbers are not set here.
     */
    public PaymentSourceRequest transformToEditPaymentSource(String paymentSourceId, AccountViewModel account) {
        PaymentSourceRequest paymentSourceRequest = new PaymentSourceRequest();
        PaymentSource paymentSource = paymentSourceDaoService.getPaymentSource(paymentSourceId);
        paymentSourceRequest.setType(paymentSource.getType().name());
        paymentSourceRequest.setAccountType(account.getAccountType());
        paymentSourceRequest.setNickname(account.getNickname());
        paymentSourceRequest.setProfile(paymentViewModelSenderProfileTransformer.transform(paymentSourceId, account));
        return paymentSourceRequest;
    }

    /**
     * Add request for a card: nickname, card type, number, expiration month and year, and CVV come
     * from the form, and the type is fixed to CARD.
     */
    public PaymentSourceRequest transformToAddPaymentPaymentSource(CardViewModel cardViewModel) {
        PaymentSourceRequest request = new PaymentSourceRequest();
        request.setNickname(cardViewModel.getNickname());
        request.setType(Transfer.PaymentSourceType.CARD.name());
        request.setAccountType(cardViewModel.getCardType());
        request.setAccountNumber(cardViewModel.getCardNumber());
        request.setExpirationMonth(cardViewModel.getExpirationDate().getExpirationMonth());
        request.setExpirationYear(cardViewModel.getExpirationDate().getExpirationYear());
        request.setCvv(cardViewModel.getCVV());

        Address address = addressViewModelTransformer.transform(cardViewModel.getAddress());
        Profile profile = peopleService.getCurrentUser().getDefaultSenderProfile();
        // The first name comes from the card form, while the remaining names still come from the
        // default profile.
        SenderProfile senderProfile = transformToSenderProfile(profile, address, cardViewModel.getFirstName(), cardViewModel.getPhone());
        request.setProfile(senderProfile);
        return request;
    }

    /**
     * Mixes sources: user id, last name, full name and mobile number come from the stored profile,
     * while first name, phone and address come from the arguments, so the full name is not rebuilt
     * from firstName.
     */
    public SenderProfile transformToSenderProfile(Profile profile, Address address, String firstName, String mainPhone) {
        SenderProfile senderProfile = new SenderProfile();
        senderProfile.setUserId(profile.getUserId());
        senderProfile.setFirstName(firstName);
        senderProfile.setLastName(profile.getLastName());
        senderProfile.setFullName(profile.getFullName());
        senderProfile.setAddress(address);
        senderProfile.setPhoneNumber(mainPhone);
        senderProfile.setMobileNumber(profile.getMobileNumber());

        return senderProfile;
    }

    /**
     * Edit request for a card: CVV, nickname and expiration come from the form, while the type and
     * account type come from the stored source. The card number is not sent.
     */
    public PaymentSourceRequest transformToEditPaymentSource(String paymentSourceId, CardViewModel card) {
        PaymentSourceRequest paymentSourceRequest = new PaymentSourceRequest();
        PaymentSource paymentSource = paymentSourceDaoService.getPaymentSource(paymentSourceId);
        paymentSourceRequest.setType(paymentSource.getType().name());
        // Account type is read from the stored source, not the form, so the card's type cannot
        // change through this request.
        paymentSourceRequest.setAccountType(paymentSource.getAccountType().name());
        paymentSourceRequest.setNickname(card.getNickname());
        paymentSourceRequest.setCvv(card.getCVV());
        paymentSourceRequest.setProfile(paymentViewModelSenderProfileTransformer.transform(paymentSourceId, card));
        paymentSourceRequest.setExpirationMonth(card.getExpirationDate().getExpirationMonth());
        paymentSourceRequest.setExpirationYear(card.getExpirationDate().getExpirationYear());

        return paymentSourceRequest;
    }

}
