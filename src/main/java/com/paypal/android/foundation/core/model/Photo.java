package com.paypal.android.foundation.core.model;

import org.json.JSONObject;

/**
 * Photo represents photo information with a height and a width.
 */
public class Photo extends Image {

    /**
     * Zero stands for a dimension that could not be parsed.
     */
    public static final int VALUE_INVALID = 0;
    private final int height;
    private final int width;

    public Photo(JSONObject jsonObject, ParsingContext ctx) {
        super(jsonObject, ctx);
        int tempHeight = VALUE_INVALID;
        int tempWidth = VALUE_INVALID;
        try {
            // Width is assigned before height so that one bad value leaves both at VALUE_INVALID;
            // for "10" and "x", both stay 0.
            int parsedHeight = Integer.valueOf(getString(PhotoPropertySet.KEY_photo_height));
            tempWidth = Integer.valueOf(getString(PhotoPropertySet.KEY_photo_width));
            tempHeight = parsedHeight;
        } catch (NumberFormatException e) {
            //default values for height and width are set, so no need for an explicit set here
        }
        this.height = tempHeight;
        this.width = tempWidth;
    }

    @Override
    protected Class getPropertySetClass() {
        return PhotoPropertySet.class;
    }

    @Override
    public Class getMutableClass() {
        // A null mutable class means Photo has no editable form.
        return null;
    }
}
