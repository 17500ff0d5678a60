/*
 * Wraps one profile change as an editable data object with four stored fields: an action string, a
 * random closure id, a profile item type string, and a payload under "profileItemData". The four
 * private constructors differ only in the payload they accept. Immutable model or data objects are
 * first converted with toMutable, while already-mutable payloads are passed through as given.
 * Every constructor null-checks its arguments and then sets action, data, type and closure id in
 * that order. Both enums contribute their string values, not the constants themselves.
 */
package com.paypal.android.foundation.account.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ModelObject;
import com.paypal.android.foundation.core.model.MutableDataObject;
import com.paypal.android.foundation.core.model.MutableModelObject;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.util.UUID;

import common.Preconditions;

public class MutableProfileItem extends MutableDataObject<ProfileItem, MutableProfileItem> {

    /**
     * Model-object payload. After the null checks it converts the object to mutable form, asserts
     * that the copy has a property set, and passes that set's getName() result to checkState
     * before storing it.
     */
    private MutableProfileItem(Action action, ModelObject modelObject, Type profileType) {
        // modelObject must be a MODEL object.
        Preconditions.checkNotNull(action);
        Preconditions.checkNotNull(modelObject);
        Preconditions.checkNotNull(profileType);
        setAction(action);
        // The cast requires toMutable on a ModelObject to return a MutableModelObject; any other
        // result throws ClassCastException here.
        MutableModelObject mutableModelObject = (MutableModelObject) modelObject.toMutable();
        Preconditions.assertNotNull(mutableModelObject.getPropertySet());
        Preconditions.checkState(mutableModelObject.getPropertySet().getName());
        setProfileItemData(mutableModelObject);
        setProfileItemType(profileType);
        setClosureId(UUID.randomUUID().toString());
    }


    /**
     * Data-object payload. It is converted with toMutable like the model case, but without the
     * property-set checks.
     */
    private MutableProfileItem(Action action, DataObject dataObject, Type profileType) {
        // dataObject must be a DATA object.
        Preconditions.checkNotNull(action);
        Preconditions.checkNotNull(dataObject);
        Preconditions.checkNotNull(profileType);
        setAction(action);
        MutableDataObject mutableDataObject = (MutableDataObject) dataObject.toMutable();
        setProfileItemData(mutableDataObject);
        setProfileItemType(profileType);
        setClosureId(UUID.randomUUID().toString());
    }


    /**
     * Already-mutable model payload, handed to setProfileItemData without toMutable or
     * property-set checks.
     */
    private MutableProfileItem(Action action, MutableModelObject mutableModelObject, Type profileType) {
        Preconditions.checkNotNull(action);
        Preconditions.checkNotNull(mutableModelObject);
        Preconditions.checkNotNull(profileType);
        setAction(action);
        setProfileItemData(mutableModelObject);
        setProfileItemType(profileType);
        setClosureId(UUID.randomUUID().toString());
    }


    /**
     * Already-mutable data payload, stored the same way with only the null checks.
     */
    private MutableProfileItem(Action action, MutableDataObject mutableDataObject, Type profileType) {
        Preconditions.checkNotNull(action);
        Preconditions.checkNotNull(mutableDataObject);
        Preconditions.checkNotNull(profileType);
        setAction(action);
        setProfileItemData(mutableDataObject);
        setProfileItemType(profileType);
        setClosureId(UUID.randomUUID().toString());
    }


    @Override
    public Class getDataObjectClass() {
        return ProfileItem.class;
    }


    /**
     * Stores the action's string form under "action"; for example, MakePrimary is written as
     * "make-primary".
     */
    protected void setAction(Action action) {
        Preconditions.checkNotNull(action);
        setValue(action.getValue(), "action");
    }


    /**
     * The only callers are the constructors, and each passes a freshly generated random UUID
     * string.
     */
    private void setClosureId(String value) {
        Preconditions.checkNotEmpty(value);
        setValue(value, "closureId");
    }


    /**
     * Writes the type's string value; for example, Type.Phone becomes "Phone". It is public, so
     * the type can be changed after construction.
     */
    public void setProfileItemType(Type value) {
        Preconditions.checkNotNull(value);
        setValue(value.getValue(), "profileItemType");
    }


    /**
     * Both setProfileItemData overloads store under the same "profileItemData" key.
     */
    public void setProfileItemData(MutableModelObject mutableModelObject) {
        setValue(mutableModelObject, "profileItemData");
    }


    public void setProfileItemData(MutableDataObject mutableDataObject) {
        setValue(mutableDataObject, "profileItemData");
    }


    @Override
    public Class getPropertySetClass() {
        return MutableProfileItemPropertySet.class;
    }


    /**
     * Each action carries the lowercase string that setAction stores; the enum name itself is
     * never written.
     */
    public enum Action {
        Unknown("unknown"),
        Create("create"),
        Update("update"),
        Delete("delete"),
        MakePrimary("make-primary");
        private String value;


        private Action(String value) {
            this.value = value;
        }


        public String getValue() {
            return value;
        }
    }


    public static class MutableProfileItemPropertySet extends PropertySet {


        @Override
        public void defineProperties() {
            // Parent definitions come first. The three string fields below are read-only and
            // nullable, while the payload is a required object.
            super.defineProperties();

            // Holds Action.getValue() rather than the enum, so it is declared as a plain string.
            addProperty(Property.stringProperty("action",
                    PropertyTraits.traits().readOnly().nullable().build(),
                    null));

            // Filled with a random UUID string by every constructor.
            addProperty(Property.stringProperty("closureId",
                    PropertyTraits.traits().readOnly().nullable().build(),
                    null));

            // profileItemType: readOnly, nullable.
            addProperty(Property.stringProperty("profileItemType",
                    PropertyTraits.traits().readOnly().nullable().build(),
                    null));


            // profileItemData: required.
            addProperty(Property.objectProperty("profileItemData",
                    MutableDataObject.class,
                    PropertyTraits.traits().required().build(),
                    null));
        }
    }

    /**
     * Profile item kinds, each mapped to the capitalized string that setProfileItemType stores;
     * for example, Address maps to "Address".
     */
    public enum Type {
        Unknown("Unknown"),
        Phone("Phone"),
        Email("Email"),
        Address("Address"),
        Photo("Photo");
        private String value;


        private Type(String value) {
            this.value = value;
        }


        public String getValue() {
            return value;
        }
    }

}
