/*
 * Holds three optional, read-only color strings parsed from JSON. ImageMetadataPropertySet
 * declares them under the keys backgroundColor, foregroundColor and labelColor, and the
 * constructor copies each parsed value into a final field. Image carries it as its metadata
 * property and converts it to and from JSON text when parcelling, since this class offers no
 * Parcel support of its own.
 */
package com.paypal.android.foundation.core.model;

import org.json.JSONObject;

/**
 * <ImageMetadata>
 * <p/>
 * <property name="backgroundColor" type="String" traits="optional, immutable" />
 * <p/>
 * <property name="foregroundColor" type="String" traits="optional, immutable" />
 * <p/>
 * <property name="labelColor" type="String" traits="optional, immutable" />
 * <p/>
 * <p/>
 * <p/>
 * </ImageMetadata>
 * <p/>
 * <p/>
 *
 */

public class ImageColor extends DataObject{
    private final String backgroundColor;
    private final String foregroundColor;
    private final String labelColor;

    /**
     * Returns null, matching the read-only traits on every property declared below.
     */
    @Override
    protected Class getMutableClass() {
        return null;
    }

    protected ImageColor(JSONObject json, ParsingContext parsingContext) {
        super(json, parsingContext);
        this.backgroundColor = this.getString(ImageMetadataPropertySet.KEY_IMAGECOLOR_BACKGROUNDCOLOR);
        this.foregroundColor = this.getString(ImageMetadataPropertySet.KEY_IMAGECOLOR_FOREGROUNDCOLOR);
        this.labelColor = this.getString(ImageMetadataPropertySet.KEY_IMAGECOLOR_LABELCOLOR);
    }

    protected Class getPropertySetClass() {
        return ImageColor.ImageMetadataPropertySet.class;
    }

    public static class ImageMetadataPropertySet extends PropertySet {
        public static final String KEY_IMAGECOLOR_BACKGROUNDCOLOR = "backgroundColor";
        public static final String KEY_IMAGECOLOR_FOREGROUNDCOLOR = "foregroundColor";
        public static final String KEY_IMAGECOLOR_LABELCOLOR = "labelColor";

        /**
         * Calls super.defineProperties() first, so inherited properties are added before the three
         * color strings.
         */
        protected void defineProperties() {
            super.defineProperties();
            this.addProperty(Property.createString(KEY_IMAGECOLOR_BACKGROUNDCOLOR, PropertyTraits.builder().optional().readOnly(), null));
            this.addProperty(Property.createString(KEY_IMAGECOLOR_FOREGROUNDCOLOR, PropertyTraits.builder().optional().readOnly(), null));
            this.addProperty(Property.createString(KEY_IMAGECOLOR_LABELCOLOR, PropertyTraits.builder().optional().readOnly(), null));
        }
    }
}
