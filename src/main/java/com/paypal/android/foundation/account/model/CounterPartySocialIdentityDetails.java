/*
 * Holds details about a payment counterparty parsed from JSON: payer id, nested identifier info,
 * slug, photo, display, first, last and business names, and recipient capabilities.
 * CounterPartySocialIdentityDetailsPropertySet registers each JSON key with its type and traits.
 * The constructor then fetches every value back by the same key through the DataObject getters,
 * casting each object property to the class registered for it. The nested identifier is a
 * CounterPartyInfo, parsed from its own JSON object with "id" and "type" keys.
 */
package com.paypal.android.foundation.account.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Photo;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;
import com.paypal.android.foundation.sendmoney.model.RecipientCapabilities;

import org.json.JSONObject;

public class CounterPartySocialIdentityDetails extends DataObject {

    private final String counterPartyPayerId;

    /**
     * Parsed from the "payee" key, not from a key named after the field; its id and id type come
     * from CounterPartyInfo.
     */
    private final CounterPartyInfo counterPartyInfo;

    private final String counterPartySlug;

    private final Photo counterPartyPhoto;

    private final String counterPartyDisplayName;

    private final String counterPartyFirstName;

    private final String counterPartyLastName;

    private final String counterPartyBusinessName;

    /**
     * Read from the "assessCapabilities" key.
     */
    private final RecipientCapabilities counterPartyAssessCapabilities;

    protected CounterPartySocialIdentityDetails(JSONObject jsonObject, ParsingContext parsingContext) {
        super(jsonObject, parsingContext);

        // getString and getObject use the same private key constants that the property set
        // registers, so renaming a key changes both the registration and the lookup.
        this.counterPartyPayerId = getString(CounterPartySocialIdentityDetailsPropertySet.KEY_counter_party_payer_id);
        this.counterPartyInfo = (CounterPartyInfo) getObject(
                CounterPartySocialIdentityDetailsPropertySet.KEY_counter_party_info);
        this.counterPartySlug = getString(CounterPartySocialIdentityDetailsPropertySet.KEY_counter_party_slug);
        this.counterPartyPhoto = (Photo) getObject(CounterPartySocialIdentityDetailsPropertySet.KEY_counter_party_photo);
        this.counterPartyDisplayName = getString(
                CounterPartySocialIdentityDetailsPropertySet.KEY_counter_party_display_name);
        this.counterPartyFirstName = getString(
                CounterPartySocialIdentityDetailsPropertySet.KEY_counter_party_first_name);
        this.counterPartyLastName = getString(
                CounterPartySocialIdentityDetailsPropertySet.KEY_counter_party_last_name);
        this.counterPartyBusinessName = getString(
                CounterPartySocialIdentityDetailsPropertySet.KEY_counter_party_business_name);
        // This cast must match the RecipientCapabilities class registered for the key; registering
        // any other class would make it fail with a ClassCastException at runtime.
        this.counterPartyAssessCapabilities = (RecipientCapabilities) getObject(
                CounterPartySocialIdentityDetailsPropertySet.KEY_counter_party_assess_capabilities);
    }

    @Override
    public Class getPropertySetClass() {
        return CounterPartySocialIdentityDetailsPropertySet.class;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    public static class CounterPartySocialIdentityDetailsPropertySet extends PropertySet {

        /**
         * Each string is the JSON field name a value is read from; several differ from the field
         * names they fill, such as "payee" and "assessCapabilities".
         */
        private static final String KEY_counter_party_payer_id = "payerId";
        private static final String KEY_counter_party_info = "payee";
        private static final String KEY_counter_party_slug = "slug";
        private static final String KEY_counter_party_photo = "photo";
        private static final String KEY_counter_party_display_name = "displayName";
        private static final String KEY_counter_party_first_name = "firstName";
        private static final String KEY_counter_party_last_name = "lastName";
        private static final String KEY_counter_party_business_name = "businessName";
        private static final String KEY_counter_party_assess_capabilities = "assessCapabilities";


        @Override
        public void registerProperties() {

            // The parent set's properties are registered before this set adds its own nine.
            super.registerProperties();

            // Payer id, payee info and the name fields, business name included, are nullable. Slug,
            // photo and capabilities are marked required.
            addProperty(Property.createString(KEY_counter_party_payer_id,
                    PropertyTraits.with().nullable(), null));
            // The nested payee object is parsed as a CounterPartyInfo, whose own property set
            // reads its "id" and "type" keys.
            addProperty(Property.createObject(KEY_counter_party_info, CounterPartyInfo.class,
                    PropertyTraits.with().nullable(), null));
            addProperty(Property.createString(KEY_counter_party_slug,
                    PropertyTraits.with().required(), null));
            addProperty(Property.createObject(KEY_counter_party_photo, Photo.class, PropertyTraits.with().required(), null));
            addProperty(Property.createString(KEY_counter_party_display_name,
                    PropertyTraits.with().nullable(), null));
            addProperty(Property.createString(KEY_counter_party_first_name,
                    PropertyTraits.with().nullable(), null));
            addProperty(Property.createString(KEY_counter_party_last_name,
                    PropertyTraits.with().nullable(), null));
            // The business name is nullable, like the personal name fields.
            addProperty(Property.createString(KEY_counter_party_business_name,
                    PropertyTraits.with().nullable(), null));
            // Registered with RecipientCapabilities as its class, matching the cast in the
            // constructor.
            addProperty(Property.createObject(KEY_counter_party_assess_capabilities, RecipientCapabilities.class,
                    PropertyTraits.with().required(), null));
        }
    }
}
