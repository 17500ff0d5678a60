/*
 * ORMLite entity for the Recipients table that also carries unpersisted links to its Profile, its
 * latest Transfer and its DisbursementInfo list. Disbursement ids are persisted as one
 * comma-joined string. The object list is kept sorted newest first, so its head is the latest
 * disbursement. Recipients sort themselves by newest activity first and are equal when their ids
 * match ignoring case.
 */
package com.lorletro.android.users.model;

import android.text.TextUtils;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lorletro.android.common.util.Assertions;
import com.lorletro.android.common.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@DatabaseTable(tableName = "Recipients")
public class Recipient implements Comparable<Recipient> {

    @DatabaseField(id = true)
    protected String id;

    public static final String USER_ID = "userId";
    @DatabaseField(columnName = USER_ID)
    protected String userId;

    public static final String PROFILE_ID = "profileId";
    @DatabaseField(columnName = PROFILE_ID)
    protected String profileId;

    @DatabaseField
    protected long modified;

    @DatabaseField
    protected boolean deleted;

    /**
     * profile, latestTransfer and disbursementInfos have no DatabaseField annotation, so a loaded
     * row leaves them null or empty until callers fill them.
     */
    protected Profile profile;

    @DatabaseField
    protected String latestTransferId;

    protected Transfer latestTransfer;

    private List<DisbursementInfo> disbursementInfos = new ArrayList<DisbursementInfo>();

    @DatabaseField
    protected String disbursementInfoIds = "";

    public Recipient() {
    }

    /**
     * Copies only the id, the user id, the modified time as milliseconds from getTime, and the
     * deleted flag; profileId and the linked objects stay unset.
     */
    public Recipient(com.lorletro.android.mapi.model.Recipient recipientRemote) {
        this();
        this.id = recipientRemote.getId();
        this.userId = recipientRemote.getUserId();
        this.modified = recipientRemote.getModified().getTime();
        this.deleted = recipientRemote.getDeleted();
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

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public long getModified() {
        return modified;
    }

    public void setModified(long modified) {
        this.modified = modified;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public String getLatestTransferId() {
        return latestTransferId;
    }

    public void setLatestTransferId(String latestTransferId) {
        this.latestTransferId = latestTransferId;
    }

    public Profile getProfile() {
        return profile;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public Transfer getLatestTransfer() {
        return latestTransfer;
    }

    public void setLatestTransfer(Transfer latestTransfer) {
        this.latestTransfer = latestTransfer;
    }

    /**
     * && binds tighter than ||, so a recipient is active when it is not deleted, or when it is
     * deleted but its latest transfer is neither completed nor cancelled.
     */
    public boolean isActive() {
        return !deleted || latestTransfer != null && !latestTransfer.isCompleted() && !latestTransfer.isCancelled();
    }

    /**
     * True when there is neither a latest transfer nor any disbursement info; otherwise it
     * compares the profile's country code with that of the latest disbursement info, ignoring
     * case, so profile must be set in that case.
     */
    public boolean showCard() {
        return latestTransfer == null && disbursementInfos.isEmpty() ? true : this.profile.getCountryCode().equalsIgnoreCase(getLatestDisbursementInfo().getCountryCode());
    }

    public boolean canQuickSendTo() {
        return latestTransfer != null;
    }

    /**
     * Uses the latest transfer's sent time when a transfer is linked, otherwise the recipient's
     * own modified time.
     */
    private long getDateForSorting() {
        return latestTransfer == null ? this.modified : latestTransfer.getSent();
    }

    /**
     * Reverses the natural order so newer dates sort first: with A at 200 and B at 100,
     * A.compareTo(B) is Long(100).compareTo(200), which is negative, so A goes before B.
     */
    @Override
    public int compareTo(Recipient anotherRecipient) {
        Long date1 = getDateForSorting();
        Long date2 = anotherRecipient.getDateForSorting();
        return date2.compareTo(date1);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Recipient recipient = (Recipient) o;

        // Ids are compared ignoring case, and id is dereferenced here, so equals relies on a
        // non-null id.
        return id.equalsIgnoreCase(recipient.id);
    }

    @Override
    public int hashCode() {
        // Folds case in the same way equals compares ids.
        return StringUtil.hashCodeIgnoreCase(id);
    }

    public List<DisbursementInfo> getDisbursementInfos() {
        return disbursementInfos;
    }

    /**
     * Keeps the given list itself and sorts it in place by created date, newest first; any pair in
     * which either date is null compares as equal.
     */
    public void setDisbursementInfos(List<DisbursementInfo> disbursementInfos) {
        this.disbursementInfos = disbursementInfos;
        Collections.sort(this.disbursementInfos, new Comparator<DisbursementInfo>() {
            @Override
            public int compare(DisbursementInfo disbursementInfo1, DisbursementInfo disbursementInfo2) {
                return disbursementInfo1.getCreated() != null && disbursementInfo2.getCreated() != null ? disbursementInfo2.getCreated()
                        .compareTo(disbursementInfo1.getCreated()) : 0;
            }
        });
    }

    public List<String> getDisbursementInfoIds() {
        // An empty string yields a new empty ArrayList; otherwise the split result is returned, so
        // "a,b" gives [a, b] as a fixed-size list that rejects add and remove.
        return disbursementInfoIds.isEmpty() ? (new ArrayList<String>()) : Arrays.asList(disbursementInfoIds.split(","));
    }

    public void setDisbursementInfoIds(List<String> disbursementInfoIds) {
        // Joins the ids with commas, the reverse of getDisbursementInfoIds; an empty list stores
        // the empty string.
        this.disbursementInfoIds = TextUtils.join(",", disbursementInfoIds);
    }

    /**
     * Prefers the head of the sorted disbursement list; when that list is empty it falls back to
     * the latest transfer's disbursement info and first asserts that a transfer is linked.
     */
    public DisbursementInfo getLatestDisbursementInfo() {
        DisbursementInfo disbursementInfo;
        if (disbursementInfos.isEmpty()) {
            Assertions.assertState(latestTransfer != null, "Latest transfer must not be null. userId=%s, recipient=%s", userId, id);
            disbursementInfo = latestTransfer.getDisbursementInfo();
        } else {
            disbursementInfo = disbursementInfos.get(0);
        }
        return disbursementInfo;
    }
}
