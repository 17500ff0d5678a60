/*
 * Maps a user account to the "Users" table with ORMLite, built either empty for the ORM to fill
 * from a row or copied from a service-response user. The default sender profile is stored only as
 * its id column. The Profile object is built in the copy constructor, while a user loaded from the
 * database carries the id alone until setDefaultSenderProfile is called.
 */
package com.lorletro.android.users.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "Users")
public class User {

    @DatabaseField(id=true)
    protected String id;

    /**
     * A boxed Long, so the column and field can hold no value, unlike the primitive fields.
     */
    @DatabaseField
    protected Long analyticsId;

    @DatabaseField
    protected String primaryEmailAddress;

    @DatabaseField
    protected String defaultSenderProfileId;

    /**
     * Not a column: it is set by the response constructor or setDefaultSenderProfile and is null
     * after a database load.
     */
    protected Profile defaultSenderProfile;

    @DatabaseField
    protected boolean termsOfServiceAccepted;

    @DatabaseField
    protected String cobrand;

    public User()
    {
    }

    /**
     * Expects the response's default sender profile to be present; its id and a Profile built from
     * it are both taken from it.
     */
    public User(com.lorletro.android.mapi.model.User user)
    {
        this.id = user.getId();
        this.analyticsId = user.getAnalyticsId();
        this.primaryEmailAddress = user.getPrimaryEmailAddress();
        this.defaultSenderProfileId = user.getDefaultSenderProfile().getId();
        this.defaultSenderProfile = new Profile( user.getDefaultSenderProfile() );
        this.termsOfServiceAccepted = user.getTermsOfServiceAccepted();
        this.cobrand = user.getCobrand();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getAnalyticsId() {
        return analyticsId;
    }

    public void setAnalyticsId(Long analyticsId) {
        this.analyticsId = analyticsId;
    }

    public String getPrimaryEmailAddress() {
        return primaryEmailAddress;
    }

    public void setPrimaryEmailAddress(String primaryEmailAddress) {
        this.primaryEmailAddress = primaryEmailAddress;
    }

    public String getDefaultSenderProfileId() {
        return defaultSenderProfileId;
    }

    public void setDefaultSenderProfileId(String defaultSenderProfileId) {
        this.defaultSenderProfileId = defaultSenderProfileId;
    }

    public boolean isTermsOfServiceAccepted() {
        return termsOfServiceAccepted;
    }

    public void setTermsOfServiceAccepted(boolean termsOfServiceAccepted) {
        this.termsOfServiceAccepted = termsOfServiceAccepted;
    }

    public String getCobrand() {
        return cobrand;
    }

    public void setCobrand(String cobrand) {
        this.cobrand = cobrand;
    }

    public Profile getDefaultSenderProfile() {
        return defaultSenderProfile;
    }

    public void setDefaultSenderProfile(Profile defaultSenderProfile) {
        this.defaultSenderProfile = defaultSenderProfile;
    }

}
