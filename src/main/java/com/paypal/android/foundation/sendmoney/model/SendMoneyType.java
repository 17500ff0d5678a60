/*
 * Concrete subclass of the abstract RemitType, so send-money type values can be instantiated from
 * JSON.
 */
package com.paypal.android.foundation.sendmoney.model;

import com.paypal.android.foundation.core.model.ParsingContext;

import org.json.JSONObject;

public class SendMoneyType extends RemitType {
    protected SendMoneyType(JSONObject object, ParsingContext context) {
        super(object, context);
    }
}
