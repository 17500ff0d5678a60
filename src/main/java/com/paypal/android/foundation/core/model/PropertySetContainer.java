/*
 * Lets an object expose its backing PropertySet and serialize itself to JSON with a parsing
 * context.
 */
package com.paypal.android.foundation.core.model;

import org.json.JSONObject;

public interface PropertySetContainer {
    PropertySet getPropertySet();

    JSONObject toJson(ParsingContext parsingContext);
}
