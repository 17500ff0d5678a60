/*
 * Wraps a JSON response whose "contacts" array is parsed into a list of Contact objects.
 * ContactListResultPropertySet registers that list with Contact as its element class, and the
 * constructor reads it back by the same key, so each entry goes through Contact's own property
 * set.
 */
package com.paypal.android.foundation.account.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.util.List;

import org.json.JSONObject;

public class ContactListResult extends DataObject {

    /**
     * The element type comes from the Contact class passed to Property.createList, and the raw
     * List cast relies on it.
     */
    private List<Contact> contacts;

    protected ContactListResult(JSONObject jsonObject, ParsingContext parsingContext) {
        super(jsonObject, parsingContext);

        this.contacts = (List) getObject(ContactListResultPropertySet.KEY_ContactListResult_contacts);
    }

    @Override
    public Class getPropertySetClass() {
        return ContactListResultPropertySet.class;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    public static class ContactListResultPropertySet extends PropertySet {

        public static final String KEY_ContactListResult_contacts = "contacts";


        @Override
        public void registerProperties() {

            super.registerProperties();
            // Registered after the parent's properties; the key constant is shared with the
            // constructor, so one rename changes both.
            addProperty(Property.createList(KEY_ContactListResult_contacts, Contact.class,
                    PropertyTraits.with().required(), null));
        }
    }
}
