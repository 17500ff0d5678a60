/*
 * Describes a property whose value is a list, accepting either a java.util.List or an org.json
 * JSONArray. Validation, conversion and emptiness checks branch on which of the two they are given
 * and hand each element to a caller-supplied block. Before every element call, the element
 * position is set on the shared ParsingContext so failures can be tied to an index. Conversion
 * turns a List into a JSONArray and a JSONArray into a List, so the same method serves both
 * directions.
 */
package com.paypal.android.foundation.core.model;

import java.util.ArrayList;
import java.util.List;

import common.Assertions;
import common.Logger;
import common.Preconditions;

import org.json.JSONArray;

/**
 * ListProperty implements List property.  It has a sub-property which describes type of the list value.  It
 * supports nested ListProperty as well.
 */
public class ListProperty extends Property {
    private static final Logger logger = Logger.getLogger(ListProperty.class);


    protected ListProperty(String name, Object value, PropertyTraits propertyTraits, List<PropertyValidator> propertyValidators) {
        super(name,value,propertyTraits, propertyValidators);

    }


    /**
     * Accepts any traits, so every PropertyTraits combination is allowed on a list.
     */
    @Override
    protected boolean supportsTraits(PropertyTraits propertyTraits) {
        return true;
    }

    // Validates list elements.
    // Returns true if all elements in the list is of valid type and return the value of last element validation.
    // If failure occurs, add parsing failure to parsingContext and return false immediately.
    protected boolean validate(Object value, final ValidationBlock<Object> validationBlock, final ParsingContext parsingContext) {
        Preconditions.checkNotNull(value);
        Preconditions.checkNotNull(validationBlock);
        Preconditions.checkNotNull(parsingContext);

        // An empty List or JSONArray never enters its loop, so it validates as true.
        boolean success = true;

        // Any other type is recorded once as an error and skips both loops.
        if (!(value instanceof List) && !(value instanceof JSONArray)) {
            success = false;
            parsingContext.addError(this, "List or JSONArray");
        }
        if(success && value instanceof List){
            List<Object> list = (List<Object>)value;

            int index=0;
            for(Object object : list){
                parsingContext.setIndex(index);
                success = validationBlock.validate(object, parsingContext);
                if(!success){
                    break;
                }
                index++;
            }
        }else if(success && (value instanceof JSONArray)) {
            JSONArray array = (JSONArray) value;
            // Validates each object in json array
            for (int i = 0; i < array.length(); i++) {
                parsingContext.setIndex(i);
                Object obj = array.opt(i);
                success = validationBlock.validate(obj, parsingContext);
                if (!success) {
                    break;
                }
            }
        }

        return success;
    }

    // Validates and converts list of objects.  In case of failure, it returns null and adds parsing failure to
    // parsingContext.
    protected Object convert(Object value, final ObjectBlock<Object> objectBlock, final ParsingContext parsingContext) {
        Preconditions.checkNotNull(value);
        Assertions.check((value instanceof List) || (value instanceof JSONArray), "");
        Preconditions.checkNotNull(objectBlock);
        Preconditions.checkNotNull(parsingContext);


        // List to JSONArray is strict: one element whose conversion returns null makes the whole
        // result null. For example, a three-element list whose second element fails converts the
        // first, then returns null without trying the third.
        if (value instanceof List ) {
            List<Object> list = (List<Object>)value;
            JSONArray array = new JSONArray();

            int index=0;
            for(Object object : list){
                parsingContext.setIndex(index);
                Object jsonObj = objectBlock.convert(object, parsingContext);
                if(jsonObj != null) {
                    array.put(jsonObj);
                } else {
                    return null;
                }

                index++;
            }
            return array;
        }else if(value instanceof JSONArray) {
                // JSONArray to List is lenient: failing elements are logged and dropped. A
                // JSONArray of three where element 1 converts to null yields a two-element list
                // holding the results for elements 0 and 2.
                List<Object> resultList = new ArrayList<Object>();
                JSONArray array = (JSONArray) value;
                // convert each object in json array
                for (int i = 0; i < array.length(); i++) {
                    parsingContext.setIndex(i);
                    Object obj = array.opt(i);
                    Object jsonObj = objectBlock.convert(obj, parsingContext);
                    if (jsonObj != null) {
                        resultList.add(jsonObj);
                    } else {
                        logger.warn("List element %d for %s discarded", i, getName());
                    }
                }
                return resultList;
            }

            // Reached only when value is neither a List nor a JSONArray.
            return null;
    }


    @Override
    protected boolean isNotEmpty(Object value, ParsingContext parsingContext) {
        Preconditions.checkNotNull(value);
        Preconditions.checkNotNull(parsingContext);

        boolean result = false;
        // Emptiness means a size or length above zero; a value of another type records a
        // wrong-type error and counts as empty.
        if (value instanceof List)  {
            List<Object> list = (List<Object>) value;
            result = list.size() > 0;
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            result = array.length() > 0;
        } else {
            parsingContext.addWrongType(this, value);
        }
        return result;

    }


    @Override
    protected  boolean valueEquals(Object o){
        boolean isEquals = false;
        // Only a List argument can compare equal; a JSONArray or null argument returns false even
        // if it holds the same elements.
        if(o instanceof List){
            List<Object> list1 = (List<Object>) getValue();
            List<Object> list2 = (List<Object>) o;
            isEquals = true;
            // If length don't match, return false immediately.
            if((isEquals && (list1.size() != list2.size()))){
                isEquals = false;
            }
            if(isEquals) {
                // Compare value one by one
                for (int i = 0; i < list1.size(); i++) {
                    Object obj1 = list1.get(i);
                    Object obj2 = list2.get(i);
                    // Elements are compared pairwise in order with equals. Two nulls at one
                    // position match, a null against a non-null does not, and the first mismatch
                    // ends the loop. So [a, null] equals [a, null] but not [a, b].
                    if(isEquals && (obj1 != null) && (obj2 != null)) {
                        isEquals = obj1.equals(obj2);
                    } else if((obj1 == null) && (obj2 == null)){
                        isEquals = true; // Both null are considered equal
                    } else {
                        isEquals = false;
                    }
                    if(!isEquals){
                        break;
                    }
                }
            }
        }
        return isEquals;
    }

}
