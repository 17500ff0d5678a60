/*
 * Holds a name-keyed map of Property objects that subclasses fill in defineProperties(), and uses
 * it to check incoming JSON, check the current values, serialize back to JSON and read typed
 * values. The constructor runs defineProperties(), so the map is complete before any other call,
 * and instantiate() builds a subclass reflectively through its no-argument constructor.
 * validate(ParsingContext) first runs the onValidate() hook, letting a subclass adjust traits
 * before each property reports isValid(). Iteration follows HashMap order, so which property fails
 * first and the key order in the output are not fixed.
 */
package com.paypal.android.foundation.core.model;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import common.Checks;
import common.Guard;
import common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Core PropertySet class.
 */
public abstract class PropertySet {
    public static final String KEY_DataObject_objectType = "objectType";
    private static final Logger logger = Logger.getLogger(PropertySet.class);

    /**
     * Keyed by Property.getName(), and addProperty rejects a second property with a name already
     * present, so each key maps to exactly one property.
     */
    private Map<String, Property> propertyMap = new HashMap<String, Property>();

    public PropertySet() {
        // This runs before subclass field initializers, so an override must not rely on fields the
        // subclass itself initializes.
        defineProperties();
    }

    /**
     * Needs a no-argument constructor, which may be private because setAccessible is applied.
     * Every failure, including the cast to PropertySet failing for an unrelated class, surfaces as
     * IllegalStateException with the cause attached.
     */
    public static final PropertySet instantiate(Class propertySetClass) {
        try {
            Constructor constructor = propertySetClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (PropertySet) constructor.newInstance();

        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("Failed to instantiate PropertySet", e);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Failed to instantiate PropertySet", e);
        } catch (InstantiationException e) {
            throw new IllegalStateException("Failed to instantiate PropertySet", e);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("Failed to instantiate PropertySet", e);
        } catch (RuntimeException e) {
            throw new IllegalStateException("Failed to instantiate PropertySet", e);
        }
    }

    public void defineProperties() {
    }

    /**
     * Checks raw JSON before parsing: each property receives the value under its own name, or null
     * when the key is absent, and the loop stops at the first rejection.
     */
    public boolean validate(JSONObject jsonObject, ParsingContext context) {
        Guard.requireNonNull(context);
        boolean propertiesValid = true;
        for (Map.Entry<String, Property> stringPropertyEntry : this.propertyMap.entrySet()) {
            String propertyName = stringPropertyEntry.getKey();
            Property property = stringPropertyEntry.getValue();

            if (!(propertiesValid = property.validateValue(jsonObject.opt(propertyName), context))) {
                break;
            }
        }

        return propertiesValid;
    }

    /**
     * Writes each property's translated value under its name, and a null translation leaves the
     * key out. For example, a required property with no value is omitted in Strict mode, but in
     * any other mode it is written as null when isValid still accepts it. A JSONException from put
     * is logged and only that key is skipped, so the result can be partial.
     */
    public JSONObject toJson(Property.ValidationMode mode, ParsingContext context) {
        Guard.requireNonNull(context);
        JSONObject jsonObject = new JSONObject();
        for (Map.Entry<String, Property> pe : this.propertyMap.entrySet()) {
            String key = pe.getKey();
            Property property = pe.getValue();

            Object translatedValue = property.toJson(mode, context);
            if (translatedValue != null) {
                try {
                    jsonObject.put(key, translatedValue);
                } catch (JSONException e) {
                    logger.log(Logger.Level.ERROR, e);
                }
            } else if (mode != Property.ValidationMode.Strict &&
                    property.isValid(context) &&
                    property.getTraits().isRequired()) {
                //outside strict mode, a valid but unset required property is sent as an explicit null
                try {
                    jsonObject.put(key, JSONObject.NULL);
                } catch (JSONException e) {
                    logger.log(Logger.Level.ERROR, e);
                }
            }
        }

        return jsonObject;
    }

    public JSONObject toJson(ParsingContext context) {
        // Strict mode never writes explicit nulls, so unset properties are simply absent from the
        // output.
        return this.toJson(Property.ValidationMode.Strict, context);
    }

    /**
     * onValidate runs first so that a subclass can tighten traits, such as making a field
     * required, before isValid reads them. An empty set returns true.
     */
    public boolean validate(ParsingContext parsingContext) {
        Guard.requireNonNull(parsingContext);
        boolean valid = true;

        onValidate();

        for (Property property : this.propertyMap.values()) {
            if (!(valid = property.isValid(parsingContext))) {
                break;
            }
        }

        return valid;
    }

    protected void onValidate() {
    }

    /**
     * The name must be non-null and unused. Because the map holds one property per name, a
     * subclass that redefines a key must call removeProperty first.
     */
    public void addProperty(Property property) {
        Guard.requireNonNull(property);
        //trivial test for correct property
        Checks.checkArgument(property.hasValidTraits(), "Property (%s) must have valid traits", property);

        //ensure we're not redefining an exist key
        Guard.checkNotNull(property.getName());
        Checks.checkArgument(!propertyMap.containsKey(property.getName()), "Property w/ key already exists (%s)", property.getName());

        String name = property.getName();
        if (name != null && property != null) {
            this.propertyMap.put(name, property);
        }
        Checks.checkState(this.propertyMap.containsKey(property.getName()), "");
    }

    public void removeProperty(String propertyName) {
        Guard.checkNotNull(propertyName);
        if (propertyName != null) {
            this.propertyMap.remove(propertyName);
        }
        Checks.checkState(!this.propertyMap.containsKey(propertyName), "");
    }

    public Property getProperty(String jsonKey) {
        Guard.checkNotNull(jsonKey);
        return propertyMap.get(jsonKey);
    }

    public Collection<Property> getProperties() {
        // HashMap.values() is a live view, so removals made through it change this set.
        return this.propertyMap.values();
    }

    @Override
    public String toString() {
        if (this.propertyMap == null) {
            return "Null " + this.getClass().getSimpleName();
        }
        // Builds a JSON-like summary of the expected and actual value classes for each key. For
        // example, an unset value gives
        // PropertyMap{"nonce":{"Expected":"java.lang.String","Actual":"null"}}, and an empty set
        // gives PropertyMap{}.
        StringBuilder sb = new StringBuilder(256);
        sb.append("PropertyMap{");
        for (Map.Entry<String, Property> entry : this.propertyMap.entrySet()) {

            sb.append("\"").append(entry.getKey()).append("\":");
            sb.append("{");
            Property p = entry.getValue();
            String exp = null;
            String act = null;
            if (p != null) {
                if (p.getExpectedClass() != null) {
                    exp = p.getExpectedClass().getName();
                }
                if (p.getValue() != null) {
                    act = p.getValue().getClass().getName();
                }
            }
            sb.append("\"Expected\":\"").append(exp).append("\",");
            sb.append("\"Actual\":\"").append(act).append("\"");
            sb.append("},");
        }

        //ensure trailing ',' is removed
        if (sb.charAt(sb.length() - 1) == ',') {
            sb.deleteCharAt(sb.length() - 1);
        }

        sb.append('}');

        return sb.toString();
    }

    /**
     * Returns null both when the key is unknown and when the property holds no value, so the typed
     * getters below cannot tell these cases apart.
     */
    public final Object getPropertyValue(String jsonKey) {
        Guard.checkNotNull(jsonKey);
        Property property = this.getProperty(jsonKey);
        return property != null ? property.getValue() : null;
    }

    public final Date getDate(String name) {
        Object value = this.getPropertyValue(name);
        return value instanceof Date ? (Date) value : null;
    }

    public final String getString(String name) {
        Object value = this.getPropertyValue(name);
        return value instanceof String ? (String) value : null;
    }

    public final boolean getBoolean(String name) {
        return getBoolean(name, false);
    }

    /**
     * Any non-Boolean value, including the string "true", yields defaultValue.
     */
    public final boolean getBoolean(String name, boolean defaultValue) {
        Object value = this.getPropertyValue(name);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public final Number getNumber(String name) {
        Object value = this.getPropertyValue(name);
        return value instanceof Number ? (Number) value : null;
    }

    /**
     * Missing or non-numeric values give 0, and intValue truncates, so a stored 3.9 reads as 3.
     */
    public final int getInt(String name) {
        Number number = getNumber(name);
        return number != null ? number.intValue() : 0;
    }

    public final long getLong(String name) {
        Number number = getNumber(name);
        return number != null ? number.longValue() : 0;
    }

    public final double getDouble(String name) {
        Number number = getNumber(name);
        return number != null ? number.doubleValue() : 0;
    }
}
