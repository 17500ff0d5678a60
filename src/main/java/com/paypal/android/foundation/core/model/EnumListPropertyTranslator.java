/*
 * Translates between a JSON array of strings and a List of one enum type. Incoming entries go one
 * by one through an EnumPropertyTranslator built on the spot from this translator's enum type and
 * unknown value. Outgoing lists are copied into a new JSONArray. Input of the wrong type is logged
 * and yields null instead of throwing.
 */
package com.paypal.android.foundation.core.model;

import java.util.ArrayList;
import java.util.List;

import util.EnumPropertyTranslator;
import util.Logger;
import util.Preconditions;

import org.json.JSONArray;
import org.json.JSONException;

public class EnumListPropertyTranslator<T extends Enum> implements PropertyTranslator {
    private static final Logger log = Logger.getLogger(EnumListPropertyTranslator.class);

    private Class enumType;
    private Object unKnown;

    @Override
    public Object translateToComplexObject(Object inputObject) {
        return toEnumList(inputObject);
    }

    @Override
    public Object translateToSimpleObject(Object inputObject) {
        return toJsonArray(inputObject);
    }

    /**
     * The unknown value must match the enum type, because it is handed to the inner translator as
     * its fallback.
     */
    public EnumListPropertyTranslator(Class<T> type, Object unKnown) {
        Preconditions.checkNotNull(type);
        Preconditions.checkType(unKnown, type);

        this.enumType = type;
        this.unKnown = unKnown;
    }

    @Override
    public Class getExternalType() {
        return JSONArray.class;
    }

    @Override
    public Class getInternalType() {
        return List.class;
    }

    public List<T> toEnumList(Object object) {
        List<T> enumList = null;
        // Null input or input that is not a JSONArray skips to the else branch and returns null.
        if (object != null && getExternalType().isInstance(object)) {
            JSONArray jsonArray = (JSONArray) object;
            // Instantiate an EnumPropertyTranslator instance to use as helper for this list
            EnumPropertyTranslator translator = new EnumPropertyTranslator() {
                @Override
                public Class getEnumType() {
                    return enumType;
                }

                @Override
                public Object getUnknownValue() {
                    return unKnown;
                }
            };

            enumList = new ArrayList<>();
            String value;
            for (int i = 0; i < jsonArray.length(); i++) {
                // value is reset so that the log shows null when getString itself failed.
                value = null;
                try {
                    value = jsonArray.getString(i);
                    // An entry that throws JSONException is logged and skipped, so the list can be
                    // shorter than the array. For example, a 3-entry array with one failing entry
                    // yields 2 items.
                    enumList.add((T) translator.translateToComplexObject(value));
                } catch (JSONException e) {
                    log.log("Error while translating value(%s)to Enum(%s)", value, enumType);
                }
            }
        } else {
            log.log("translateToComplexObject: Wrong object type received(%s), expected(%s)", object, getExternalType());
        }

        return enumList;
    }

    public JSONArray toJsonArray(Object object) {
        JSONArray jsonArray = null;
        // Null input or input that is not a List yields null after logging.
        if (object != null && getInternalType().isInstance(object)) {
            List<Enum> list = (List<Enum>) object;
            jsonArray = new JSONArray();
            for (Enum item : list) {
                // Each Enum is put into the array as-is, with no translation to a string here.
                jsonArray.put(item);
            }
        } else {
            log.log("translateToSimpleObject: Wrong object type received(%s), expected(%s)", object, getInternalType());
        }

        return jsonArray;
    }

}
