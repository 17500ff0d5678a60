/*
 * Maps a row of the Recipients table for ORMLite and also carries the objects that row refers to.
 * Only the id, profile id, modified time and the three latest-transfer ids are stored. The
 * Profile, the three Transfer objects and the DisbursementInfo list have no annotations, so they
 * live only in memory and are filled in through setters or the full constructor. Each stored id
 * sits beside its loaded object, and nothing here keeps the pair in step.
 */
package com.lorletro.android.database.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lorletro.android.common.util.StringUtil;
import com.lorletro.android.users.model.Profile;

import java.util.ArrayList;
import java.util.List;

@DatabaseTable(tableName = "Recipients")
public class Recipient {

    @DatabaseField(id = true)
    private String id;
    @DatabaseField
    private String profileId;
    /**
     * Kept as a long number, not a Date, unlike the created field of DisbursementInfo.
     */
    @DatabaseField
    private long modified;
    @DatabaseField
    private String latestTransferId;
    @DatabaseField
    private String latestBillPayTransferId;
    @DatabaseField
    private String latestReloadTransferId;

    /**
     * Not persisted; stays null until the full constructor or setProfile supplies it.
     */
    private Profile profile;
    /**
     * Loaded counterparts of the three latest-transfer ids; each stays null unless the full
     * constructor or a setter provides it.
     */
    private Transfer latestTransfer;
    private Transfer latestBillPayTransfer;
    private Transfer latestReloadTransfer;
    /**
     * Never null after the no-argument or two-argument constructor; the full constructor and
     * setDisbursementInfos store whatever list they are given, null included.
     */
    private List<DisbursementInfo> disbursementInfos;

    // Default constructor for ORMLite
    public Recipient() {
        // Starting with an empty list lets callers add to it without a null check.
        disbursementInfos = new ArrayList<DisbursementInfo>();
    }

    public Recipient(String id, long modified) {
        // Runs the no-argument constructor first so this instance also gets its empty list.
        this();
        this.id = id;
        this.modified = modified;
    }

    /**
     * Stores every argument as given, including the list reference, so later changes to that list
     * show through getDisbursementInfos.
     */
    public Recipient(String id, String profileId, long modified, String latestTransferId, String latestBillPayTransferId,
                     String latestReloadTransferId, Profile profile, Transfer latestTransfer, Transfer latestBillPayTransfer,
                     Transfer latestReloadTransfer, List<DisbursementInfo> disbursementInfos) {
        this.id = id;
        this.profileId = profileId;
        this.modified = modified;
        this.latestTransferId = latestTransferId;
        this.latestBillPayTransferId = latestBillPayTransferId;
        this.latestReloadTransferId = latestReloadTransferId;
        this.profile = profile;
        this.latestTransfer = latestTransfer;
        this.latestBillPayTransfer = latestBillPayTransfer;
        this.latestReloadTransfer = latestReloadTransfer;
        this.disbursementInfos = disbursementInfos;
    }

    /**
     * Recipients are equal when their ids match ignoring case, so "ABC" equals "abc". hashCode is
     * computed from the id ignoring case, so equal recipients land in the same hash bucket. A null
     * id throws a NullPointerException.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (getClass() != obj.getClass()) {
            return false;
        }
        Recipient other = (Recipient) obj;
        if (!id.equalsIgnoreCase(other.id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return StringUtil.hashCodeIgnoreCase(id);
    }

    /**
     * Returns the live list, not a copy, so adding or removing entries changes this recipient.
     */
    public List<DisbursementInfo> getDisbursementInfos() {
        return disbursementInfos;
    }

    public String getId() {
        return id;
    }

    public Transfer getLatestBillPayTransfer() {
        return latestBillPayTransfer;
    }

    public String getLatestBillPayTransferId() {
        return latestBillPayTransferId;
    }

    public Transfer getLatestReloadTransfer() {
        return latestReloadTransfer;
    }

    public String getLatestReloadTransferId() {
        return latestReloadTransferId;
    }

    public Transfer getLatestTransfer() {
        return latestTransfer;
    }

    public String getLatestTransferId() {
        return latestTransferId;
    }

    public long getModified() {
        return modified;
    }

    public Profile getProfile() {
        return profile;
    }

    public String getProfileId() {
        return profileId;
    }

    /**
     * Replaces the list reference; the previous list is no longer held.
     */
    public void setDisbursementInfos(List<DisbursementInfo> disbursementInfos) {
        this.disbursementInfos = disbursementInfos;
    }

    /**
     * Changing the id also changes equals and hashCode, so do not call this while the recipient
     * sits in a HashSet or serves as a HashMap key.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setLatestBillPayTransfer(Transfer latestBillPayTransfer) {
        this.latestBillPayTransfer = latestBillPayTransfer;
    }

    public void setLatestBillPayTransferId(String latestBillPayTransferId) {
        this.latestBillPayTransferId = latestBillPayTransferId;
    }

    public void setLatestReloadTransfer(Transfer latestReloadTransfer) {
        this.latestReloadTransfer = latestReloadTransfer;
    }

    public void setLatestReloadTransferId(String latestReloadTransferId) {
        this.latestReloadTransferId = latestReloadTransferId;
    }

    public void setLatestTransfer(Transfer latestTransfer) {
        this.latestTransfer = latestTransfer;
    }

    public void setLatestTransferId(String latestTransferId) {
        this.latestTransferId = latestTransferId;
    }

    public void setModified(long modified) {
        this.modified = modified;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

}
