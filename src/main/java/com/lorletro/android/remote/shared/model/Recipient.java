/*
 * Mutable record for a recipient: an id, a profile, a modified time, a list of disbursement
 * entries, and the latest transfer of each of three kinds, transfer, bill pay and reload. Only the
 * list starts non-null, as an empty ArrayList; every other field is null until set. toString
 * prints each field on its own indented line.
 */
package com.lorletro.android.remote.shared.model;

import com.lorletro.android.remote.moola.model.DisbursementInfo;
import com.lorletro.android.remote.moola.model.Transfer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Recipient {
    private String id;
    private RecipientProfile profile;
    /**
     * java.util.Date is mutable and the getter returns the stored object, so a caller that changes
     * it changes this record too.
     */
    private Date modified;
    private Transfer latestTransfer;
    /**
     * Starting as an empty list lets callers iterate without a null check, but
     * setDisbursementInfos(null) puts null back.
     */
    private List<DisbursementInfo> disbursementInfos = new ArrayList<DisbursementInfo>();
    private Transfer latestBillPay;
    private Transfer latestReload;

    /**
     * Nested objects print through their own toString, and null fields print as the word null.
     */
    @Override
    public String toString()  {
        return "class Recipient {\n" +
                "  id: " + id + "\n" +
                "  profile: " + profile + "\n" +
                "  modified: " + modified + "\n" +
                "  latestTransfer: " + latestTransfer + "\n" +
                "  disbursementInfos: " + disbursementInfos + "\n" +
                "  latestBillPay: " + latestBillPay + "\n" +
                "  latestReload: " + latestReload + "\n" +
                "}\n";
    }

    public List<DisbursementInfo> getDisbursementInfos() {
        return disbursementInfos;
    }

    public String getId() {
        return id;
    }

    public Transfer getLatestBillPay() {
        return latestBillPay;
    }

    public Transfer getLatestReload() {
        return latestReload;
    }

    public Transfer getLatestTransfer() {
        return latestTransfer;
    }

    public Date getModified() {
        return modified;
    }

    public RecipientProfile getProfile() {
        return profile;
    }

    public void setDisbursementInfos(List<DisbursementInfo> disbursementInfos) {
        this.disbursementInfos = disbursementInfos;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatestBillPay(Transfer latestBillPay) {
        this.latestBillPay = latestBillPay;
    }

    public void setLatestReload(Transfer latestReload) {
        this.latestReload = latestReload;
    }

    public void setLatestTransfer(Transfer latestTransfer) {
        this.latestTransfer = latestTransfer;
    }

    public void setModified(Date modified) {
        this.modified = modified;
    }

    public void setProfile(RecipientProfile profile) {
        this.profile = profile;
    }
}
