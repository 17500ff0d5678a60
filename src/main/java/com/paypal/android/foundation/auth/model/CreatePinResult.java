/*
 * Names the result of a PIN creation; like ChangePinResult, it forwards construction and adds no
 * fields.
 */
package com.paypal.android.foundation.auth.model;

import com.paypal.android.foundation.core.model.ParsingContext;

import org.json.JSONObject;

public class CreatePinResult extends BasePinResult {
    protected CreatePinResult(JSONObject data, ParsingContext context) {
        super(data, context);
    }
}
