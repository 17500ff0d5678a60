/*
 * Declares which JSON fields a ValidationFailureItem accepts and the traits each must meet. The
 * key constants name the same fields that defineProperties registers.
 */
package com.paypal.android.foundation.core.model;

class ValidationFailureItemPropertySet extends PropertySet {
    static final String KEY_validationFailureItem_title = "title";
    static final String KEY_validationFailureItem_message = "message";
    static final String KEY_validationFailureItem_suggestion = "suggestion";
    /**
     * The field name expressed as a path whose parts are separated by dots.
     */
    static final String KEY_validationFailureItem_fieldPath = "fieldPath";
    static final String KEY_validationFailureItem_code = "code";
    static final String KEY_validationFailureItem_link = "link";

    @Override
    protected void defineProperties() {
        super.defineProperties();
        this.addProperty(Property.stringProperty("title", PropertyTraits.create().optional(), null));
        this.addProperty(Property.stringProperty("message", PropertyTraits.create().optional(), null));
        this.addProperty(Property.stringProperty("suggestion", PropertyTraits.create().optional(), null));
        // fieldPath is the only required field and must be non-empty, matching the checkValid in
        // ValidationFailureItem.stripFieldPrefix. The other five fields may be missing.
        this.addProperty(Property.stringProperty("fieldPath", PropertyTraits.create().required().nonEmpty(), null));
        this.addProperty(Property.stringProperty("code", PropertyTraits.create().optional(), null));
        this.addProperty(Property.stringProperty("link", PropertyTraits.create().optional(), null));
    }
}
