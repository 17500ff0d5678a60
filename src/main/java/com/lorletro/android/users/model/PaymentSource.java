/*
 * ORMLite entity for the PaymentSources table, created either empty by ORMLite or from a remote
 * payment source model. The converting constructor parses type names into enums and fills defaults
 * when the account type or the restricted flag is missing. It copies the fields that apply only to
 * ACH or CARD sources. It keeps the nested profile both as a persisted id and as an in-memory
 * Profile object. isValid combines the status flags and the type into one usability check.
 */
package com.lorletro.android.users.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

@DatabaseTable(tableName = "PaymentSources")
public class PaymentSource {

    @DatabaseField(id = true)
    protected String id;

    /**
     * Column names exposed for queries and also used in the annotations, so both refer to the same
     * column.
     */
    public static final String USER_ID = "userId";
    @DatabaseField(columnName = USER_ID)
    protected String userId;

    @DatabaseField
    protected String nickname;

    public static final String TYPE = "type";
    @DatabaseField(columnName = TYPE)
    protected Transfer.PaymentSourceType type;

    @DatabaseField
    protected Transfer.AccountType accountType;

    @DatabaseField
    protected String maskedAccountNumber;

    public static final String DELETED = "deleted";
    @DatabaseField(columnName = DELETED)
    protected boolean deleted;

    @DatabaseField
    protected boolean restricted;

    @DatabaseField
    protected String profileId;

    /**
     * Not a database column; PaymentSourceDaoService sets it from profileId after a read and
     * writes it to the profile table separately on save.
     */
    protected Profile profile;

    @DatabaseField
    protected String routingNumber;

    @DatabaseField
    protected boolean onHold;

    @DatabaseField
    protected Date modified;

    @DatabaseField
    protected Integer expirationMonth;

    @DatabaseField
    protected Integer expirationYear;

    @DatabaseField
    protected Transfer.CardType cardType;

    @DatabaseField
    protected boolean verificationNeeded;

    @DatabaseField
    protected boolean expired;

    public PaymentSource() {
    }

    /**
     * Expects a remote model with a non-null profile and a type name that matches a
     * PaymentSourceType constant; an unknown type makes valueOf throw IllegalArgumentException,
     * which is not caught here.
     */
    public PaymentSource(com.lorletro.android.mapi.model.PaymentSource paymentSourceResponse) {
        this.id = paymentSourceResponse.getId();
        this.userId = paymentSourceResponse.getUserId();
        this.nickname = paymentSourceResponse.getNickname();
        this.type = Transfer.PaymentSourceType.valueOf(paymentSourceResponse.getType());

        // When the remote model has no account type, it is derived from the source type: ACH
        // becomes CHECKING, CARD becomes CREDIT_CARD, and any other type becomes PAYPAL.
        if (paymentSourceResponse.getAccountType() == null) {
            if (type == Transfer.PaymentSourceType.ACH) {
                this.accountType = Transfer.AccountType.CHECKING;
            } else if (type == Transfer.PaymentSourceType.CARD) {
                this.accountType = Transfer.AccountType.CREDIT_CARD;
            } else {
                this.accountType = Transfer.AccountType.PAYPAL;
            }
        } else {
            this.accountType = Transfer.AccountType.valueOf(paymentSourceResponse.getAccountType());
        }

        this.maskedAccountNumber = paymentSourceResponse.getMaskedAccountNumber();
        this.deleted = paymentSourceResponse.getDeleted();

        // A missing restricted flag counts as not restricted.
        this.restricted = paymentSourceResponse.getRestricted() == null ? false : paymentSourceResponse.getRestricted();

        // profileId is the persisted link, while profile is kept only in memory and has to be
        // refilled from the profile table after a database read.
        this.profileId = paymentSourceResponse.getProfile().getId();
        this.profile = new Profile(paymentSourceResponse.getProfile());

        // The routing number is copied only for ACH and the card fields only for CARD, so the
        // fields of the other type stay null or false.
        if (type == Transfer.PaymentSourceType.ACH) {
            this.routingNumber = paymentSourceResponse.getRoutingNumber();
        } else if (type == Transfer.PaymentSourceType.CARD) {
            this.expirationMonth = paymentSourceResponse.getExpirationMonth();
            this.expirationYear = paymentSourceResponse.getExpirationYear();

            // An unrecognized card type name maps to UNKNOWN instead of failing the whole
            // conversion.
            try {
                this.cardType = Transfer.CardType.valueOf(paymentSourceResponse.getCardType());
            } catch (IllegalArgumentException ex) {
                this.cardType = Transfer.CardType.UNKNOWN;
            }

            this.verificationNeeded = paymentSourceResponse.getVerificationNeeded();
            this.expired = paymentSourceResponse.getExpired();
        }

        this.onHold = paymentSourceResponse.getOnHold();
        this.modified = paymentSourceResponse.getModified();

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Transfer.PaymentSourceType getType() {
        return type;
    }

    public void setType(Transfer.PaymentSourceType type) {
        this.type = type;
    }

    public Transfer.AccountType getAccountType() {
        return accountType;
    }

    public void setAccountType(Transfer.AccountType accountType) {
        this.accountType = accountType;
    }

    public String getMaskedAccountNumber() {
        return maskedAccountNumber;
    }

    public void setMaskedAccountNumber(String maskedAccountNumber) {
        this.maskedAccountNumber = maskedAccountNumber;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    /**
     * Every PAYPAL source counts as deprecated, and isValid then rejects it.
     */
    public boolean isDeprecated() {
        return type == Transfer.PaymentSourceType.PAYPAL;
    }

    public boolean isRestricted() {
        return restricted;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public String getProfileId() {
        return profileId;
    }

    public String getRoutingNumber() {
        return routingNumber;
    }

    public void setRoutingNumber(String routingNumber) {
        this.routingNumber = routingNumber;
    }

    public Integer getExpirationMonth() {
        return expirationMonth;
    }

    public void setExpirationMonth(Integer expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public Integer getExpirationYear() {
        return expirationYear;
    }

    public void setExpirationYear(Integer expirationYear) {
        this.expirationYear = expirationYear;
    }

    public Transfer.CardType getCardType() {
        return cardType;
    }

    public void setCardType(Transfer.CardType cardType) {
        this.cardType = cardType;
    }

    public boolean getOnHold() {
        return onHold;
    }

    public void setOnHold(boolean onHold) {
        this.onHold = onHold;
    }

    public boolean getVerificationNeeded() {
        return verificationNeeded;
    }

    public void setVerificationNeeded(boolean verificationNeeded) {
        this.verificationNeeded = verificationNeeded;
    }

    public boolean getExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public Date getModified() {
        return modified;
    }

    public void setModified(Date modified) {
        this.modified = modified;
    }

    /**
     * Valid only when expired, onHold, verificationNeeded and deleted are all false and the type
     * is not PAYPAL; for example, an ACH source with all flags false is valid, while a CARD source
     * with verificationNeeded true is not.
     */
    public boolean isValid() {
        return !(expired || onHold || verificationNeeded) && !(isDeleted() || isDeprecated());
    }

    public Profile getProfile() {
        return profile;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }
}
