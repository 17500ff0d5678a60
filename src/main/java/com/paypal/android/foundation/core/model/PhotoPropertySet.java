package com.paypal.android.foundation.core.model;

/**
 * Adds required height and width keys to the image properties. Photo reads them as strings and
 * parses them to integers, falling back to zero.
 */
class PhotoPropertySet extends Image.ImagePropertySet {

    public static final String KEY_photo_height = "height";
    public static final String KEY_photo_width = "width";

    @Override
    protected void defineProperties() {
        super.defineProperties();

        addProperty(Property.create(KEY_photo_height, PropertyTraits.traits().required(),
          null));
        addProperty(Property.create(KEY_photo_width, PropertyTraits.traits().required(), null));
    }
}
