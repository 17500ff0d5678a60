/*
 * Builds the create-challenges request input by copying flow id, flow context, return URI and
 * step-up context from a StepUpContext, then attaching a new ClientInfo and TargetApplication, so
 * both read session and config state at the moment this object is constructed.
 */
package com.paypal.android.foundation.auth.graphQL.model.input;

import common.FieldName;

public class IdentityAuthflowCreateChallengesInput {

    @FieldName("flowId")
    private String mFlowId;

    @FieldName("flowContext")
    private String mFlowContext;

    @FieldName("returnUri")
    private String mReturnUri;

    @FieldName("targetApplication")
    private TargetApplication mTargetApplication;

    @FieldName("clientInfo")
    private ClientInfo mClientInfo;

    @FieldName("stepupContext")
    private String mStepupContext;

    public IdentityAuthflowCreateChallengesInput(final StepUpContext stepUpContext) {
        mFlowId = stepUpContext.getFlowId();
        mFlowContext = stepUpContext.getFlowContext();
        mReturnUri = stepUpContext.getReturnUri();
        mStepupContext = stepUpContext.getStepupContext();
        mClientInfo = new ClientInfo();
        mTargetApplication = new TargetApplication();
    }

}
