/*
 * Builds the localized subject and body of a share email for a Transfer, using string resources as
 * templates. The subject carries only the transaction number. The body is built in three steps:
 * look up the receive currency through the country resources for the disbursement country and the
 * operating language, format the receive amount with it, then fill one of two templates. Another
 * step fills a type-specific template for the disbursement line.
 */
package com.lorletro.android.app.transformer;

import android.content.res.Resources;

import com.lorletro.android.app.R;
import com.lorletro.android.common.util.AppUtil;
import com.lorletro.android.common.util.NumberTransformer;
import com.lorletro.android.countries.model.CountryResources;
import com.lorletro.android.countries.model.Currency;
import com.lorletro.android.countries.service.CountryDataService;
import com.lorletro.android.language.service.LanguageService;
import com.lorletro.android.users.model.Profile;
import com.lorletro.android.users.model.Transfer;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ShareEmailTransformer {

    final Resources resources;
    final CountryDataService countryDataService;
    final LanguageService languageService;
    final NumberTransformer numberTransformer;

    @Inject
    public ShareEmailTransformer(Resources resources,
                                 CountryDataService countryDataService,
                                 LanguageService languageService,
                                 NumberTransformer numberTransformer) {
        this.resources = resources;
        this.countryDataService = countryDataService;
        this.languageService = languageService;
        this.numberTransformer = numberTransformer;
    }

    public String transformIntoSubject(Transfer transfer) {
        String subjectTransactionNumber = transfer.getTransactionNumber();
        // The transaction number fills the placeholder of the ShareEmail_subject format string.
        return resources.getString(R.string.ShareEmail_subject, subjectTransactionNumber);
    }

    public String transformIntoEmailBody(Transfer transfer, boolean includeStatus) {
        // The country resources are chosen by the disbursement country and the app's operating
        // language. They are used only to resolve the receive currency object below.
        CountryResources countryResources = countryDataService.getCountryResources(
                transfer.getDisbursementInfo().getCountryCode(),
                languageService.getOperatingLanguage()
        );
        Currency receiveCurrency = countryResources.getCurrency(transfer.getReceiveAmountCurrency());

        Profile profile = transfer.getProfile();
        String profileFullName = profile.getFullName();
        String transactionNumber = transfer.getTransactionNumber();
        String transferStatus = transfer.getStatusMessage();
        // The receive amount is formatted with the currency object. The currency code is taken
        // from that same object, not from the raw transfer field.
        String receiveAmount = numberTransformer.transformCurrency(transfer.getReceiveAmount(), receiveCurrency);
        String receiveAmountCurrency = receiveCurrency.getCurrencyCode();
        String disbursementDetail = transformIntoDisbursementDetail(transfer);

        String greeting = resources.getString(R.string.ShareEmail_greeting, profileFullName);
        String introduction = resources.getString(R.string.ShareEmail_introduction);
        String hereIsYourTransferDetails = resources.getString(R.string.ShareEmail_heading);
        String trackingNumber = resources.getString(R.string.ShareEmail_trackingNumber);
        String status = resources.getString(R.string.ShareEmail_transferStatus);
        String amountReceivedLabel = resources.getString(R.string.ShareEmail_amount);

        String body;
        // Each template takes positional arguments, so their order has to match its placeholders.
        // The without-status template gets the same list minus the status label and the status
        // value.
        if (includeStatus) {
            body = resources.getString(R.string.share_email_with_status,
                    greeting,
                    introduction,
                    hereIsYourTransferDetails,
                    trackingNumber,
                    transactionNumber,
                    status,
                    transferStatus,
                    amountReceivedLabel,
                    receiveAmount,
                    receiveAmountCurrency,
                    disbursementDetail);
        } else {
            body = resources.getString(R.string.share_email_without_status,
                    greeting,
                    introduction,
                    hereIsYourTransferDetails,
                    trackingNumber,
                    transactionNumber,
                    amountReceivedLabel,
                    receiveAmount,
                    receiveAmountCurrency,
                    disbursementDetail);
        }
        return body;
    }

    /**
     * Picks a label template and a detail value by disbursement type. DEPOSIT uses the bank name.
     * DELIVERY uses the address built from the sender's profile. Any other type falls to default
     * and uses the pickup template with the location.
     */
    private String transformIntoDisbursementDetail(Transfer transfer) {
        int disbursementKeyId;
        String disbursementDetail;
        switch (transfer.getDisbursementInfo().getType()) {
            case DEPOSIT:
                disbursementKeyId = R.string.ShareEmail_disbursement_deposit;
                disbursementDetail = transfer.getDisbursementInfo().getBankName();
                break;
            case DELIVERY:
                disbursementKeyId = R.string.ShareEmail_disbursement_delivery;
                disbursementDetail = AppUtil.buildAddressStringFromProfile(transfer.getProfile());
                break;
            default:
                disbursementKeyId = R.string.ShareEmail_disbursement_pickup;
                disbursementDetail = transfer.getDisbursementInfo().getLocation();
                break;
        }
        // The chosen template is filled with the detail value, e.g. the deposit template with the
        // bank name.
        return resources.getString(disbursementKeyId, disbursementDetail);
    }
}
