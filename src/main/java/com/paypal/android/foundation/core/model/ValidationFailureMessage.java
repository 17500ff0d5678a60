/*
 * Service message carrying a list of validation failure items, read from the parsed JSON under the
 * key its property set declares required.
 */
package com.paypal.android.foundation.core.model;

import java.util.List;

import org.json.JSONObject;

public class ValidationFailureMessage extends ServiceMessage {
    /**
     * Field initializers run after super(...) returns, so getValue is called only once the
     * superclass constructor is done; this literal must stay equal to
     * KEY_validationFailureMessage_validationItems.
     */
    private final List<ValidationFailureItem> validationItems = ((List) getValue("validationItems"));
    
    protected ValidationFailureMessage(JSONObject jsonObject, ParsingContext parsingContext) {
        super(jsonObject, parsingContext);
    }

    @Override
    protected Class getPropertySetClass() {
        return ValidationFailureMessagePropertySet.class;
    }
}
