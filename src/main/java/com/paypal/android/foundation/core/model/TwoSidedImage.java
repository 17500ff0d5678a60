/*
 * Reads a pair of front and back images from JSON through TwoSidedImagePropertySet. After the base
 * class has taken in the object, the constructor reads both Image values.
 */
package com.paypal.android.foundation.core.model;

import org.json.JSONObject;

public class TwoSidedImage extends DataObject {
    private final Image back;
    private final Image front;

    public TwoSidedImage(JSONObject object, ParsingContext context) {
        super(object, context);
        back = (Image) this.getObjectProperty("back");
        front = (Image) this.getObjectProperty("front");
    }

    @Override
    protected Class getPropertySetClass() {
        return TwoSidedImagePropertySet.class;
    }

    @Override
    protected Class getCompanionClass() {
        return null;
    }

    public static class TwoSidedImagePropertySet extends PropertySet {
        public static final String KEY_TwoSidedImage_back = "back";
        public static final String KEY_TwoSidedImage_front = "front";

        @Override
        protected void defineProperties() {
            super.defineProperties();
            // back is declared optional, so the back field may end up null. front is declared
            // required.
            addProperty(Property.objectProperty("back", Image.class, PropertyTraits.create().optional(), null));
            addProperty(Property.objectProperty("front", Image.class, PropertyTraits.create().required(), null));
        }
    }
}
