/*
 * Gson-mapped item read from the JSON key disbursement_type, keeping the type as a raw string
 * rather than a DisbursementType.
 */
package com.lorletro.android.remote.catalog.model;

import com.google.gson.annotations.SerializedName;

public class DisbursementOption {

    @SerializedName(value = "disbursement_type")
    private String disbursementType;

    public String getDisbursementType() {
        return disbursementType;
    }

    public void setDisbursementType(String disbursementType) {
        this.disbursementType = disbursementType;
    }
}
