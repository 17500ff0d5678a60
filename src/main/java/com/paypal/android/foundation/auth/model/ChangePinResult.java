/*
 * Names the result of a PIN change; it adds nothing to BasePinResult and only forwards
 * construction.
 */
package com.paypal.android.foundation.auth.model;

import com.paypal.android.foundation.core.model.ParsingContext;

import org.json.JSONObject;

public class ChangePinResult extends BasePinResult {
    protected ChangePinResult(JSONObject data, ParsingContext context) {
        super(data, context);
    }
}
