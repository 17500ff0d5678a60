/*
 * Keeps the signed-in user's id, email address, CRM id, profile and transactions flag as fixed
 * values. The terms-of-service flag is the only field that can change after construction. The
 * class is not Serializable and carries no database annotations.
 */
package com.lorletro.android.business.user.model;

import com.lorletro.android.business.profile.model.Profile;

public class CurrentUser {

    private final String id;
    private final String emailAddress;
    private final String crmId;
    private final Profile profile;
    private final boolean transactionsFound;
    private boolean termsOfServiceAccepted;

    /**
     * Parameters come in a different order from the fields: the profile is third and the CRM id
     * fourth, so check positions when calling.
     */
    public CurrentUser(String id, String emailAddress, Profile profile, String crmId, boolean transactionsFound, boolean termsOfServiceAccepted) {
        this.id = id;
        this.emailAddress = emailAddress;
        this.profile = profile;
        this.crmId = crmId;
        this.transactionsFound = transactionsFound;
        this.termsOfServiceAccepted = termsOfServiceAccepted;
    }

    public String getCrmId() {
        return crmId;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getId() {
        return id;
    }

    public Profile getProfile() {
        return profile;
    }

    public boolean isTermsOfServiceAccepted() {
        return termsOfServiceAccepted;
    }

    public boolean isTransactionsFound() {
        return transactionsFound;
    }

    public void setTermsOfServiceAccepted(boolean termsOfServiceAccepted) {
        this.termsOfServiceAccepted = termsOfServiceAccepted;
    }
}
