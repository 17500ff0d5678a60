/*
 * Shared base for the personal and purchase enable actions, holding a required list of remedial
 * step strings and a required list of LinkDescription links. The JSON constructor reads both by
 * key, and the subclasses reuse the property set declared here. For parcelling, the step strings
 * are written first and the links second as a typed list. Each link is therefore written by
 * LinkDescription.writeToParcel and rebuilt through LinkDescription.CREATOR.
 */
package com.paypal.android.foundation.sendmoney.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.util.List;

import org.json.JSONObject;

/**
 * Base class that parse PersonalAndPurchaseEnableActionBase object.
 */
public abstract class PersonalAndPurchaseEnableActionBase extends DataObject implements Parcelable {

    public static final String COMPLETE_CIP_VERIFICATION = "COMPLETE_CIP_VERIFICATION";

    private List<String> remedialSteps;
    private List<LinkDescription> linkDescriptions;

    @Override
    public Class getPropertySetClass() {
        return PersonalAndPurchaseEnableActionBasePropertySet.class;
    }

    /**
     * Both keys are required, and the links list declares LinkDescription as its element type.
     */
    static class PersonalAndPurchaseEnableActionBasePropertySet extends PropertySet {
        static final String KEY_PERSONAL_AND_PURCHASE_ACTION_BASE_REMEDIAL_STEPS = "remedialSteps";
        static final String KEY_PERSONAL_AND_PURCHASE_ACTION_BASE_LINKS = "links";

        @Override
        public void defineProperties() {
            super.defineProperties();
            addProperty(Property.createListProperty(KEY_PERSONAL_AND_PURCHASE_ACTION_BASE_REMEDIAL_STEPS,
                    String.class,
                    PropertyTraits.traits().required(), null));
            addProperty(Property.createListProperty(KEY_PERSONAL_AND_PURCHASE_ACTION_BASE_LINKS,
                    LinkDescription.class,
                    PropertyTraits.traits().required(), null));
        }
    }

    /**
     * The fields come from the parsed properties whose keys are defined in the nested property
     * set.
     */
    protected PersonalAndPurchaseEnableActionBase(JSONObject jsonObject, ParsingContext ctx) {
        super(jsonObject, ctx);
        remedialSteps = getObject(PersonalAndPurchaseEnableActionBasePropertySet.KEY_PERSONAL_AND_PURCHASE_ACTION_BASE_REMEDIAL_STEPS);
        linkDescriptions = getObject(PersonalAndPurchaseEnableActionBasePropertySet.KEY_PERSONAL_AND_PURCHASE_ACTION_BASE_LINKS);
    }

    PersonalAndPurchaseEnableActionBase(Parcel in) {
        super(in);
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeStringList(remedialSteps);
        // writeTypedList pairs with createTypedArrayList in readFromParcel; switching either one
        // to another Parcel list method would break unparcelling.
        out.writeTypedList(linkDescriptions);
    }

    @Override
    public void readFromParcel(Parcel in) {
        PropertySet propertySet = getPropertySet();
        Property remedialStepsProperty = propertySet.getProperty(PersonalAndPurchaseEnableActionBasePropertySet.KEY_PERSONAL_AND_PURCHASE_ACTION_BASE_REMEDIAL_STEPS);
        Property linksProperty = propertySet.getProperty(PersonalAndPurchaseEnableActionBasePropertySet.KEY_PERSONAL_AND_PURCHASE_ACTION_BASE_LINKS);
        // Strings are read before links to match writeToParcel, and both lists are then set on the
        // properties looked up above.
        remedialSteps = in.createStringArrayList();
        linkDescriptions = in.createTypedArrayList(LinkDescription.CREATOR);
        remedialStepsProperty.setValue(remedialSteps);
        linksProperty.setValue(linkDescriptions);
    }

    @Override
    public Class getRelatedClass() {
        return null;
    }

    public int describeContents() {
        return 0;
    }
}
