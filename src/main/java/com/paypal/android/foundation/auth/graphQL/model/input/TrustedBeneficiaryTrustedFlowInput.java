/*
 * Converts the flow and type strings into their enum forms at construction through each enum's
 * fromValue, so the result for an unrecognised string depends on those lookups.
 */
package com.paypal.android.foundation.auth.graphQL.model.input;

import com.paypal.android.foundation.auth.graphQL.model.TrustedBeneficiaryTrustedFlowFlow;
import com.paypal.android.foundation.auth.graphQL.model.TrustedBeneficiaryTrustedFlowType;

import common.FieldName;

public class TrustedBeneficiaryTrustedFlowInput {

    @FieldName("flow")
    private TrustedBeneficiaryTrustedFlowFlow mFlow;

    @FieldName("type")
    private TrustedBeneficiaryTrustedFlowType mType;

    public TrustedBeneficiaryTrustedFlowInput(String flow, String type) {
        mFlow = TrustedBeneficiaryTrustedFlowFlow.fromValue(flow);
        mType = TrustedBeneficiaryTrustedFlowType.fromValue(type);
    }
}
