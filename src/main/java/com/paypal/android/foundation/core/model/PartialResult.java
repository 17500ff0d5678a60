/*
 * Parses a partial result from JSON, exposing the list of failure messages with resource info,
 * which its property set defines as optional. It has no mutable counterpart, so getMutableClass
 * returns null.
 */
package com.paypal.android.foundation.core.model;

import com.paypal.android.foundation.core.message.FailureMessageWithResourceInfo;

import java.util.List;

import org.json.JSONObject;

public class PartialResult extends DataObject implements MultiFailureMessages {
    /**
     * Field initializers run after the base constructor returns, so this reads the value once,
     * after the JSON has been parsed.
     */
    private final List<FailureMessageWithResourceInfo> failureMessageWithResourceInfo = ((List) getObject("failureMessagesWithResourceInfo"));

    public static class PartialResultPropertySet extends PropertySet {
        public static final String KEY_partialResult_failureMessages = "failureMessagesWithResourceInfo";

        @Override
        public void defineProperties() {
            super.defineProperties();
            addProperty(Property.newListProperty("failureMessagesWithResourceInfo", FailureMessageWithResourceInfo.class, PropertyTraits.traits().optional(), null));
        }
    }

    public PartialResult(JSONObject jsonObject, ParsingContext parsingContext) {
        super(jsonObject, parsingContext);
    }

    @Override
    protected Class getPropertySetClass() {
        return PartialResultPropertySet.class;
    }

    @Override
    protected Class getMutableClass() {
        return null;
    }
}
