/*
 * Base for data objects that carry a UniqueId under the uniqueId key, read from the parsed JSON in
 * one constructor and restored from a Parcel in readFromParcel.
 */
package com.paypal.android.foundation.core.model;

import android.os.Parcel;

import common.Preconditions;

import org.json.JSONObject;

public abstract class ModelObject<MT extends MutableModelObject > extends DataObject<MT> implements IModelObject<MT> {

    private UniqueId uniqueId;

    public ModelObject(JSONObject object, ParsingContext parsingContext) {
        //noinspection unchecked
        super(object, parsingContext);
        Preconditions.checkNotNull(object);
        this.uniqueId = this.getValue(ModelObjectPropertySet.KEY_modelObject_uniqueId);
    }

    // Constructor for usage with Basic Parcelable
    public ModelObject( Parcel source) {
        super(source);
    }

    @Override
    protected void readFromParcel(Parcel in) {
        // The class loader comes from the property set's getUniqueIdClass, so a subclass's Id type
        // is unparcelled with its own loader. The value is then written back into the uniqueId
        // property so it matches the field.
        uniqueId = in.readParcelable(((ModelObjectPropertySet)getPropertySet()).getUniqueIdClass().getClassLoader());
        PropertySet propertySet = getPropertySet();
        Property property = propertySet.getProperty(ModelObjectPropertySet.KEY_modelObject_uniqueId);
        //noinspection unchecked
        property.setValue(uniqueId);

    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uniqueId, flags);
    }

    public UniqueId getUniqueId() {
        return uniqueId;
    }


}
