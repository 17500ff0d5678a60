/*
 * Builds the display model PaymentDetails from a stored PaymentSource, turning raw fields into
 * localized, formatted text. transform is the public entry point: it copies the status flags and
 * merges them into a newline-separated error message, then builds address lines and phone from the
 * attached profile. Next it fills either bank-account or card fields depending on the source type.
 * Labels and messages come from the injected Resources, while phone and postal code formatting
 * goes through the two qualified TextFormatter instances. A null source yields a placeholder
 * flagged as loading.
 */
package com.lorletro.android.payment.transformer;

import android.content.res.Resources;

import com.lorletro.android.app.R;
import com.lorletro.android.payment.model.PaymentDetails;
import com.lorletro.android.text.annotation.USPhoneNumberDisplayFormatter;
import com.lorletro.android.text.annotation.USPostalCodeDisplayFormatter;
import com.lorletro.android.text.formatter.TextFormatter;
import com.lorletro.android.users.model.PaymentSource;
import com.lorletro.android.users.model.Profile;
import com.lorletro.android.users.model.Transfer;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.springframework.util.StringUtils;

@Singleton
public class PaymentDetailsTransformer {

    /**
     * Put in front of the digits kept from a masked account or card number by
     * changeAccountNumberMask.
     */
    private static final String ACCOUNT_NUMBER_MASK_PREFIX = "x-";

    private final Resources resources;
    private final TextFormatter usPhoneNumberDisplayFormatter;
    private final TextFormatter usPostalCodeDisplayFormatter;

    @Inject
    public PaymentDetailsTransformer(Resources resources,
                                     @USPhoneNumberDisplayFormatter TextFormatter usPhoneNumberDisplayFormatter,
                                     @USPostalCodeDisplayFormatter TextFormatter usPostalCodeDisplayFormatter) {
        this.resources = resources;
        this.usPhoneNumberDisplayFormatter = usPhoneNumberDisplayFormatter;
        this.usPostalCodeDisplayFormatter = usPostalCodeDisplayFormatter;
    }

    /**
     * Placeholder for a missing source: ACH type, every flag false, empty strings and loading
     * true. Its validation error is null, whereas a real source always gets a string, which is
     * empty when no flag is set.
     */
    private PaymentDetails transformNullPaymentSource() {
        PaymentDetails paymentDetails = new PaymentDetails();
        paymentDetails.setPaymentSourceType(Transfer.PaymentSourceType.ACH);
        paymentDetails.setExpired(false);
        paymentDetails.setVerificationNeeded(false);
        paymentDetails.setOnHold(false);
        paymentDetails.setNickname("");
        paymentDetails.setValidationError(null);
        paymentDetails.setAccountType("");
        paymentDetails.setRoutingNumber("");
        paymentDetails.setAccountNumber("");
        paymentDetails.setLoading(true);
        return paymentDetails;
    }

    public PaymentDetails transform(PaymentSource paymentSource) {
        PaymentDetails paymentDetails;
        if (paymentSource == null) {
            paymentDetails = transformNullPaymentSource();
        } else {
            paymentDetails = new PaymentDetails();

            paymentDetails.setPaymentSourceType(paymentSource.getType());
            paymentDetails.setExpired(paymentSource.getExpired());
            paymentDetails.setVerificationNeeded(paymentSource.getVerificationNeeded());
            paymentDetails.setOnHold(paymentSource.getOnHold());
            paymentDetails.setNickname(paymentSource.getNickname());
            // Built from the same three flags copied just above, so the message always agrees with
            // them.
            paymentDetails.setValidationError(getValidationErrors(paymentSource));

            // Address lines and phone are set only when a profile is attached; otherwise those
            // PaymentDetails fields are left unset.
            if (paymentSource.getProfile() != null) {
                paymentDetails.setAddressTop(getFirstLineAddress(paymentSource.getProfile()));
                paymentDetails.setAddressBottom(getSecondLineAddress(paymentSource.getProfile()));
                paymentDetails.setPhoneNumber(formatIfRawUSPhoneNumber(paymentSource));
            }

            // Only ACH fills routing and account fields; every other type, CARD included, takes
            // the card branch with holder name, icon, card number and expiration.
            if (paymentSource.getType() == Transfer.PaymentSourceType.ACH) {
                paymentDetails.setAccountType(getAccountTypeDisplayName(paymentSource.getAccountType()));
                paymentDetails.setRoutingNumber(paymentSource.getRoutingNumber());
                paymentDetails.setAccountNumber(changeAccountNumberMask(paymentSource.getMaskedAccountNumber()));
            } else {
                if (paymentSource.getProfile() != null) {
                    paymentDetails.setCardHolderName(paymentSource.getProfile().getFullName());
                }
                paymentDetails.setCardIconResId(getCardIconResource(paymentSource.getCardType()));
                // The card type label comes from the account type, as in the ACH branch;
                // getCardType is used only to pick the icon.
                paymentDetails.setCardType(getAccountTypeDisplayName(paymentSource.getAccountType()));
                paymentDetails.setCardNumber(changeAccountNumberMask(paymentSource.getMaskedAccountNumber()));
                paymentDetails.setCardExpirationDate(getCardExpirationDate(paymentSource));
            }
            paymentDetails.setLoading(false);
        }
        return paymentDetails;
    }

    private String formatIfRawUSPhoneNumber(PaymentSource paymentSource) {
        String phoneNumber = paymentSource.getProfile().getPhoneNumber();
        return usPhoneNumberDisplayFormatter.format(phoneNumber);
    }

    /**
     * Address1 is always appended and the other two only when Spring's hasText finds a
     * non-whitespace character, each after one space: "12 Main St", "  ", "Apt 4" gives "12 Main
     * St Apt 4".
     */
    private String getFirstLineAddress(Profile profile) {
        StringBuilder sb = new StringBuilder();
        sb.append(profile.getAddress1());
        if (StringUtils.hasText(profile.getAddress2())) {
            sb.append(" ").append(profile.getAddress2());
        }
        if (StringUtils.hasText(profile.getAddress3())) {
            sb.append(" ").append(profile.getAddress3());
        }
        return sb.toString();
    }

    /**
     * City, state name and formatted postal code joined by ", ", for example "Austin, Texas, "
     * followed by whatever the postal formatter returns.
     */
    private String getSecondLineAddress(Profile profile) {
        StringBuilder sb = new StringBuilder();
        sb.append(profile.getCity()).append(", ");
        sb.append(profile.getStateName()).append(", ");
        sb.append(formatUSPostalCode(profile.getPostalCode()));
        return sb.toString();
    }

    private String formatUSPostalCode(String usPostalCode) {
        return usPostalCodeDisplayFormatter.format(usPostalCode);
    }

    /**
     * accountType must be non-null, because a switch on a null enum throws NullPointerException.
     * Any constant without a case shows its raw enum name instead of a localized label.
     */
    private String getAccountTypeDisplayName(Transfer.AccountType accountType) {
        String displayName;
        switch (accountType) {
            case CHECKING:
                displayName = resources.getString(R.string.AccountDetails_accountType_checking);
                break;
            case SAVINGS:
                displayName = resources.getString(R.string.AccountDetails_accountType_savings);
                break;
            case CREDIT_CARD:
                displayName = resources.getString(R.string.CardDetails_cardType_creditCard);
                break;
            case DEBIT_CARD:
                displayName = resources.getString(R.string.CardDetails_cardType_debitCard);
                break;
            default:
                displayName = accountType.name();
        }
        return displayName;
    }

    /**
     * Removes every non-digit run and prefixes the rest, so "****1234" becomes "x-1234" and
     * "XXXX-5678" becomes "x-5678"; the argument must be non-null.
     */
    private String changeAccountNumberMask(String maskedAccountNumber) {
        String onlyDigits = maskedAccountNumber.replaceAll("\\D+", "");
        return ACCOUNT_NUMBER_MASK_PREFIX + onlyDigits;
    }

    /**
     * cardType must be non-null for the switch. Types other than the three listed get 0, which is
     * never a valid Android resource id.
     */
    private int getCardIconResource(Transfer.CardType cardType) {
            int iconResource;
            switch (cardType) {
                case VISA:
                    iconResource = R.drawable.visa;
                    break;
                case DISCOVER:
                    iconResource = R.drawable.discover;
                    break;
                case MASTERCARD:
                    iconResource = R.drawable.mastercard;
                    break;
                default:
                    iconResource = 0;
            }
            return iconResource;
    }

    /**
     * The month is zero-padded to two digits and the year is appended unchanged after a dash:
     * month 3 prints as "03-" followed by the year, after the localized expiration label and a
     * space.
     */
    private String getCardExpirationDate(PaymentSource paymentSource) {
        String expires = resources.getString(R.string.CardDetails_creditCardExpiration);
        return String.format("%s %02d-%s",
                expires,
                paymentSource.getExpirationMonth(),
                paymentSource.getExpirationYear());
    }

    /**
     * Messages follow a fixed order of expired, verification needed and on hold. With expired and
     * on hold both set, the result is the expired message, a newline, then the on-hold message;
     * with none set it is "".
     */
    private String getValidationErrors(PaymentSource paymentSource) {
        StringBuilder sb = new StringBuilder();
        appendErrorMessageIfNecessary(sb, paymentSource.getExpired(), R.string.PaymentSource_error_creditCardExpired);
        appendErrorMessageIfNecessary(sb, paymentSource.getVerificationNeeded(), R.string.PaymentSource_error_creditCardSunset);
        appendErrorMessageIfNecessary(sb, paymentSource.getOnHold(), R.string.PaymentSource_error_onHold);
        return sb.toString();
    }

    /**
     * A null flag counts as false. The newline is added only before the second and later messages,
     * so the result never starts or ends with one.
     */
    private void appendErrorMessageIfNecessary(StringBuilder sb, Boolean append, int errorMessageRes) {
        if (append != null && append) {
            if (sb.length() > 0) {
                sb.append("\n");
            }
            sb.append(resources.getString(errorMessageRes));
        }
    }
}
