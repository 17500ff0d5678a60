/*
 * Holds an editable copy of a data object's values in a PropertySet whose class each subclass
 * supplies, optionally alongside the immutable baseline object it was built from. Every
 * constructor first runs the no-arg constructor to build an empty property set, then copies values
 * from a baseline, another mutable object or a parcel. Parceling writes two JSON strings, the
 * lenient property JSON and then the baseline JSON, and the Parcel constructor reads them back in
 * that same order. Typed accessors go through getProperty/setProperty, and equals and hashCode are
 * computed from property values, not from the baseline.
 */
package com.paypal.android.foundation.core.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.util.Collection;

import util.Checks;
import util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("PMD.GodClass")
public abstract class MutableDataObject<T extends IDataObject, MT extends IMutableDataObject>
    implements Parcelable, IMutableDataObject<T, MT> {

    private static Logger logger = Logger.getLogger(MutableDataObject.class);

    /**
     * Created once by the no-arg constructor; the other constructors chain to it so the set exists
     * before any value is copied in. It stays null if reflective creation fails.
     */
    private PropertySet propertySet;
    /**
     * The object this copy was built from, possibly null; it is assigned only through
     * setBaselineObject, which rejects instances whose exact class differs from getBaselineClass.
     */
    private T baselineObject;

    //////////////////////////////////////////////////////////////////////////////
    // IMutableDataObject
    //////////////////////////////////////////////////////////////////////////////

    @Override
    public T getBaselineObject() {
        return this.baselineObject;
    }

    //////////////////////////////////////////////////////////////////////////////
    // Parcelable
    //////////////////////////////////////////////////////////////////////////////

    public MutableDataObject() {
        try {
            // getPropertySetClass is called from the base constructor, so a subclass
            // implementation runs before that subclass's own fields are initialized and must not
            // depend on them.
            Constructor<?> memberClassConstructor =
                getPropertySetClass().getDeclaredConstructor();
            // Allows a non-public no-arg constructor on the property set class; any reflective
            // failure is logged and leaves propertySet null.
            memberClassConstructor.setAccessible(true);
            this.propertySet = (PropertySet) memberClassConstructor.newInstance();
        } catch (Exception exception) {
            logger.log(Logger.Level.ERROR, exception);
        }
    }

    public MutableDataObject(T baselineObj) {
        // Chaining to this() first guarantees the property set exists before initFrom copies
        // values into it.
        this();
        initFrom(baselineObj);
    }

    public MutableDataObject(MT mutableObj) {
        this();
        initFrom(mutableObj);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Lenient mode lets incomplete or invalid values still be parceled; a null JSON or a
        // missing baseline is written as an empty string, which the Parcel constructor reads as
        // nothing to restore.
        Checks.checkParam(out);
        JSONObject json = toJson(null, Property.ValidationMode.Lenient);
        out.writeString(json != null ? json.toString() : "");
        JSONObject baselineJson = this.baselineObject != null ? this.baselineObject.toJson(null) : null;
        out.writeString(baselineJson != null ? baselineJson.toString() : "");
    }

    public MutableDataObject(Parcel in) {
        // Reads the two strings in exactly the order writeToParcel wrote them, properties first
        // and baseline second; an empty or unparseable string is logged and leaves that part at
        // its defaults.
        this();

        // Re-assemble mutable object from parsed json
        String json = in.readString();
        JSONObject jsonObject = null;
        if (TextUtils.isEmpty(json)) {
            MutableDataObject.logger.error("no json read from parcel for mutable object; will not assign");
        } else {
            try {
                // read out json representation
                jsonObject = new JSONObject(json);
            } catch (JSONException exception) {
                MutableDataObject.logger.log(Logger.Level.ERROR, exception);
            }

            // assemble into new object properties if successfully parsed
            if (jsonObject == null) {
                MutableDataObject.logger.error("json read but not parsed for mutable object; will not assign (read: %s)", json);
            } else {
                populateFromJson(jsonObject);
            }
        }

        // Re-assemble baseline object, if present, from parsed json
        String baselineObjectJson = in.readString();
        // Cleared so a result parsed from the first string cannot be mistaken for the baseline's
        // JSON.
        jsonObject = null;
        if (TextUtils.isEmpty(baselineObjectJson)) {
            MutableDataObject.logger.debug("no json read from parcel for baseline object (this is fine if no MDO was never associated or disassociated from baseline object prior to parceling)");
        } else {
            try {
                // read out json representation
                jsonObject = new JSONObject(baselineObjectJson);
            } catch (JSONException exception) {
                MutableDataObject.logger.log(Logger.Level.ERROR, exception);
            }

            // deserialize into object if successfully parsed
            if (jsonObject == null) {
                MutableDataObject.logger.error("json read for baseline object but not parsed; will not assign");
            } else {
                IDataObject baselineObject = DataObject.deserialize(getBaselineClass(), jsonObject, null);
                // Only checks assignability here; setBaselineObject then applies its stricter
                // exact-class check, so a deserialized subclass instance is still dropped.
                if (baselineObject == null || !getBaselineClass().isAssignableFrom(baselineObject.getClass())) {
                    MutableDataObject.logger.debug("incorrect object deserialized for baseline object; will not assign (expected: %s; parsed: %s; deserialized: %s)", getBaselineClass(), jsonObject, baselineObject);
                } else {
                    //noinspection unchecked
                    setBaselineObject((T) baselineObject);
                }
            }
        }
    }

    //////////////////////////////////////////////////////////////////////////////
    // Serialize/deserialize
    //////////////////////////////////////////////////////////////////////////////

    protected JSONObject toJson(ParsingContext context, Property.ValidationMode mode) {
        JSONObject jsonObject = null;

        context = ParsingContext.create(context, getClass());

        // Strict mode returns null when the property set reports invalid properties; Lenient mode
        // skips that check and always goes on to build JSON.
        if (mode == Property.ValidationMode.Strict) {
            if (!this.propertySet.hasValidProperties(context)) {
                logger.error("hasValidProperties: NO; will not serialize");
                return null;
            }
        }

        jsonObject = this.propertySet.toJson(mode, context);
        Checks.checkOutput(jsonObject);

        // A JSONException from a subclass extra is only logged, and the JSON built so far is still
        // returned.
        try {
            // stash extras onto the json generated by, e.g., propertySet
            serializeExtras(jsonObject);
        } catch (JSONException jsonError) {
            logger.log(Logger.Level.ERROR, jsonError);
        }

        return jsonObject;
    }

    @Override
    public JSONObject toJson(ParsingContext context) {
        // The public form is strict, so unlike the parcel path it can return null for invalid
        // values.
        return toJson(context, Property.ValidationMode.Strict);
    }

    /**
     * Hook for subclasses to add keys beyond the property set; the default adds nothing, and
     * MutableModelObject adds "uniqueId".
     */
    protected void serializeExtras(JSONObject jsonObject) throws JSONException {}

    //////////////////////////////////////////////////////////////////////////////
    // State initialization
    //////////////////////////////////////////////////////////////////////////////

    protected void initFrom(T baselineObj) {
        Checks.checkParam(baselineObj);
        setBaselineObject(baselineObj);
        // The baseline is recorded before copying, and only its non-null values overwrite this
        // object's properties.
        copyPropertiesFrom(baselineObj.getPropertySet());
    }

    protected void initFrom(MT mutableObj) {
        Checks.checkParam(mutableObj);
        // The other object's baseline is cast unchecked and may be null, which clears this
        // object's baseline.
        setBaselineObject((T) mutableObj.getBaselineObject());
        copyPropertiesFrom(mutableObj.getPropertySet());
    }

    /**
     * Copies the PropertySet property values of the specified object into the
     * property: value store of this object.
     *
     * @param propertySet : contains the values to copy over
     */
    public void copyPropertiesFrom(PropertySet propertySet) {
        Checks.checkParam(propertySet);

        if (propertySet == null) {
            return;
        }

        // Iterates over this object's own properties, so source properties with no matching name
        // are ignored. For example, a source with year=5 and month=null copies only year, and
        // month keeps its current value.
        for (Property ourProperty : getPropertySet().getProperties()) {
            Property property = propertySet.getProperty(ourProperty.getName());
            if (property != null) {
                Object propertyValue = property.getValue();
                // null values are not copied over
                if (propertyValue != null) {
                    setProperty(propertyValue, ourProperty.getName());
                }
            }
        }
    }

    @SuppressWarnings("PMD.ConfusingTernary")
    protected void populateFromJson(JSONObject jsonObject) {
        Checks.checkParam(jsonObject);
        if (jsonObject == null) { return; }

        // Each property is looked up by name in the JSON; keys absent from the JSON leave the
        // property's value unchanged.
        Collection<Property> properties = getPropertySet().getProperties();

        for (Property property : properties) {
            Object valueFromJson = jsonObject.opt(property.getName());
            if (valueFromJson == null) {
                continue;
            }

            // Nested objects are either deserialized, or created as a new MutableDataObject
            // instance and recursively populated from the JSON
            if (DataObject.class.isAssignableFrom(property.getValueClass())) {
                IDataObject nestedObject =
                    DataObject.deserialize(
                        property.getValueClass(),
                        (JSONObject) valueFromJson, null);
                property.setValue(nestedObject);
            } else if (MutableDataObject.class.isAssignableFrom(property.getValueClass())) {
                MutableDataObject nestedObject = null;

                try {
                    Constructor<?> memberClassConstructor =
                        property.getValueClass().getDeclaredConstructor();
                    memberClassConstructor.setAccessible(true);
                    nestedObject = (MutableDataObject<?, ?>) memberClassConstructor.newInstance();
                } catch (Exception exception) {
                    logger.log(Logger.Level.ERROR, exception);
                }

                if (valueFromJson instanceof JSONObject) {
                    nestedObject.populateFromJson((JSONObject) valueFromJson);
                }
                property.setValue(nestedObject);

            } else {
                // If there is a converter specified, use it to convert the value to
                // the correct Object model type, otherwise set the value from the
                // json stream directly.
                if (property.getConverter() != null) {
                    property.setValue(property.getConverter().convert(valueFromJson));
                } else {
                    property.setValue(valueFromJson);
                }
            }
        }
    }

    //////////////////////////////////////////////////////////////////////////////
    // Property access
    //////////////////////////////////////////////////////////////////////////////

    @Override
    public PropertySet getPropertySet() {
        return this.propertySet;
    }

    protected Object getProperty(String key) {
        Checks.checkKey(key);
        Property property = propertySet.getProperty(key);
        // An unknown key gives null, the same result as a known key whose value is unset.
        return property != null ? property.getValue() : null;
    }

    protected void setProperty(Object value, String key) {
        Checks.checkKey(key);
        Property property = propertySet.getProperty(key);

        // Only set value if the key is a valid one.
        if (property != null) {
            property.setValue(value);
        }
    }

    protected abstract Class getPropertySetClass();

    protected void setBaselineObject(T object) {
        // Passing null clears the baseline.
        if (object != null) {
            Checks.checkInstance(object, getBaselineClass());
        }

        // Requires an exact class match; a subclass of the baseline class is logged and dropped,
        // and the previous baseline is kept.
        if (object != null && !object.getClass().equals(getBaselineClass())) {
            logger.error("baselineObject not correct class (found: %s; required: %s); will not assign", object.getClass(), getBaselineClass());
            return;
        }

        this.baselineObject = object;
    }

    //////////////////////////////////////////////////////////////////////////////
    // Subclass API
    //////////////////////////////////////////////////////////////////////////////

    protected Number getNumber(String key) {
        Object value = getProperty(key);
        // Non-numeric values give null rather than a conversion, so a property holding the string
        // "5" yields null.
        return value != null && value instanceof Number ? (Number) value : null;
    }

    public long getLong(String key) {
        Number num = getNumber(key);
        // A missing or non-numeric value yields 0; an Integer 5 yields 5L.
        return num != null ? num.longValue() : 0;
    }

    public void setProperty(int value, String key) {
        // Boxing routes the value to the Object overload, which holds the key check and the
        // unknown-key rule.
        setProperty(Integer.valueOf(value), key);
    }

    public void setProperty(long value, String key) {
        setProperty(Long.valueOf(value), key);
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }

        if (this == other) {
            return true;
        }

        PropertySet ourPropertySet = null;
        PropertySet theirPropertySet = null;
        // sameClass serves as the running result: it starts as an exact class comparison and is
        // narrowed by each property comparison below.
        boolean sameClass = this.getClass().equals(other.getClass());
        if (sameClass && other instanceof MutableDataObject) {
            ourPropertySet = this.getPropertySet();
            theirPropertySet = ((MutableDataObject) other).getPropertySet();
            Checks.checkParam(ourPropertySet);
            Checks.checkParam(theirPropertySet);
            sameClass = ourPropertySet != null && theirPropertySet != null;
        }

        if (sameClass) {
            if (ourPropertySet == null || theirPropertySet == null) {
                return false;
            }

            //Compare the MutableDataObject using the properties from our PropertySet
            Collection<Property> properties = ourPropertySet.getProperties();
            // Each property in our set must exist in theirs and have the same value per
            // hasSameValue; the first mismatch ends the loop. The baseline is not compared.
            for (Property ourProperty : properties) {
                Checks.checkParam(ourProperty);
                Property theirProperty = ourProperty != null
                        ? theirPropertySet.getProperty(ourProperty.getName())
                        : null;
                Checks.checkParam(theirProperty);
                sameClass = ourProperty != null && theirProperty != null;
                sameClass = sameClass ? ourProperty.hasSameValue(theirProperty) : false;

                if (!sameClass) {
                    break;
                }
            }
        }
        return sameClass;
    }

    @Override
    public int hashCode() {
        // Sums the name and value hashes starting from 7, so the result does not depend on
        // property order and ignores the baseline.
        int hash = 7;

        for (Property property : propertySet.getProperties()) {
            String propertyName = property.getName();
            if (propertyName != null) {
                hash += propertyName.hashCode();
            }

            Object propertyValue = property.getValue();
            if (propertyValue != null) {
                hash += propertyValue.hashCode();
            }
        }

        return hash;
    }

    @Override
    public String toString() {
        StringBuilder output = new StringBuilder();
        output.append(getClass().getSimpleName());
        output.append("{");
        if (this.baselineObject != null) {
            output.append("\"baseline\": ").append(this.baselineObject.toString()).append("\",");
        }
        if (this.propertySet != null) {
            for (Property property : this.propertySet.getProperties()) {
                output.append("\"").append(property.getName()).append("\": ");
                output.append("\"").append(property.getValue()).append("\",");
            }
            // Drops the trailing comma left after the last entry.
            output.deleteCharAt(output.length() - 1);
        } else {
            output.append("Empty property set");
        }
        output.append("}");

        return output.toString();
    }
}
