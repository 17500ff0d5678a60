/*
 * Describes a link made of href, rel and method strings, all three required by
 * LinkDescriptionPropertySet. The JSON constructor reads them by key. writeToParcel writes them in
 * a fixed order that readFromParcel reads back before setting each property, so the parcelled and
 * parsed forms hold the same values. PersonalAndPurchaseEnableActionBase writes lists of these
 * with writeTypedList and rebuilds them through CREATOR.
 */
package com.paypal.android.foundation.sendmoney.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

public class LinkDescription extends DataObject implements Parcelable {
    private String href;
    private String rel;
    private String method;

    LinkDescription(JSONObject jsonObject, ParsingContext ctx) {
        super(jsonObject, ctx);
        href = getString(LinkDescriptionPropertySet.KEY_HREF);
        rel = getString(LinkDescriptionPropertySet.KEY_REL);
        method = getString(LinkDescriptionPropertySet.KEY_METHOD);
    }

    @Override
    public Class getPropertySetClass() {
        return LinkDescriptionPropertySet.class;
    }

    LinkDescription(Parcel in) {
        super(in);
    }

    /**
     * The key constants are private to this nested class but still visible to the enclosing class,
     * which uses them in its constructor and in readFromParcel.
     */
    static class LinkDescriptionPropertySet extends PropertySet {
        private static final String KEY_HREF = "href";
        private static final String KEY_REL = "rel";
        private static final String KEY_METHOD = "method";

        @Override
        public void defineProperties() {
            super.defineProperties();
            addProperty(Property.createProperty(KEY_HREF, PropertyTraits.traits().required(), null));
            addProperty(Property.createProperty(KEY_REL, PropertyTraits.traits().required(), null));
            addProperty(Property.createProperty(KEY_METHOD, PropertyTraits.traits().required(), null));
        }
    }

    public static final Parcelable.Creator<LinkDescription> CREATOR = new Parcelable.Creator<LinkDescription>() {
        @Override
        public LinkDescription createFromParcel(Parcel in) {
            return new LinkDescription(in);
        }

        @Override
        public LinkDescription[] newArray(int size) {
            return new LinkDescription[size];
        }
    };

    @Override
    public void readFromParcel(Parcel in) {
        // The properties are looked up before the parcel is read; the three reads must stay in the
        // order href, rel, method used by writeToParcel.
        PropertySet propertySet = getPropertySet();
        Property hrefProperty = propertySet.getProperty(LinkDescriptionPropertySet.KEY_HREF);
        Property relProperty = propertySet.getProperty(LinkDescriptionPropertySet.KEY_REL);
        Property methodProperty = propertySet.getProperty(LinkDescriptionPropertySet.KEY_METHOD);

        href = in.readString();
        rel = in.readString();
        method = in.readString();

        hrefProperty.setValue(href);
        relProperty.setValue(rel);
        methodProperty.setValue(method);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each element of a typed list is written by this method, so changing the order here also
        // changes what readFromParcel must read.
        dest.writeString(href);
        dest.writeString(rel);
        dest.writeString(method);
    }

    @Override
    public Class getRelatedClass() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
