/*
 * Describes one keyed field of a data object: a key, either a supported value class or a
 * translator, traits such as required and nonEmpty, optional extra validators, and the current
 * value held in object. Inbound JSON goes through validateAndDeserialize: validateValue checks the
 * raw value, a transform decodes it by translator or builds a nested object through a static
 * deserialize method, then validateInstance checks the result before it is stored. Outbound,
 * validateAndParse runs the reverse order: validateInstance, then encode or container transform,
 * then validateValue on the raw output unless the mode is Strict. A static map shared by every
 * property turns objectType strings into class names so deserialization can pick a concrete
 * subclass. Problems are recorded on the ParsingContext, and callers see a false or null result.
 */
package com.paypal.android.foundation.core.model;

import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import util.Checks;
import util.Contracts;
import util.Logger;

import org.json.JSONObject;

/**
 * Exactly one of type and translator is expected to be non-null, and getType checks that rule on
 * each call.
 */
public class Property {
    private PropertyTraits traits;

    /**
     * Current value; set by validateAndDeserialize (null on failure) or setObject, and read by
     * validateCurrent, validateWith and valueEquals.
     */
    private Object         object;

    /**
     * Stays null for translated properties; the raw field is what getTypeOf returns, unlike
     * getType.
     */
    private Class          type;

    private PropertyTranslator translator;

    private String         key;

    /**
     * May be null or empty, in which case validateInstance runs no extra validators.
     */
    private List<PropertyValidator> validators;

    private static final Logger        logger         = Logger.getLogger (Property.class);
    /**
     * Static and shared by all properties; a later registration of the same objectType replaces
     * the earlier class name.
     */
    private static final HashMap<String, String> objectClassMap = new HashMap<String, String> ();

    /**
     * Traits come from an empty builder; newNumberPropertyOf and newNumberPropertyDefault below
     * build an identical property under other names.
     */
    public static Property newNumberProperty (String key, List<PropertyValidator> validators) {
        return new Property (key, Number.class, PropertyTraits.builder ().build (), validators);
    }

    /**
     * Same as the factory above but with caller-supplied traits, as are newNumberPropertyOfTraits
     * and newNumberPropertyTyped.
     */
    public static Property newNumberPropertyWithTraits (String key, PropertyTraits traits,
        List<PropertyValidator> validators) {
        return new Property (key, Number.class, traits, validators);
    }

    public static Property newNumberPropertyOf (String key, List<PropertyValidator> validators) {
        return new Property (key, Number.class, PropertyTraits.builder ().build (), validators);
    }

    public static Property newNumberPropertyOfTraits (String key, PropertyTraits traits,
        List<PropertyValidator> validators) {
        return new Property (key, Number.class, traits, validators);
    }

    public static Property newNumberPropertyDefault (String key, List<PropertyValidator> validators) {
        return new Property (key, Number.class, PropertyTraits.builder ().build (), validators);
    }

    public static Property newBooleanProperty (String key, List<PropertyValidator> validators) {
        return new Property (key, Boolean.class, PropertyTraits.builder ().build (), validators);
    }

    public static Property newBooleanPropertyWithTraits (String key, PropertyTraits traits,
        List<PropertyValidator> validators) {
        return new Property (key, Boolean.class, traits, validators);
    }

    public static Property newNumberPropertyTyped (String key, PropertyTraits traits,
        List<PropertyValidator> validators) {
        return new Property (key, Number.class, traits, validators);
    }

    /**
     * Only String-typed or String-valued translated properties may carry the nonEmpty trait, so
     * this is the usual home for it.
     */
    public static Property newStringProperty (String key, PropertyTraits traits, List<PropertyValidator> validators) {
        return new Property (key, String.class, traits, validators);
    }

    /**
     * The class must still pass isSupportedType in the constructor, which accepts it only when it
     * is also a PropertySetContainer.
     */
    public static <T extends IDataObject> Property newObjectProperty (String key, Class<T> clazz, PropertyTraits traits,
        List<PropertyValidator> validators) {
        return new Property (key, clazz, traits, validators);
    }

    public static <T extends IMutableDataObject> Property
    newMutableObjectProperty (String key, Class<T> clazz, PropertyTraits traits, List<PropertyValidator> validators) {
        return new Property (key, clazz, traits, validators);
    }

    /**
     * The translator is stored instead of a type, so getType reports the translator's internal
     * type while raw checks use its value type.
     */
    public static Property newTranslatedProperty (String key, PropertyTranslator translator, PropertyTraits traits,
        List<PropertyValidator> validators) {
        return new Property (key, translator, traits, validators);
    }

    /**
     * Returns the ListProperty subtype, which reaches the same constructor with the element class.
     */
    public static ListProperty newListProperty (String key, Class clz, PropertyTraits traits,
        List<PropertyValidator> validators) {
        return new ListProperty (key, clz, traits, validators);
    }

    /**
     * {@code Property} internal constructor
     */
    protected Property () {}

    /**
     * internal constructor
     * 
     * @param key
     *        field reference
     * @param typeOrTranslator
     *        either the internal supported type of value to be used, or the translator to map a
     *        different data type to one of the internal data types (String, Number, etc)
     * @param traits
     *        constraint settings
     */
    protected Property (String key, Object typeOrTranslator, PropertyTraits traits,
        List<PropertyValidator> validators) {
        // Preconditions: a non-empty key, a type or translator, and traits are all needed before
        // any field is set.
        Contracts.checkNotEmpty (key);
        Contracts.checkNotNull (typeOrTranslator);
        Contracts.checkNotNull (traits);

        // An argument that is neither a Class nor a PropertyTranslator leaves both locals null,
        // which getType's exactly-one check later rejects.
        Class propType = null;
        PropertyTranslator propTranslator = null;

        if (typeOrTranslator != null) {
            if (typeOrTranslator instanceof Class) {
                propType = (Class) typeOrTranslator;

                // Unsupported classes such as Date must be wrapped in a translator instead.
                Checks.check (isSupportedType (propType),
                    String.format ("Type %s is not supported type for this Property constructor. " +
                        "Use Property constructor with PropertyTranslator param instead.", ((Class) typeOrTranslator)
                        .getSimpleName ()));
            }

            if (typeOrTranslator instanceof PropertyTranslator) {
                propTranslator = (PropertyTranslator) typeOrTranslator;
            }
        }

        this.key = key;
        this.type = propType;
        this.traits = traits;
        this.validators = validators;
        this.translator = propTranslator;

        // Runs after the fields are assigned because isTraitsValid reads type and translator.
        Checks.verify (isTraitsValid (traits),
            String.format ("Traits are not supported for this type or translator (%s)", traits));
    }

    /**
     * Accepts String, Number, Boolean and their subclasses, so Integer.class passes through
     * Number, plus any PropertySetContainer class; everything else is rejected.
     */
    private static boolean isSupportedType (Class type) {
        Contracts.checkNotNull (type);

        boolean isSupportedType = false;

        if (type != null) {
            if (type.equals (JSONObject.NULL) || String.class.isAssignableFrom (type) ||
                Number.class.isAssignableFrom (type) || Boolean.class.isAssignableFrom (type)) {

                isSupportedType = true;
            }

            if (PropertySetContainer.class.isAssignableFrom (type)) {
                isSupportedType = true;
            }

        }

        return isSupportedType;
    }

    /**
     * Only the nonEmpty trait is constrained: it needs a String type or a translator whose value
     * type is String. For example a Number property marked nonEmpty logs a warning and returns
     * false; without nonEmpty any traits pass.
     */
    protected boolean isTraitsValid (PropertyTraits traits) {
        Contracts.checkNotNull (traits);

        boolean isTraitsValid = true;

        if (traits.isNonEmpty ()) {
            isTraitsValid = true;

            if (type != null) {
                isTraitsValid = String.class.isAssignableFrom (type);

                if (!isTraitsValid) {
                    logger.warn ("nonEmpty trait not allowed for type %s", type);
                }
            }

            if (isTraitsValid && translator != null) {
                isTraitsValid = String.class.isAssignableFrom (translator.getValueType ());

                if (!isTraitsValid) {
                    logger.warn ("nonEmpty trait not allowed for translator %s", translator);
                }
            }
        }

        return isTraitsValid;
    }

    /**
     * Re-checks the traits currently stored, which setTraits may have replaced after construction.
     */
    boolean areTraitsValid () {
        return isTraitsValid (traits);
    }

    /**
     * Overridable hook; the base version just runs the block, so subclasses can wrap or replace
     * the check.
     */
    protected boolean applyValidation (Object value, ValidationBlock validator, ParsingContext context) {
        return validator.validate (value, context);
    }

    protected Object applyTransform (Object value, ObjectBlock transform, ParsingContext context) {
        return transform.transform (value, context);
    }

    /**
     * A String or UniqueId counts as non-empty when its text has content, and a Date always does.
     * Any other type, e.g. the Number 5, is recorded as an invalid value and returns false, so the
     * caller then records it as empty too.
     */
    protected boolean isValueNonEmpty (Object value, ParsingContext context) {
        Contracts.checkNotNull (value);
        Contracts.checkNotNull (context);

        boolean isValueNonEmpty = false;

        if (value instanceof String) {
            isValueNonEmpty = !TextUtils.isEmpty ((String) value);
        }

        else if (value instanceof UniqueId) {
            isValueNonEmpty = !TextUtils.isEmpty (((UniqueId) value).getId ());
        }

        else if (value instanceof Date) {
            isValueNonEmpty = true;
        }

        else {
            context.addInvalidValue (this, value);
            isValueNonEmpty = false;
        }

        return isValueNonEmpty;
    }

    /**
     *
     * Note: this is an "inner" property validation.
     *
     * 
     * @param value
     *        to be checked internally
     * @param context
     *        object marking relevant parsing context
     * @return true if the value passed validation
     */
    boolean validateValue (Object value, ParsingContext context) {
        // Checks the raw, serialized form of a value: presence, emptiness, then the raw class
        // expected for this property.
        Contracts.checkNotNull (context);

        boolean isValidationPassed = true;

        // When required, an absent value is recorded as missing and JSONObject.NULL as null; both
        // fail.
        if (traits.isRequired ()) {
            isValidationPassed = false;

            if (value == null) {
                context.addMissing (this);
            } else if (JSONObject.NULL.equals (value)) {
                context.addNull (this);
            } else {
                isValidationPassed = true;
            }
        }

        // Skipped for a null value; a JSONObject.NULL value does reach this check when the
        // property is not required.
        if (isValidationPassed && traits.isNonEmpty () && value != null) {
            isValidationPassed = this.isValueNonEmpty (value, context);
            if (!isValidationPassed) {
                context.addEmpty (this);
            }
        }

        if (isValidationPassed && value != null) {
            isValidationPassed = this.applyValidation (value, new ValidationBlock () {
                @Override
                public boolean validate (Object value, ParsingContext context) {
                    boolean isValid = false;

                    Class valueType = null;

                    if (value != null) {
                        // DataObjects are represented as JSONObject.
                        if (getTypeOf (Property.this) != null &&
                            PropertySetContainer.class.isAssignableFrom (getTypeOf (Property.this))) {
                            valueType = JSONObject.class;
                        }
                        else if (getTranslatorOf (Property.this) != null) {
                            valueType = getTranslatorOf (Property.this).getValueType ();
                        } else {
                            valueType = getTypeOf (Property.this);
                        }

                        // If neither type nor translator is set, valueType stays null and the
                        // value is rejected.
                        if (valueType != null && valueType.isInstance (value)) {
                            isValid = true;
                        }

                        if (!isValid) {
                            context.addInvalidValue (Property.this, value);
                        }
                    }

                    return isValid;
                }
            }, context);
        }

        return isValidationPassed;
    }

    /**
     *
     * Note: this is an "inner" property validation.
     *
     * 
     * @param object
     *        to be checked internally
     * @param context
     *        object marking relevant parsing context
     * @return true if the object was successfully verified
     */
    public boolean validateInstance (Object object, ParsingContext context) {
        // Checks the decoded, in-memory form of a value; unlike validateValue, a required property
        // records both null and JSONObject.NULL as null.
        Contracts.checkNotNull (context);

        boolean isValidationPassed = false;

        if (traits.isRequired ()) {
            isValidationPassed = object != null && !JSONObject.NULL.equals (object);

            if (!isValidationPassed) {
                context.addNull (this);
            }
        } else {
            isValidationPassed = true;
        }

        if (isValidationPassed && traits.isNonEmpty () && object != null) {
            isValidationPassed = this.isValueNonEmpty (object, context);

            if (!isValidationPassed) {
                context.addEmpty (this);
            }
        }

        if (isValidationPassed && object != null) {
            isValidationPassed = this.applyValidation (object, new ValidationBlock () {
                @Override
                public boolean validate (Object value, ParsingContext context) {
                    boolean isValid = false;

                    if (value != null) {
                        // getType gives the translator's internal type for translated properties,
                        // so the decoded object is compared against that class.
                        isValid = Property.this.getType ().isAssignableFrom (value.getClass ());

                        if (!isValid) {
                            context.addInvalidValue (Property.this, value);
                        }

                        if (isValid && getValidators (Property.this) != null &&
                            !getValidators (Property.this).isEmpty ()) {

                            // Validators run in list order and the first failure is recorded and
                            // stops the loop.
                            for (PropertyValidator propertyValidator : (List<PropertyValidator>) getValidators (Property.this)) {
                                isValid = propertyValidator.validate (value, context);

                                if (!isValid) {
                                    context.addValidatorFailure (Property.this, propertyValidator, value);
                                    break;
                                }
                            }
                        }

                        // A nested container also runs its own property set validator, so one bad
                        // inner field fails this property.
                        if (isValid && PropertySetContainer.class.isAssignableFrom (value.getClass ())) {
                            isValid = ((PropertySetContainer) value).getPropertySetValidator ().validate (context);

                            if (!isValid) {
                                context.addInvalidValue (Property.this, value);
                            }
                        }
                    }

                    return isValid;
                }
            }, context);
        }

        return isValidationPassed;
    }

    /**
     *
     * Note: this is an "inner" property validation.
     *
     * 
     * @param context
     *        object marking relevant parsing context
     * @return true if the property was successfully verified
     *
     *         Validates the current object var.
     */
    public boolean validateCurrent (ParsingContext context) {
        // Validates whatever object currently holds, including a value set directly through
        // setObject.
        Contracts.checkNotNull (context);
        return validateInstance (this.getObject (), context);
    }

    /**
     * 
     * @param value
     *        to be checked internally
     * @param context
     *        object marking relevant parsing context
     * @return true if the property was successfully checked successfully
     */
    public boolean validateAndDeserialize (Object value, ParsingContext context) {
        Contracts.checkNotNull (context);

        // Raw checks run first so the transform only sees a value of the expected raw class.
        boolean isValidationPassed = validateValue (value, context);

        if (isValidationPassed && value != null) {
            value = this.applyTransform (value, new ObjectBlock () {
                @Override
                public Object transform (Object value, ParsingContext context) {
                    // Nested data objects are rebuilt from JSON; other translated values are
                    // decoded; plain values pass through unchanged.
                    Class dataObjectClass = Property.this.getTypeOf (Property.this);
                    if (dataObjectClass != null && IDataObject.class.isAssignableFrom (dataObjectClass)) {
                        if (!(value instanceof JSONObject)) {
                            context.addError ("expected JSONObject; found: " + value.getClass ());
                            return null;
                        }

                        JSONObject json = (JSONObject) value;

                        // An objectType in the JSON can choose a more specific class. If it is
                        // absent, unregistered or its class cannot be loaded, the declared class
                        // is used. E.g. a declared Base with objectType mapped to Derived extends
                        // Base deserializes as Derived; a class not assignable to Base records a
                        // type mismatch and yields null.
                        String objectType = getObjectType (json);

                        if (objectType != null) {
                            Class objectClass = loadClass (objectType);

                            if (objectClass != null) {
                                if (dataObjectClass != objectClass) {
                                    if (!dataObjectClass.isAssignableFrom (objectClass)) {
                                        logger.warn ("unable to assign propertyType: %s; objectType: %s", dataObjectClass,
                                            objectClass);
                                        context.addTypeMismatch (Property.this, dataObjectClass);
                                        return null;
                                    }

                                    dataObjectClass = objectClass;
                                }
                            }
                        }

                        // Pushed so errors recorded during the nested parse carry this property's
                        // path; the finally block pops it on success, exception or early return.
                        context.push (Property.this, dataObjectClass);

                        try {
                            // Looks up a public static deserialize(Class, JSONObject,
                            // ParsingContext) by reflection; a missing method or a failing call is
                            // recorded as an exception and yields null.
                            Method m = dataObjectClass.getMethod ("deserialize",
                                new Class[] {Class.class, JSONObject.class, ParsingContext.class});
                            m.setAccessible (true);
                            value = m.invoke (null, dataObjectClass, json, context);
                        } catch (Exception e) {
                            context.addException (Property.this, e);
                            return null;
                        } finally {
                            context.pop ();
                        }
                    } else if (Property.this.getTranslatorOf (Property.this) != null) {
                        value = Property.this.getTranslatorOf (Property.this).decode (value);
                    }

                    return value;
                }
            }, context);
        }

        // A transform that returned null is checked here too: a required property then fails, an
        // optional one ends up stored as null.
        if (isValidationPassed) {
            isValidationPassed = this.validateInstance (value, context);
        }

        // On failure the stored value is cleared, so a rejected input never leaves the previous
        // value in place.
        object = !isValidationPassed ? null : value;

        return isValidationPassed;
    }

    /**
     * validates and serializes a value
     * 
     * @param object
     *        value to serialize
     * @param mode
     *        Strict skips validation, other modes validate before and after the transform
     * @param context
     *        object marking relevant parsing context
     * @return the transformed value, or null if validation failed
     */
    public Object validateAndParse (Object object, final ValidationMode mode, ParsingContext context) {
        // Mirror of validateAndDeserialize for output; the stored object is left unchanged and
        // only the result reflects success.
        Contracts.checkNotNull (context);

        boolean isValidationPassed = false;

        // Strict skips both the checks before and after the transform; any other mode, Unk or
        // Lenient, runs both.
        if (mode == ValidationMode.Strict) {
            isValidationPassed = true;
        } else {
            isValidationPassed = validateInstance (object, context);
        }

        if (isValidationPassed && object != null) {
            object = this.applyTransform (object, new ObjectBlock () {
                @Override
                public Object transform (Object value, ParsingContext context) {
                    // Containers serialize themselves through their own transform, translated
                    // values are encoded, and plain values pass through.
                    if (Property.this.getTypeOf (Property.this) != null &&
                        PropertySetContainer.class.isAssignableFrom (Property.this.getTypeOf (Property.this))) {
                        value = ((PropertySetContainer) value).transform (context);
                    } else if (Property.this.getTranslatorOf (Property.this) != null) {
                        value = Property.this.getTranslatorOf (Property.this).encode (value);
                    }

                    return value;
                }
            }, context);
        }

        // Confirms the output has the raw form a later validateAndDeserialize would accept, e.g. a
        // JSONObject for a nested container.
        if (mode != ValidationMode.Strict && isValidationPassed) {
            isValidationPassed = this.validateValue (object, context);
        }

        object = !isValidationPassed ? null : object;

        return object;
    }

    /**
     * Serializes the value currently stored in object.
     */
    public Object validateWith (ValidationMode mode, final ParsingContext context) {
        Contracts.checkNotNull (context);

        return validateAndParse (this.object, mode, context);
    }

    /**
     * Lets JSON with this objectType deserialize as the named class; the class is loaded lazily by
     * loadClass.
     */
    public static void registerObjectClass (String objectType, String className) {
        Contracts.checkNotEmpty (objectType);
        Contracts.checkNotEmpty (className);

        objectClassMap.put (objectType, className);
    }

    /**
     * The builder is scratch space and its contents are overwritten. For package pkg and names
     * Card and Bank it registers Card as pkg.Card and Bank as pkg.Bank, resetting the length back
     * to the prefix each time.
     */
    public static void registerObjectClasses (StringBuilder builder, String packageName, String[] objectNames) {
        Contracts.checkNotNull (builder);
        Contracts.checkNotEmpty (packageName);
        Contracts.checkNotNull (objectNames);

        builder.setLength (0);
        builder.append (packageName);
        builder.append ('.');
        int baseLen = builder.length ();

        for (String objectName : objectNames) {
            Contracts.checkNotEmpty (objectName);

            builder.setLength (baseLen);
            builder.append (objectName);
            objectClassMap.put (objectName, builder.toString ());
        }
    }

    /**
     * optString gives an empty string when the key is absent, so both an absent and an empty
     * objectType come back as null.
     */
    static String getObjectType (JSONObject json) {
        Contracts.checkNotNull (json);

        String object = json.optString ("objectType");
        if (TextUtils.isEmpty (object)) {
            object = null;
        }

        return object;
    }

    /**
     * Returns null when there is no objectType, it is unregistered, or its class cannot be loaded.
     */
    static Class getClassFromObject (JSONObject json) {
        Contracts.checkNotNull (json);

        Class clz = null;
        String objectType = getObjectType (json);

        if (objectType != null) {
            clz = loadClass (objectType);
        }

        return clz;
    }

    /**
     * Class.forName loads and initializes the class; only ClassNotFoundException is caught,
     * logged, and turned into a null result.
     */
    static Class loadClass (String objectType) {
        Contracts.checkNotEmpty (objectType);

        Class clz = null;
        String className = objectClassMap.get (objectType);

        if (className != null) {
            try {
                clz = Class.forName (className);
            }

            catch (ClassNotFoundException e) {
                logger.error ("unable to find class named [%s]", className);
            }
        }

        return clz;
    }

    /**
     * Equal only with the same runtime class, key, identical getType result and equal values;
     * getType runs its exactly-one check on both properties.
     */
    boolean isEqualTo (Property other) {
        boolean isEqual = false;
        isEqual = other != null;

        if (isEqual) {
            if (this == other) {
                return true;
            }

            isEqual = getClass () != other.getClass () ? false : true;

            if (isEqual) {
                isEqual = key.equals (other.getKey ()) ? true : false;
            }

            if (isEqual) {
                isEqual = getType () != other.getType () ? false : true;
            }

            if (isEqual) {
                // check values
                isEqual = valueEquals (other.getObject ());
            }
        }

        return isEqual;
    }

    /**
     * Two null values count as equal; one null and one non-null never do.
     */
    protected boolean valueEquals (Object otherObj) {
        boolean areEqual = false;

        Object obj = this.getObject ();

        areEqual = obj != null && otherObj != null ? obj.equals (otherObj) : false;

        if (!areEqual) {
            areEqual = obj == null && otherObj == null;
        }

        return areEqual;
    }

    @Override
    public String toString () {
        return "Property {key: " + this.getKey () + ", type: " + this.getType () + ", translator: " +
            this.getTranslator () + "}";
    }

    public String getKey () {
        return key;
    }

    public void setObject (Object object) {
        this.object = object;
    }

    public Object getObject () {
        return object;
    }

    /**
     * For translated properties the translator's internal type takes priority, since type is null
     * there.
     */
    public Class getType () {
        Checks.check ((this.type != null && this.translator == null) || (this.type == null && this.translator != null),
            "exactly one of type, translator should be set");

        if (translator != null) {
            return translator.getInternalType ();
        }

        return type;
    }

    PropertyTranslator getTranslator () {
        return translator;
    }

    public PropertyTraits getTraits () {
        return traits;
    }

    public void setTraits (PropertyTraits traits) {
        Contracts.checkNotNull (traits);

        this.traits = traits;
    }

    /**
     * Within the code shown only Strict changes behavior; Unk and Lenient are handled alike.
     */
    enum ValidationMode {
        Unk,
        Lenient,
        Strict // skips validation
    }

    static Logger getLogger () {
        return logger;
    }

    /**
     * Static accessors used by the anonymous blocks above; getTypeOf returns the raw field, which
     * is null for translated properties.
     */
    static List getValidators (Property property) {
        return property.validators;
    }

    static PropertyTranslator getTranslatorOf (Property property) {
        return property.translator;
    }

    static Class getTypeOf (Property property) {
        return property.type;
    }
}
