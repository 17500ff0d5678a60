/*
 * Abstract base for wallet artifacts keyed by a unique id. It adds an optional status string,
 * which the field initializer reads from the parsed properties. Subclasses such as LoyaltyCard
 * supply their own property set and mutable class.
 */
package com.paypal.android.foundation.wallet.model;

import com.paypal.android.foundation.core.model.ModelObject;
import com.paypal.android.foundation.core.model.MutableModelObject;
import com.paypal.android.foundation.core.model.ParsingContext;

import org.json.JSONObject;

public abstract class Artifact<MT extends MutableModelObject> extends ModelObject<MT> {
    String status = getString("status");

    @Override
    public Class getPropertySetClass() {
        return ArtifactPropertySet.class;
    }

    protected Artifact(JSONObject object, ParsingContext context) {
        super(object, context);
    }

    @Override
    public Class getMutableClass() {
        return null;
    }
}
