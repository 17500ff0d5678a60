/*
 * Card image model holding front and back image URLs. The constructor reads both strings by key.
 * The property set registers both keys with no validators: the front one nullable and required,
 * the back one read-only and required. getMutableClass returns null.
 */
package com.paypal.android.foundation.account.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

/**
 * Encodes a card images of front and back.
 */

public class CardImages extends DataObject {
    /**
     * Both fields are assigned only in the constructor, and this class declares no getters for
     * them.
     */
    private String frontUrl;            ///< URL for front image
    private String backUrl;             ///< URL for back image

    /// Overrides getPropertySetClass in DataObject base class.
    @Override
    public Class getPropertySetClass() {
        return CardImagesPropertySet.class;
    }

    /**
     * The lookups use the KEY_CardImages_ constants, whose values frontUrl and backUrl are the
     * field names read from the JSON.
     */
    protected CardImages(JSONObject jsonObject, ParsingContext parsingCtx) {
        super(jsonObject, parsingCtx);
        frontUrl = getString(CardImagesPropertySet.KEY_CardImages_frontUrl);
        backUrl = getString(CardImagesPropertySet.KEY_CardImages_backUrl);
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    public static class CardImagesPropertySet extends PropertySet {
        public static final String KEY_CardImages_frontUrl = "frontUrl";
        public static final String KEY_CardImages_backUrl = "backUrl";

        @Override
        public void initialize() {
            super.initialize();
            addProperty(Property.create(
                    KEY_CardImages_frontUrl,
                    PropertyTraits.create().nullable().required(),
                    null));


            addProperty(Property.create(
                    KEY_CardImages_backUrl,
                    PropertyTraits.create().readOnly().required(),
                    null));
        }
    }
}
