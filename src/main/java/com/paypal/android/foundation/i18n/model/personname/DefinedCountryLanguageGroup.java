/*
 * Groups one country's person name formats. Each script key maps to an optional nested
 * DefinedCountryLanguageType, which pairs a capture format with display formats. Beside these
 * entries the group keeps a required defaultScript string, an optional regular expression string
 * and an optional maximum length. The property set declares every key, DataObject receives the
 * JSON in its constructor, and the private fields read the parsed values back once that
 * constructor has returned. Any script entry may be missing from a payload, so code reading a
 * script field should not assume an object is there.
 */
package com.paypal.android.foundation.i18n.model.personname;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import common.JsonName;

import org.json.JSONObject;

/**
 * Model class for the per-script person name formats, parsed from JSON.
 */
public class DefinedCountryLanguageGroup extends DataObject {
    /**
     * Each string is the exact JSON member name that is read, so editing a value changes which
     * member is parsed, while the constant's Java name matters only to this code. The same
     * constants feed both registration and the field annotations, which keeps the two in step.
     */
    public static class CountryLanguageGroupPropertySet extends PropertySet {
        /* Info Type identifier */
        public static final String KEY_hans = "Hans";
        public static final String KEY_hant = "Hant";
        public static final String KEY_latn = "Latn";
        public static final String KEY_kana = "Kana";
        public static final String KEY_hira = "Hira";
        public static final String KEY_hebrew = "Hebr";
        public static final String KEY_hrkt = "Hrkt";
        public static final String KEY_arab = "Arab";
        public static final String KEY_greek = "Greek";
        public static final String KEY_hang = "Hang";
        public static final String KEY_kore = "Kore";
        public static final String KEY_cyrl = "Cyrl";
        public static final String KEY_jpan = "Jpan";
        public static final String KEY_bopo = "Bopo";
        public static final String KEY_hai = "Hai";

        /* Base scripts not contained in the above language script overrides */
        public static final String KEY_defaultScript = "defaultScript";

        /* Extras */
        public static final String KEY_regex = "validRegExString";
        public static final String KEY_maxLength = "maxLength";

        @Override
        public void registerProperties() {
            super.registerProperties();
            // Fifteen script keys are registered, all as optional nested objects parsed with
            // DefinedCountryLanguageType. They are added in alphabetical order of their key names,
            // not in the order the constants are declared above.
            addProperty(Property.objectProperty(KEY_arab, DefinedCountryLanguageType.class, PropertyTraits.traits().optional(), null));
            addProperty(Property.objectProperty(KEY_bopo, DefinedCountryLanguageType.class, PropertyTraits.traits().optional(), null));
            addProperty(Property.objectProperty(KEY_cyrl, DefinedCountryLanguageType.class, PropertyTraits.traits().optional(), null));
            addProperty(Property.objectProperty(KEY_greek, DefinedCountryLanguageType.class, PropertyTraits.traits().optional(), null));
            addProperty(Property.objectProperty(KEY_hai, DefinedCountryLanguageType.class, PropertyTraits.traits().optional(), null));
            addProperty(Property.objectProperty(KEY_hang, DefinedCountryLanguageType.class, PropertyTraits.traits().optional(), null));
            addProperty(Property.objectProperty(KEY_hans, DefinedCountryLanguageType.class, PropertyTraits.traits().optional(), null));
            addProperty(Property.objectProperty(KEY_hant, DefinedCountryLanguageType.class, PropertyTraits.traits().optional(), null));
            addProperty(Property.objectProperty(KEY_hebrew, DefinedCountryLanguageType.class, PropertyTraits.traits().optional(), null));
            addProperty(Property.objectProperty(KEY_hira, DefinedCountryLanguageType.class, PropertyTraits.traits().optional(), null));
            addProperty(Property.objectProperty(KEY_hrkt, DefinedCountryLanguageType.class, PropertyTraits.traits().optional(), null));
            addProperty(Property.objectProperty(KEY_jpan, DefinedCountryLanguageType.class, PropertyTraits.traits().optional(), null));
            addProperty(Property.objectProperty(KEY_kana, DefinedCountryLanguageType.class, PropertyTraits.traits().optional(), null));
            addProperty(Property.objectProperty(KEY_kore, DefinedCountryLanguageType.class, PropertyTraits.traits().optional(), null));
            addProperty(Property.objectProperty(KEY_latn, DefinedCountryLanguageType.class, PropertyTraits.traits().optional(), null));
            // defaultScript is the only required entry in this set, and it is a plain string
            // rather than a nested object, so it carries no format of its own.
            addProperty(Property.stringProperty(KEY_defaultScript, PropertyTraits.traits().required(), null));
            // The expression is kept as a raw string, and nothing in this class compiles it or
            // checks its syntax.
            addProperty(Property.stringProperty(KEY_regex, PropertyTraits.traits().optional(), null));
            // Registered as an int property, and the maxLength field below unboxes it from
            // Integer.
            addProperty(Property.intProperty(KEY_maxLength, PropertyTraits.traits().optional(), null));
        }
    }

    /**
     * Tells DataObject which property set lists this class's keys and their traits.
     */
    @Override
    public Class getPropertySetClass() {
        return CountryLanguageGroupPropertySet.class;
    }

    /**
     * Returns null, so this model declares no mutable variant.
     */
    @Override
    public Class getMutableClass() {
        return null;
    }

    /**
     * Each script field holds the object parsed for its own key. Because every script key is
     * optional, check a field before using it.
     */
    @JsonName(CountryLanguageGroupPropertySet.KEY_arab)
    private DefinedCountryLanguageType arab = getProperty(CountryLanguageGroupPropertySet.KEY_arab);

    @JsonName(CountryLanguageGroupPropertySet.KEY_bopo)
    private DefinedCountryLanguageType bopo = getProperty(CountryLanguageGroupPropertySet.KEY_bopo);

    @JsonName(CountryLanguageGroupPropertySet.KEY_cyrl)
    private DefinedCountryLanguageType cyrl = getProperty(CountryLanguageGroupPropertySet.KEY_cyrl);

    @JsonName(CountryLanguageGroupPropertySet.KEY_greek)
    private DefinedCountryLanguageType greek = getProperty(CountryLanguageGroupPropertySet.KEY_greek);

    @JsonName(CountryLanguageGroupPropertySet.KEY_hai)
    private DefinedCountryLanguageType hai = getProperty(CountryLanguageGroupPropertySet.KEY_hai);

    @JsonName(CountryLanguageGroupPropertySet.KEY_hang)
    private DefinedCountryLanguageType hang = getProperty(CountryLanguageGroupPropertySet.KEY_hang);

    @JsonName(CountryLanguageGroupPropertySet.KEY_hans)
    private DefinedCountryLanguageType hans = getProperty(CountryLanguageGroupPropertySet.KEY_hans);

    @JsonName(CountryLanguageGroupPropertySet.KEY_hant)
    private DefinedCountryLanguageType hant = getProperty(CountryLanguageGroupPropertySet.KEY_hant);

    @JsonName(CountryLanguageGroupPropertySet.KEY_hebrew)
    private DefinedCountryLanguageType hebrew = getProperty(CountryLanguageGroupPropertySet.KEY_hebrew);

    @JsonName(CountryLanguageGroupPropertySet.KEY_hira)
    private DefinedCountryLanguageType hira = getProperty(CountryLanguageGroupPropertySet.KEY_hira);

    @JsonName(CountryLanguageGroupPropertySet.KEY_hrkt)
    private DefinedCountryLanguageType hrkt = getProperty(CountryLanguageGroupPropertySet.KEY_hrkt);

    @JsonName(CountryLanguageGroupPropertySet.KEY_jpan)
    private DefinedCountryLanguageType jpan = getProperty(CountryLanguageGroupPropertySet.KEY_jpan);

    @JsonName(CountryLanguageGroupPropertySet.KEY_kana)
    private DefinedCountryLanguageType kana = getProperty(CountryLanguageGroupPropertySet.KEY_kana);

    @JsonName(CountryLanguageGroupPropertySet.KEY_kore)
    private DefinedCountryLanguageType kore = getProperty(CountryLanguageGroupPropertySet.KEY_kore);

    @JsonName(CountryLanguageGroupPropertySet.KEY_latn)
    private DefinedCountryLanguageType latn = getProperty(CountryLanguageGroupPropertySet.KEY_latn);

    /**
     * Read from the one required key in the set, so it is the value a caller can rely on finding
     * alongside whichever script entries are present.
     */
    @JsonName(CountryLanguageGroupPropertySet.KEY_defaultScript)
    private String defaultScript = getProperty(CountryLanguageGroupPropertySet.KEY_defaultScript);

    /**
     * Stays as the pattern text. A caller that wants to match input must compile it first.
     */
    @JsonName(CountryLanguageGroupPropertySet.KEY_regex)
    private String regex = getProperty(CountryLanguageGroupPropertySet.KEY_regex);

    /**
     * maxLength is a primitive int filled from an optional property, so a missing value leaves it
     * at 0; keep this in mind before relying on absence here.
     */
    @JsonName(CountryLanguageGroupPropertySet.KEY_maxLength)
    private int maxLength = getProperty(CountryLanguageGroupPropertySet.KEY_maxLength) != null
            ? (Integer) getProperty(CountryLanguageGroupPropertySet.KEY_maxLength) : 0;

    /**
     * The DataObject constructor receives the JSON and parsing context first, and only after it
     * returns do the field initializers above run their getProperty reads. The maxLength
     * initializer calls getProperty twice, once to test for null and once to unbox.
     */
    protected DefinedCountryLanguageGroup(JSONObject jsonObject, ParsingContext parsingContext) {
        super(jsonObject, parsingContext);
    }
}
