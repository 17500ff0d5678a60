/*
 * Property set shared by artifact types, typed by the artifact's UniqueId class. It extends the
 * model-object set with one optional string property, named by KEY_artifact_status.
 */
package com.paypal.android.foundation.wallet.model;

import com.paypal.android.foundation.core.model.ModelObjectPropertySet;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertyTraits;
import com.paypal.android.foundation.core.model.UniqueId;

public abstract class ArtifactPropertySet<T extends UniqueId> extends ModelObjectPropertySet<T> {
    public static final String KEY_artifact_status = "status";

    @Override
    public void initializeProperties() {
        // Base properties are registered first, and subclass sets such as LoyaltyCardPropertySet
        // call this before adding their own.
        super.initializeProperties();
        addProperty(Property.newStringProperty(KEY_artifact_status, PropertyTraits.create().optional().build(), null));
    }
}
