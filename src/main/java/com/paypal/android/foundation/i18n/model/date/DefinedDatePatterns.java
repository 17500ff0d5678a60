/*
 * Holds sixty string values, each bound to its own fixed string key, and builds them on top of the
 * DataObject base from a JSONObject and a ParsingContext. The nested property set lists the keys
 * as constants and registers one string property per key, and getPropertySetClass gives that
 * nested class to the base. Each private final field names one key in its JsonKey annotation and
 * passes the same key to patternFor, whose result becomes the field's value while the instance is
 * being built. The key strings therefore appear in three places that must agree: the constant, its
 * addProperty call and its field.
 */
package com.paypal.android.foundation.i18n.model.date;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import annotations.JsonKey;

import org.json.JSONObject;

/**
 * An object holding the definitions of date and time patterns.
 */
public class DefinedDatePatterns extends DataObject {
    /**
     * Constructs a new {@code DefinedDatePatterns} instance.
     *
     * @param dataObject data used to populate the object.
     * @param parsingContext {@link ParsingContext} for the object.
     */
    protected DefinedDatePatterns(JSONObject dataObject, ParsingContext parsingContext)
    {
        // Java runs this call before any field initializer below, so all sixty patternFor calls
        // happen only after the DataObject constructor has returned; code running inside that
        // constructor would still see every field here as null. The constructor is protected, so
        // only subclasses and classes in this package can call it directly.
        super(dataObject, parsingContext);
    }

    /**
     * Returns defined PropertySet class.
     *
     * @return defined PropertySet class.
     */
    @Override
    public Class getPropertySetClass()
    {
        // Returns the nested class itself, not an instance of it. Because that class is static, it
        // can be named and built without an enclosing DefinedDatePatterns, and its
        // defineProperties is where the sixty keys are added with addProperty.
        return DefinedDatePatternsPropertySet.class;
    }

    // There is no mutable counterpart.
    @Override
    public Class getMutableClass() {
        // Callers of getMutableClass must expect a null result from this type rather than a Class
        // object.
        return null;
    }


    /**
     * Static nested class, so it holds no reference to an outer DefinedDatePatterns. It keeps the
     * key table as public constants that the outer class reuses for its annotations and patternFor
     * arguments.
     */
    public static class DefinedDatePatternsPropertySet extends PropertySet {

        /**
         * Every constant's value equals the text after the KEY_DefinedDatePatterns_ prefix of its
         * name, and that value is the exact member name used for the key. For example,
         * KEY_DefinedDatePatterns_GyMMMd is "GyMMMd"; that string is registered at its addProperty
         * line, named in the JsonKey annotation on the field GyMMMd and passed as
         * patternFor("GyMMMd"). Changing a value here moves all three uses at once, but adding a
         * key means writing the constant, the addProperty line and the field by hand.
         */
        public static final String KEY_DefinedDatePatterns_dateFull = "dateFull";
        public static final String KEY_DefinedDatePatterns_dateFullTimeMedium = "dateFullTimeMedium";
        public static final String KEY_DefinedDatePatterns_dateFullTimeShort = "dateFullTimeShort";
        public static final String KEY_DefinedDatePatterns_dateLong = "dateLong";
        public static final String KEY_DefinedDatePatterns_dateLongTimeShort = "dateLongTimeShort";
        public static final String KEY_DefinedDatePatterns_dateMedium = "dateMedium";
        public static final String KEY_DefinedDatePatterns_dateShort = "dateShort";
        public static final String KEY_DefinedDatePatterns_datetimeFull = "datetimeFull";
        public static final String KEY_DefinedDatePatterns_datetimeLong = "datetimeLong";
        public static final String KEY_DefinedDatePatterns_datetimeMedium = "datetimeMedium";
        public static final String KEY_DefinedDatePatterns_datetimeShort = "datetimeShort";
        public static final String KEY_DefinedDatePatterns_timeFull = "timeFull";
        public static final String KEY_DefinedDatePatterns_timeLong = "timeLong";
        public static final String KEY_DefinedDatePatterns_timeMedium = "timeMedium";
        public static final String KEY_DefinedDatePatterns_timeShort = "timeShort";
        public static final String KEY_DefinedDatePatterns_E = "E";
        public static final String KEY_DefinedDatePatterns_EHm = "EHm";
        public static final String KEY_DefinedDatePatterns_EHms = "EHms";
        public static final String KEY_DefinedDatePatterns_Ed = "Ed";
        /**
         * EHm and Ehm, like EHms and Ehms, differ only in letter case. Java string equality and
         * JSONObject member names are both case-sensitive, so these are four separate keys, and a
         * value stored under one is never returned for another.
         */
        public static final String KEY_DefinedDatePatterns_Ehm = "Ehm";
        public static final String KEY_DefinedDatePatterns_Ehms = "Ehms";
        public static final String KEY_DefinedDatePatterns_Gy = "Gy";
        public static final String KEY_DefinedDatePatterns_GyMMM = "GyMMM";
        public static final String KEY_DefinedDatePatterns_GyMMMEd = "GyMMMEd";
        public static final String KEY_DefinedDatePatterns_GyMMMd = "GyMMMd";
        /**
         * H here and h further down are also separate keys for the same reason, and the same holds
         * for the Hm, Hms, Hmsv and Hmv group against hm, hms, hmsv and hmv.
         */
        public static final String KEY_DefinedDatePatterns_H = "H";
        public static final String KEY_DefinedDatePatterns_Hm = "Hm";
        public static final String KEY_DefinedDatePatterns_Hms = "Hms";
        public static final String KEY_DefinedDatePatterns_Hmsv = "Hmsv";
        public static final String KEY_DefinedDatePatterns_Hmv = "Hmv";
        public static final String KEY_DefinedDatePatterns_M = "M";
        public static final String KEY_DefinedDatePatterns_MEd = "MEd";
        public static final String KEY_DefinedDatePatterns_MMM = "MMM";
        public static final String KEY_DefinedDatePatterns_MMMEd = "MMMEd";
        public static final String KEY_DefinedDatePatterns_MMMMd = "MMMMd";
        public static final String KEY_DefinedDatePatterns_MMMMdd = "MMMMdd";
        public static final String KEY_DefinedDatePatterns_MMMd = "MMMd";
        public static final String KEY_DefinedDatePatterns_MMMdd = "MMMdd";
        public static final String KEY_DefinedDatePatterns_MMMdj = "MMMdj";
        public static final String KEY_DefinedDatePatterns_MMMdjm = "MMMdjm";
        public static final String KEY_DefinedDatePatterns_Md = "Md";
        public static final String KEY_DefinedDatePatterns_d = "d";
        public static final String KEY_DefinedDatePatterns_h = "h";
        public static final String KEY_DefinedDatePatterns_hm = "hm";
        public static final String KEY_DefinedDatePatterns_hms = "hms";
        public static final String KEY_DefinedDatePatterns_hmsv = "hmsv";
        public static final String KEY_DefinedDatePatterns_hmv = "hmv";
        public static final String KEY_DefinedDatePatterns_ms = "ms";
        public static final String KEY_DefinedDatePatterns_y = "y";
        public static final String KEY_DefinedDatePatterns_yM = "yM";
        public static final String KEY_DefinedDatePatterns_yMEd = "yMEd";
        /**
         * Keys that share a prefix, such as yMM, yMMM and yMMdd, are still compared as whole
         * strings; nothing in this file matches keys by prefix, so each one needs its own property
         * and its own field.
         */
        public static final String KEY_DefinedDatePatterns_yMM = "yMM";
        public static final String KEY_DefinedDatePatterns_yMMM = "yMMM";
        public static final String KEY_DefinedDatePatterns_yMMMEd = "yMMMEd";
        public static final String KEY_DefinedDatePatterns_yMMMd = "yMMMd";
        public static final String KEY_DefinedDatePatterns_yMMdd = "yMMdd";
        public static final String KEY_DefinedDatePatterns_yMd = "yMd";
        public static final String KEY_DefinedDatePatterns_yQQQ = "yQQQ";
        public static final String KEY_DefinedDatePatterns_yQQQQ = "yQQQQ";
        /**
         * Last of the sixty constants. The constants, the addProperty calls and the fields all run
         * in this same order, which makes a missing entry in any of the three lists easy to spot
         * by comparing them side by side.
         */
        public static final String KEY_DefinedDatePatterns_yyyyMMMM = "yyyyMMMM";


        @Override
        public void defineProperties()
        {
            // Runs the parent's definitions first, so whatever the parent registers is already in
            // the set before these sixty string properties are added to it.
            super.defineProperties();

            // Every entry takes a fresh PropertyTraits.defaults(), narrows it with asString() and
            // passes the same trailing null, so all sixty properties are declared identically as
            // strings. A key that needed other traits would have to depart from this pattern on
            // its own line.
            addProperty(Property.create(KEY_DefinedDatePatterns_dateFull, PropertyTraits.defaults().asString(), null));
            addProperty(Property.create(KEY_DefinedDatePatterns_dateFullTimeMedium, PropertyTraits.defaults().asString(), null));
            addProperty(Property.create(KEY_DefinedDatePatterns_dateFullTimeShort, PropertyTraits.defaults().asString(), null));
            addProperty(Property.create(KEY_DefinedDatePatterns_dateLong, PropertyTraits.defaults().asString(), null));
            addProperty(Property.create(KEY_DefinedDatePatterns_dateLongTimeShort, PropertyTraits.defaults().asString(), null));
            addProperty(Property.create(KEY_DefinedDatePatterns_dateMedium, PropertyTraits.defaults().asString(), null));
            addProperty(Property.create(KEY_DefinedDatePatterns_dateShort, PropertyTraits.defaults().asString(), null));
            addProperty(Property.create(KEY_DefinedDatePatterns_datetimeFull, PropertyTraits.defaults().asString(), null));
            addProperty(Property.create(KEY_DefinedDatePatterns_datetimeLong, PropertyTraits.defaults().asString(), null));
            addProperty(Property.create(KEY_DefinedDatePatterns_datetimeMedium, PropertyTraits.defaults().asString(), null));
            addProperty(Property.create(KEY_DefinedDatePatterns_datetimeShort, PropertyTraits.defaults().asString(), null));
            addProperty(Property.create(KEY_DefinedDatePatterns_timeFull, PropertyTraits.defaults().asString(), null));
            addProperty(Property.create(KEY_DefinedDatePatterns_timeLong, PropertyTraits.defaults().asString(), null));
            addProperty(Property.create(KEY_DefinedDatePatterns_timeMedium, PropertyTraits.defaults().asString(), null));
            addProperty(Property.create(KEY_DefinedDatePatterns_timeShort, PropertyTraits.defaults().asString(), null));

            // The blank lines that set off single entries such as this one have no effect; each
            // addProperty call stands alone, and the same key constant is passed to it as to the
            // matching field.
            addProperty(Property.create(KEY_DefinedDatePatterns_E, PropertyTraits.defaults().asString(), null));

            addProperty(Property.create(KEY_DefinedDatePatterns_EHm,  PropertyTraits.defaults().asString(), null));
            addProperty(Property.create(KEY_DefinedDatePatterns_EHms, PropertyTraits.defaults().asString(), null));
            addProperty(Property.create(KEY_DefinedDatePatterns_Ed, PropertyTraits.defaults().asString(), null));

            addProperty(Property.create(KEY_DefinedDatePatterns_Ehm, PropertyTraits.defaults().asString(), null));
            addProperty(Property.create(KEY_DefinedDatePatterns_Ehms, PropertyTraits.defaults().asString(), null));
            addProperty(Property.create(KEY_DefinedDatePatterns_Gy,     PropertyTraits.defaults().asString(), null));
            addProperty(Property.create(KEY_DefinedDatePatterns_GyMMM,  PropertyTraits.defaults().asString(), null));
            addProperty(Property.create(KEY_DefinedDatePatterns_GyMMMEd, PropertyTraits.defaults().asString(), null));
            addProperty(Property.create(KEY_DefinedDatePatterns_GyMMMd, PropertyTraits.defaults().asString(), null));

            addProperty(Property.create(KEY_DefinedDatePatterns_H, PropertyTraits.defaults().asString(), null));

            addProperty(Property.create(KEY_DefinedDatePatterns_Hm, PropertyTraits.defaults().asString(), null));
            addProperty(Property.create(KEY_DefinedDatePatterns_Hms, PropertyTraits.defaults().asString(), null));
            addProperty(Property.create(KEY_DefinedDatePatterns_Hmsv, PropertyTraits.defaults().asString(), null));
            addProperty(Property.create(KEY_DefinedDatePatterns_Hmv, PropertyTraits.defaults().asString(), null));
            addProperty(Property.create(KEY_DefinedDatePatterns_M, PropertyTraits.defaults().asString(), null));
            addProperty(Property.create(KEY_DefinedDatePatterns_MEd, PropertyTraits.defaults().asString(), null));
            addProperty(Property.create(KEY_DefinedDatePatterns_MMM, PropertyTraits.defaults().asString(), null));
            addProperty(Property.create(KEY_DefinedDatePatterns_MMMEd, PropertyTraits.defaults().asString(), null));
            addProperty(Property.create(KEY_DefinedDatePatterns_MMMMd, PropertyTraits.defaults().asString(), null));
            addProperty(Property.create(KEY_DefinedDatePatterns_MMMMdd, PropertyTraits.defaults().asString(), null));
            addProperty(Property.create(KEY_DefinedDatePatterns_MMMd, PropertyTraits.defaults().asString(), null));
            addProperty(Property.create(KEY_DefinedDatePatterns_MMMdd, PropertyTraits.defaults().asString(), null));

            // MMMdj and MMMdjm are registered between MMMdd and Md, the same position they hold in
            // the constant list and in the field list.
            addProperty(Property.create(KEY_DefinedDatePatterns_MMMdj, PropertyTraits.defaults().asString(), null));

            addProperty(Property.create(KEY_DefinedDatePatterns_MMMdjm, PropertyTraits.defaults().asString(), null));

            addProperty(Property.create(KEY_DefinedDatePatterns_Md, PropertyTraits.defaults().asString(), null));

            // From here on the lowercase keys d, h, hm, hms, hmsv, hmv and ms are added; they sit
            // alongside the uppercase keys above without clashing because every key is matched by
            // exact case.
            addProperty(Property.create(KEY_DefinedDatePatterns_d, PropertyTraits.defaults().asString(), null));
            addProperty(Property.create(KEY_DefinedDatePatterns_h, PropertyTraits.defaults().asString(), null));
            addProperty(Property.create(KEY_DefinedDatePatterns_hm, PropertyTraits.defaults().asString(), null));
            addProperty(Property.create(KEY_DefinedDatePatterns_hms, PropertyTraits.defaults().asString(), null));
            addProperty(Property.create(KEY_DefinedDatePatterns_hmsv, PropertyTraits.defaults().asString(), null));
            addProperty(Property.create(KEY_DefinedDatePatterns_hmv, PropertyTraits.defaults().asString(), null));
            addProperty(Property.create(KEY_DefinedDatePatterns_ms, PropertyTraits.defaults().asString(), null));

            addProperty(Property.create(KEY_DefinedDatePatterns_y, PropertyTraits.defaults().asString(), null));
            addProperty(Property.create(KEY_DefinedDatePatterns_yM, PropertyTraits.defaults().asString(), null));
            addProperty(Property.create(KEY_DefinedDatePatterns_yMEd, PropertyTraits.defaults().asString(), null));
            addProperty(Property.create(KEY_DefinedDatePatterns_yMM, PropertyTraits.defaults().asString(), null));
            addProperty(Property.create(KEY_DefinedDatePatterns_yMMM, PropertyTraits.defaults().asString(), null));
            addProperty(Property.create(KEY_DefinedDatePatterns_yMMMEd, PropertyTraits.defaults().asString(), null));
            addProperty(Property.create(KEY_DefinedDatePatterns_yMMMd, PropertyTraits.defaults().asString(), null));
            addProperty(Property.create(KEY_DefinedDatePatterns_yMMdd, PropertyTraits.defaults().asString(), null));
            addProperty(Property.create(KEY_DefinedDatePatterns_yMd, PropertyTraits.defaults().asString(), null));

            // yQQQ and yQQQQ differ only in length, yet they are still two separate exact-match
            // keys, so each gets its own registration and its own field.
            addProperty(Property.create(KEY_DefinedDatePatterns_yQQQ, PropertyTraits.defaults().asString(), null));
            addProperty(Property.create(KEY_DefinedDatePatterns_yQQQQ, PropertyTraits.defaults().asString(), null));

            // Last registration. A key that had a constant and a field but no line in this method
            // would still be passed to patternFor by its field, but this property set would not
            // declare it.
            addProperty(Property.create(KEY_DefinedDatePatterns_yyyyMMMM, PropertyTraits.defaults().asString(), null));
        }
    }

    /**
     * Field initializers run in textual order, right after the super call returns, so patternFor
     * is called exactly once per field, sixty times in all, in the same order as the constants.
     * Each result is stored in a final field and cannot be reassigned afterwards. The annotation
     * and the initializer on every field use the same constant, so they can never name different
     * keys.
     */
    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_dateFull )
    private final String dateFull = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_dateFull);

    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_dateFullTimeMedium )
    private final String dateFullTimeMedium = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_dateFullTimeMedium);

    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_dateFullTimeShort )
    private final String dateFullTimeShort = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_dateFullTimeShort);

    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_dateLong )
    private final String dateLong = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_dateLong);

    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_dateLongTimeShort )
    private final String dateLongTimeShort = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_dateLongTimeShort);

    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_dateMedium )
    private final String dateMedium = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_dateMedium);

    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_dateShort )
    private final String dateShort = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_dateShort);

    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_datetimeFull )
    private final String datetimeFull = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_datetimeFull);

    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_datetimeLong )
    private final String datetimeLong = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_datetimeLong);

    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_datetimeMedium )
    private final String datetimeMedium = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_datetimeMedium);

    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_datetimeShort )
    private final String datetimeShort = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_datetimeShort);

    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_timeFull )
    private final String timeFull = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_timeFull);

    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_timeLong )
    private final String timeLong = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_timeLong);

    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_timeMedium )
    private final String timeMedium = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_timeMedium);

    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_timeShort )
    private final String timeShort = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_timeShort);

    /**
     * Each field name equals its key string exactly, case included, so the field for a given JSON
     * member name can be found by its spelling alone. E, Ed and the E-prefixed fields below are
     * independent of one another, and no field takes its value from another field.
     */
    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_E )
    private final String E = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_E);

    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_EHm )
    private final String EHm = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_EHm);

    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_EHms )
    private final String EHms = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_EHms);

    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_Ed )
    private final String Ed = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_Ed);

    /**
     * Ehm and Ehms are distinct from EHm and EHms above because Java identifiers, like the keys,
     * are case-sensitive; each of the four triggers its own patternFor call.
     */
    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_Ehm )
    private final String Ehm = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_Ehm);

    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_Ehms )
    private final String Ehms = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_Ehms);

    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_Gy )
    private final String Gy = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_Gy);

    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_GyMMM )
    private final String GyMMM = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_GyMMM);

    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_GyMMMEd )
    private final String GyMMMEd = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_GyMMMEd);

    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_GyMMMd )
    private final String GyMMMd = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_GyMMMd);

    /**
     * H gets its own patternFor call, separate from the one for h further down, so the two can
     * hold different values.
     */
    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_H )
    private final String H = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_H);

    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_Hm )
    private final String Hm = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_Hm);

    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_Hms )
    private final String Hms = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_Hms);

    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_Hmsv )
    private final String Hmsv = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_Hmsv);

    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_Hmv )
    private final String Hmv = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_Hmv);

    /**
     * M and MEd each do their own lookup. A key that shares a prefix with another, as M does with
     * MMM and Md, shares no state with it.
     */
    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_M )
    private final String M = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_M);

    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_MEd)
    private final String MEd = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_MEd);

    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_MMM )
    private final String MMM = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_MMM);

    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_MMMEd )
    private final String MMMEd = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_MMMEd);

    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_MMMMd )
    private final String MMMMd = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_MMMMd);

    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_MMMMdd )
    private final String MMMMdd = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_MMMMdd);

    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_MMMd )
    private final String MMMd = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_MMMd);

    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_MMMdd )
    private final String MMMdd = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_MMMdd);

    /**
     * MMMdj and MMMdjm follow the same pattern as the other fields. The shorter key is not taken
     * from the longer one, and the longer is not built by extending the shorter.
     */
    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_MMMdj )
    private final String MMMdj = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_MMMdj);

    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_MMMdjm )
    private final String MMMdjm = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_MMMdjm);

    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_Md )
    private final String Md = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_Md);

    /**
     * The single-letter field d is initialized exactly like the longer ones; its name is simply
     * the key text itself.
     */
    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_d )
    private final String d = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_d);

    /**
     * The lowercase h is a distinct final field from the uppercase H above, and it is filled by
     * patternFor with the key "h" only.
     */
    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_h )
    private final String h = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_h);

    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_hm )
    private final String hm = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_hm);

    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_hms )
    private final String hms = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_hms);

    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_hmsv )
    private final String hmsv = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_hmsv);

    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_hmv )
    private final String hmv = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_hmv);

    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_ms )
    private final String ms = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_ms);

    /**
     * The y field begins the group of year-prefixed keys; each of them, down to yyyyMMMM, is
     * looked up on its own by exact string.
     */
    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_y )
    private final String y = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_y);

    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_yM )
    private final String yM = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_yM);

    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_yMEd )
    private final String yMEd = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_yMEd);

    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_yMM )
    private final String yMM = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_yMM);

    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_yMMM )
    private final String yMMM = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_yMMM);

    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_yMMMEd )
    private final String yMMMEd = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_yMMMEd);

    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_yMMMd )
    private final String yMMMd = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_yMMMd);

    /**
     * yMMdd and yMd are different keys even though they begin the same way, so each is initialized
     * by its own patternFor call.
     */
    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_yMMdd )
    private final String yMMdd = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_yMMdd);

    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_yMd )
    private final String yMd = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_yMd);

    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_yQQQ )
    private final String yQQQ = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_yQQQ);

    /**
     * yQQQQ is looked up under a key one character longer than yQQQ, and the two fields never
     * share a value through that lookup.
     */
    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_yQQQQ )
    private final String yQQQQ = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_yQQQQ);

    /**
     * Last of the sixty initializers, and it runs after all the others. Unless one of the
     * patternFor calls throws, which ends construction, every field has been assigned by the time
     * the constructor returns.
     */
    @JsonKey(value = DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_yyyyMMMM )
    private final String yyyyMMMM = patternFor(DefinedDatePatternsPropertySet.KEY_DefinedDatePatterns_yyyyMMMM);

}
