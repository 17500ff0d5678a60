/*
 * Deprecated subtype of AccountPolicyDetails that adds no fields or behaviour; its constructor
 * only passes the JSON and parsing context to the parent.
 */
package com.paypal.android.foundation.account.model;

import com.paypal.android.foundation.core.model.AccountPolicyDetails;
import com.paypal.android.foundation.core.model.ParsingContext;

import org.json.JSONObject;

@Deprecated
public class CompliancePolicyDetails extends AccountPolicyDetails {

    protected CompliancePolicyDetails(JSONObject jsonObject, ParsingContext context) {
        super(jsonObject, context);
    }
}
