/*
 * Builds a typed data object from JSON or from a Parcel by filling a PropertySet whose class the
 * subclass names, and then validating that set. Each constructor first creates the property set,
 * then loads it (JSON through PropertySet.load, a parcel through readParcel), then validates it.
 * Either constructor throws IllegalStateException when load or validate returns false. The
 * property set is the only state held here: the typed getters read from it, and toJson and
 * getMutable pass it to DataObjectHelper. Subclasses supply getPropertySetClass and
 * getMutableClass, and readParcel if they are built from a Parcel.
 */
package com.paypal.android.foundation.core.model;

import android.os.Parcel;

import java.util.Date;

import util.DataObjectHelper;
import util.Logger;
import util.Preconditions;

import org.json.JSONObject;

/**
 * Base data object class to be used by all data objects
 *
 * The property sets will have to be provided by the subclasses.
 *
 */
public abstract class DataObject<MT extends IMutableDataObject> implements IDataObject<MT> {
    private static final Logger log = Logger.getLogger(DataObject.class);

    private PropertySet propertySet;

    /**
     * Constructor that loads from JSON
     */
    public DataObject(JSONObject json, ParsingContext parentContext) {
        Preconditions.checkNotNull(json);
        // The context is derived from the parent's context and the concrete subclass, so it names
        // the actual type being parsed.
        ParsingContext context = ParsingContext.forClass(parentContext, getClass());

        // The property set must exist before load, because getPropertySet asserts that it is
        // non-null.
        initPropertySet();
        boolean loaded = getPropertySet().load(json, context);
        if (!loaded) {
            throw new IllegalStateException("Failed to deserialize PropertySet");
        }
        boolean validated = getPropertySet().validate(context);
        if (!validated) {
            throw new IllegalStateException("PropertySet contains invalid property values");
        }
    }

    /**
     * Parcelable
     */
    public DataObject(Parcel parcel) {
        Preconditions.checkNotNull(parcel);
        // A parcel has no parent context, so the context is built from the class alone.
        ParsingContext context = ParsingContext.forClass(getClass());

        initPropertySet();
        // readParcel is overridable and runs inside this superclass constructor, before the
        // subclass's field initializers and constructor body. A value assigned there to a field
        // that has an initializer would be overwritten afterwards.
        readParcel(parcel);
        boolean validated = getPropertySet().validate(context);
        if (!validated) {
            throw new IllegalStateException("PropertySet contains invalid property values");
        }
    }

    // util method to share among constructors
    private void initPropertySet() {
        // getPropertySetClass is a virtual call made from the constructor, so overrides must not
        // depend on subclass fields. The ones shown return a class constant.
        propertySet = PropertySet.create(getPropertySetClass());
    }

    // Similar to standard Parcelable methods but this one is not public.
    // Here, it's up to the subclass developer to properly implement it.
    protected void readParcel(Parcel parcel) {
        // The base class has no parcel format, so any subclass built through the Parcel
        // constructor must override this.
        Preconditions.unsupported();
    }
    public static <T extends IDataObject> T readFromParcel(Parcel parcel, Class<T> clazz) {
        return DataObjectHelper.readFromParcel(parcel, clazz);
    }

    /** General object deserialization */
    public static <T extends IDataObject> T deserialize(Class<T> clazz, JSONObject json, ParsingContext parentContext) {
        return DataObjectHelper.deserialize(clazz, json, parentContext);
    }

    @Override
    public JSONObject toJson(ParsingContext parentContext) {
        return DataObjectHelper.serialize(getClass(), getPropertySet(), parentContext);
    }

    @Override
    public final PropertySet getPropertySet() {
        // This holds once either constructor has run initPropertySet.
        Preconditions.assertNotNull(propertySet);
        return propertySet;
    }

    public final Object getObject(String key) {
        // The key must be non-empty. The value comes back untyped and callers cast it; for
        // example, Distance casts it to DistanceUnit.
        Preconditions.checkNotEmpty(key);
        return getPropertySet().getValue(key);
    }

    protected final Date getDate(String key) {
        return getPropertySet().getDate(key);
    }

    protected final String getString(String key) {
        return getPropertySet().getString(key);
    }

    protected final boolean getBoolean(String key) {
        return getPropertySet().getBoolean(key);
    }

    protected final boolean getBoolean(String key, boolean defaultValue) {
        return getPropertySet().getBoolean(key, defaultValue);
    }

    protected final int getInt(String key) {
        return getPropertySet().getInt(key);
    }

    protected final long getLong(String key) {
        return getPropertySet().getLong(key);
    }

    protected final double getDouble(String key) {
        return getPropertySet().getDouble(key);
    }

    /*
     * Implemented methods
     */

    public MT getMutable() {
        //noinspection unchecked
        return (MT) DataObjectHelper.convertToMutable(this, getMutableClass());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName()).append("{");
        // The null check covers calls made before initPropertySet has run.
        if (propertySet != null) {
            // CharSequence values are quoted and others are appended as-is. For example, year 1990
            // and month 5 render as DateSansTime{"year": 1990,"month": 5}.
            for (Property p : propertySet.getProperties()) {
                sb.append("\"").append(p.getName()).append("\": ");
                Object value = p.getValue();
                if (value instanceof CharSequence) {
                    sb.append("\"").append(value).append("\"");
                } else {
                    sb.append(value);
                }
                sb.append(",");
            }
            // Drops the comma that follows the last property.
            sb.deleteCharAt(sb.length() - 1);
        } else {
            sb.append("Empty property set");
        }
        sb.append("}");
        return sb.toString();
    }

    /*
    Abstract interface
     */

    protected abstract Class getMutableClass();
    /**
     * Called from both constructors through initPropertySet, before any subclass state exists.
     */
    protected abstract Class getPropertySetClass();
}
