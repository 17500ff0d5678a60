/*
 * Abstract base for challenge items that adds nothing beyond DataObject; its only constructor is
 * protected and passes the JSON and context straight to super.
 */
package com.paypal.android.foundation.account.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;

import org.json.JSONObject;

/**
 * Base class for challenge items.
 */

public abstract class ChallengeItem extends DataObject {

    protected ChallengeItem(JSONObject jsonObject, ParsingContext parsingCtx) {
        super(jsonObject, parsingCtx);
    }
}
