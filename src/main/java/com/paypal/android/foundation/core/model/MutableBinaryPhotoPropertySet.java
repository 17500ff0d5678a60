/*
 * Declares one optional string property under the "data" key, which MutableBinaryPhoto writes its
 * base64 image to; no validator list is given.
 */
package com.paypal.android.foundation.core.model;

class MutableBinaryPhotoPropertySet extends PropertySet {

    public static final String KEY_MutablePhoto_base64EncodedImage = "data";

    @Override
    public void populateProperties() {
        super.populateProperties();

        addProperty(Property.create(KEY_MutablePhoto_base64EncodedImage,
                PropertyTraits.create()
                        .optional()
                        .stringType()
                        .validator(), null));
    }
}
