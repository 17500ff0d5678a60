/*
 * Holds the input for setting a trusted beneficiary: the account id, peer type, business name and
 * trusted-flow input are stored exactly as passed, with no checks, so null arguments stay null.
 */
package com.paypal.android.foundation.auth.graphQL.model.input;

import com.paypal.android.foundation.auth.graphQL.model.TrustedBeneficiaryPeerType;

import common.FieldName;

public class SetTrustedBeneficiaryInput {

    @FieldName("accountId")
    private String mAccountId;

    @FieldName("type")
    private TrustedBeneficiaryPeerType mType;

    @FieldName("businessName")
    private String mBusinessName;

    @FieldName("trustedFlows")
    private TrustedBeneficiaryTrustedFlowInput mTrustedFlows;





    public SetTrustedBeneficiaryInput(String accountId, TrustedBeneficiaryPeerType type, String businessName,
            TrustedBeneficiaryTrustedFlowInput trustedFlows) {
        mAccountId = accountId;
        mBusinessName = businessName;
        mType = type;
        mTrustedFlows = trustedFlows;
    }
}
