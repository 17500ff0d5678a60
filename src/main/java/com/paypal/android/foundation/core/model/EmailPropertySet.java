/*
 * Property definitions for Email, added on top of those that ModelObjectPropertySet contributes
 * for the Email.Id identity.
 */
package com.paypal.android.foundation.core.model;

import java.util.List;

class EmailPropertySet extends ModelObjectPropertySet<Email.Id> {
    public static final String KEY_email_emailAddress = "emailAddress";
    public static final String KEY_email_confirmed = "confirmed";
    public static final String KEY_email_primary = "primary";
    public static final String KEY_skip_confirm_notification = "skipConfirmNotification";

    @Override
    protected Class<Email.Id> getIdClass() {
        return Email.Id.class;
    }

    @Override
    protected void initProperties() {
        // The base properties are added first, before the Email-specific ones.
        super.initProperties();
        // The address is required, must be non-empty and is checked by EmailValidator.
        addProperty(Property.createWithTraits(
                KEY_email_emailAddress,
                PropertyTraits.newTraits().required().build().nonEmpty(),
                EmailValidator.getInstance()));
        // confirmed and primary take no validators. skipConfirmNotification is marked optional.
        addProperty(Property.createBoolean(KEY_email_confirmed,(List)null));
        addProperty(Property.createBoolean(KEY_email_primary,(List)null));
        addProperty(Property.createBoolean(KEY_skip_confirm_notification,PropertyTraits.newTraits().optional(),null));
    }
}
