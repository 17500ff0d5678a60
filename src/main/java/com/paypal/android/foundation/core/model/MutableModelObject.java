/*
 * Adds unique-id handling to mutable copies of model objects. The id itself is read from the
 * baseline, and serializeExtras writes it into the JSON used by toJson and parceling. Each
 * constructor calls initUniqueId after the base constructor has finished. As a result, values
 * copied from a baseline or read from a parcel reach a "uniqueId" property only if the property
 * set class already defines one.
 */
package com.paypal.android.foundation.core.model;

import android.os.Parcel;

import util.Checks;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base Mutable *ModelObject* implementations. Common code factored out for shared creation.
 *
 * @param <MT> mutable type of the same M *ModelObject
 */
public abstract class MutableModelObject<T extends ModelObject, MT extends MutableModelObject>
    extends MutableDataObject<T, MT> {

    //////////////////////////////////////////////////////////////////////////////
    // JSON serialization
    //////////////////////////////////////////////////////////////////////////////

    @Override
    protected void serializeExtras(final JSONObject json) throws JSONException {
        // Calling the parent first keeps any extras added further up the hierarchy.
        super.serializeExtras(json);
        final UniqueId val = getUniqueId();
        if (val != null) {
            // Writes the id's raw value under "uniqueId"; nothing is written when there is no
            // baseline.
            json.put("uniqueId", val.getValue());
        }
    }

    //////////////////////////////////////////////////////////////////////////////
    // UniqueId
    //////////////////////////////////////////////////////////////////////////////

    public UniqueId getUniqueId() {
        final ModelObject baseline = getBaselineObject();
        return baseline != null ? baseline.getUniqueId() : null;
    }

    //////////////////////////////////////////////////////////////////////////////
    // Constructors
    //////////////////////////////////////////////////////////////////////////////

    public MutableModelObject() {
        super();
        initUniqueId();
    }

    public MutableModelObject(final T baselineObj) {
        super(baselineObj);
        initUniqueId();
    }

    public MutableModelObject(final MT mutableObj) {
        super(mutableObj);
        initUniqueId();
    }

    //////////////////////////////////////////////////////////////////////////////
    // UniqueId
    //////////////////////////////////////////////////////////////////////////////

    @SuppressWarnings("SuspiciousMethodCalls")
    private void initUniqueId() {
        final PropertySet propertySet = getPropertySet();
        Checks.checkOutput(propertySet);

        // Runs after the base constructor has built and filled the set; checkResult then verifies
        // that a "uniqueId" property is present.
        propertySet.ensureProperty("uniqueId");
        Checks.checkResult(propertySet.getProperty("uniqueId"));
    }

    public MutableModelObject(final Parcel in) {
        // populateFromJson runs inside super(in) before initUniqueId, so a "uniqueId" key in the
        // parcel JSON is restored only if the property set already had that property.
        super(in);
        initUniqueId();
    }
}
