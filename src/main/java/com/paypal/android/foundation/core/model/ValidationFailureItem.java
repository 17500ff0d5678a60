/*
 * Models one field-level validation failure from a service, described by
 * ValidationFailureItemPropertySet. Besides copying the texts and the dotted fieldPath, the
 * constructor derives fieldId from fieldPath through stripFieldPrefix.
 */
package com.paypal.android.foundation.core.model;

import util.Preconditions;

import org.json.JSONObject;

public class ValidationFailureItem extends DataObject {
    private final String title;
    private final String message;
    private final String suggestion;
    private final String fieldPath;
    // fieldId is the same as fieldPath except it drops everything up to and including the first dot
    private final String fieldId;
    private final String code;
    private final String link;

    protected ValidationFailureItem(JSONObject jsonObject, ParsingContext context) {
        super(jsonObject, context);
        title = this.getStringProperty("title");
        message = this.getStringProperty("message");
        suggestion = this.getStringProperty("suggestion");
        fieldPath = this.getStringProperty("fieldPath");
        fieldId = stripFieldPrefix(fieldPath);
        code = this.getStringProperty("code");
        link = this.getStringProperty("link");
    }

    @Override
    protected Class getPropertySetClass() {
        return ValidationFailureItemPropertySet.class;
    }

    /**
     * fieldPath must be valid. A dot at index 0 is not stripped: "address.city.name" gives
     * "city.name", while "name" stays "name" and ".name" stays ".name".
     */
    private static String stripFieldPrefix(String fieldPathString) {
        Preconditions.checkValid(fieldPathString);

        String fieldIdString = fieldPathString;
        int firstDot = fieldIdString.indexOf('.');

        if (firstDot > 0) {
            fieldIdString = fieldIdString.substring(firstDot + 1);
        }

        return fieldIdString;
    }

    @Override
    protected Class getCompanionClass() {
        return null;
    }
}
