/*
 * Maps a row of the Users table for ORMLite: the user id, primary email, CRM id, default sender
 * profile id and two flags. The Profile object beside that profile id has no annotation, so it is
 * never stored and must be set after loading. Two constructors fill the same fields from
 * differently ordered parameters.
 */
package com.lorletro.android.database.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lorletro.android.users.model.Profile;

@DatabaseTable(tableName = "Users")
public class User {

    /**
     * Column name of the terms-of-service flag, used in its annotation so queries can refer to the
     * column through this constant.
     */
    public static final String TERMS_OF_SERVICE_ACCEPTED = "termsOfServiceAccepted";

    @DatabaseField(id = true)
    private String id;
    @DatabaseField
    private String primaryEmailAddress;
    @DatabaseField
    private String defaultSenderProfileId;
    @DatabaseField
    private String crmId;
    @DatabaseField(columnName = TERMS_OF_SERVICE_ACCEPTED)
    private boolean termsOfServiceAccepted;
    /**
     * Has no setter, so after construction only ORMLite filling the object from a row can change
     * it.
     */
    @DatabaseField
    private boolean transactionsFound;

    /**
     * Not persisted; it stays null after ORMLite builds the object until setDefaultSenderProfile
     * is called, and setDefaultSenderProfileId does not change it.
     */
    private Profile defaultSenderProfile;

    // Default constructor for ORMLite
    public User() {
    }

    /**
     * This constructor puts the Profile fourth and the CRM id last; the other puts the CRM id
     * sixth and the Profile last. The compiler picks a constructor by argument types, and swapped
     * strings would still compile.
     */
    public User(String id, String primaryEmailAddress, String defaultSenderProfileId, Profile defaultSenderProfile,
                boolean termsOfServiceAccepted, boolean transactionsFound, String crmId) {
        this.id = id;
        this.primaryEmailAddress = primaryEmailAddress;
        this.defaultSenderProfileId = defaultSenderProfileId;
        this.defaultSenderProfile = defaultSenderProfile;
        this.termsOfServiceAccepted = termsOfServiceAccepted;
        this.transactionsFound = transactionsFound;
        this.crmId = crmId;
    }

    public User(String id, String primaryEmailAddress, String defaultSenderProfileId,
                boolean termsOfServiceAccepted, boolean transactionsFound, String crmId, Profile defaultSenderProfile) {
        this.id = id;
        this.primaryEmailAddress = primaryEmailAddress;
        this.defaultSenderProfileId = defaultSenderProfileId;
        this.termsOfServiceAccepted = termsOfServiceAccepted;
        this.transactionsFound = transactionsFound;
        this.crmId = crmId;
        this.defaultSenderProfile = defaultSenderProfile;
    }

    public String getCrmId() {
        return crmId;
    }

    public Profile getDefaultSenderProfile() {
        return defaultSenderProfile;
    }

    public String getDefaultSenderProfileId() {
        return defaultSenderProfileId;
    }

    public String getId() {
        return id;
    }

    public String getPrimaryEmailAddress() {
        return primaryEmailAddress;
    }

    public boolean isTermsOfServiceAccepted() {
        return termsOfServiceAccepted;
    }

    public boolean isTransactionsFound() {
        return transactionsFound;
    }

    public void setCrmId(String crmId) {
        this.crmId = crmId;
    }

    public void setDefaultSenderProfile(Profile defaultSenderProfile) {
        this.defaultSenderProfile = defaultSenderProfile;
    }

    public void setDefaultSenderProfileId(String defaultSenderProfileId) {
        this.defaultSenderProfileId = defaultSenderProfileId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrimaryEmailAddress(String primaryEmailAddress) {
        this.primaryEmailAddress = primaryEmailAddress;
    }

    public void setTermsOfServiceAccepted(boolean termsOfServiceAccepted) {
        this.termsOfServiceAccepted = termsOfServiceAccepted;
    }

}
