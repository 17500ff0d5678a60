/*
 * Mutable user record with an id, a primary email, a default sender profile, a crmId string and
 * two flags, all filled through setters and printed by toString in a multi-line block.
 */
package com.lorletro.android.remote.moola.model;

import com.lorletro.android.remote.shared.model.SenderProfile;

/**
 * A User Resource.
 */
public class User {

    private String crmId;

    private SenderProfile defaultSenderProfile;

    private String id;

    private String primaryEmailAddress;

    /**
     * A boxed Boolean, so it can be null when unset, and unboxing it in a condition then throws
     * NullPointerException.
     */
    private Boolean termsOfServiceAccepted;

    /**
     * A primitive, so unlike termsOfServiceAccepted it reads false when never set, and an unset
     * value cannot be told apart from false.
     */
    private boolean transactionsFound;

    /**
     * Prints crmId near the end even though it is declared first; the nested SenderProfile uses
     * its own toString.
     */
    @Override
    public String toString() {
        return "class User {\n" +
          "  id: " + id + "\n" +
          "  primaryEmailAddress: " + primaryEmailAddress + "\n" +
          "  defaultSenderProfile: " + defaultSenderProfile + "\n" +
          "  termsOfServiceAccepted: " + termsOfServiceAccepted + "\n" +
          "  crmId: " + crmId + "\n" +
          "  transactionsFound: " + transactionsFound + "\n" +
          "}\n";
    }

    public String getCrmId() {
        return crmId;
    }

    public SenderProfile getDefaultSenderProfile() {
        return defaultSenderProfile;
    }

    public String getId() {
        return id;
    }

    public String getPrimaryEmailAddress() {
        return primaryEmailAddress;
    }

    public Boolean getTermsOfServiceAccepted() {
        return termsOfServiceAccepted;
    }

    public boolean isTransactionsFound() {
        return transactionsFound;
    }

    public void setCrmId(String crmId) {
        this.crmId = crmId;
    }

    public void setDefaultSenderProfile(SenderProfile defaultSenderProfile) {
        this.defaultSenderProfile = defaultSenderProfile;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrimaryEmailAddress(String primaryEmailAddress) {
        this.primaryEmailAddress = primaryEmailAddress;
    }

    public void setTermsOfServiceAccepted(Boolean termsOfServiceAccepted) {
        this.termsOfServiceAccepted = termsOfServiceAccepted;
    }

    public void setTransactionsFound(boolean transactionsFound) {
        this.transactionsFound = transactionsFound;
    }
}
