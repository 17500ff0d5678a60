/*
 * Represents one link returned for an uploaded image: URL, relation, title, media type, method,
 * size id, pixel width and height, and a default flag. Values arrive either from JSON, through the
 * keys the nested property set registers, or from a parcel, and both paths copy them into plain
 * fields. writeToParcel and readFromParcel share one fixed field order. Reading also pushes every
 * value back into the property set, so the fields and the property set hold the same values.
 */
package com.paypal.android.foundation.paypalcore.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

public class ImageUploadLink extends DataObject implements Parcelable {
    /**
     * Rebuilds links from parcels through the protected Parcel constructor; ImageUploadResult
     * passes it to readTypedList to restore its list of links.
     */
    public static final Creator<ImageUploadLink> CREATOR = new Creator<ImageUploadLink>() {
        @Override
        public ImageUploadLink createFromParcel(Parcel in) {
            return new ImageUploadLink(in);
        }

        @Override
        public ImageUploadLink[] newArray(int size) {
            return new ImageUploadLink[size];
        }
    };
    private String href;
    private String rel;
    private String title;
    private String mediaType;
    private String method;
    private int sizeId;
    private int width;
    private int height;
    private boolean isDefault;

    /**
     * Each field is read only after super has parsed the source, using the keys registered below.
     * The int and boolean properties are optional, so what an absent key yields depends on the
     * DataObject getters.
     */
    protected ImageUploadLink(JSONObject source, ParsingContext context) {
        super(source, context);
        href = this.getString(ImageUploadLinkPropertySet.KEY_imageUploadLink_href);
        rel = this.getString(ImageUploadLinkPropertySet.KEY_imageUploadLink_rel);
        title = this.getString(ImageUploadLinkPropertySet.KEY_imageUploadLink_title);
        mediaType = this.getString(ImageUploadLinkPropertySet.KEY_imageUploadLink_mediaType);
        method = this.getString(ImageUploadLinkPropertySet.KEY_imageUploadLink_method);
        sizeId = this.getInt(ImageUploadLinkPropertySet.KEY_imageUploadLink_sizeId);
        width = this.getInt(ImageUploadLinkPropertySet.KEY_imageUploadLink_width);
        height = this.getInt(ImageUploadLinkPropertySet.KEY_imageUploadLink_height);
        // Uses the literal key, which equals KEY_imageUploadLink_default, so the flag still
        // matches the registered property.
        isDefault = this.getBoolean("default");
    }

    @Override
    public Class getPropertySetClass() {
        return ImageUploadLinkPropertySet.class;
    }

    @Override
    public void readFromParcel(Parcel in) {
        href = in.readString();
        rel = in.readString();
        title = in.readString();
        mediaType = in.readString();
        method = in.readString();
        sizeId = in.readInt();
        width = in.readInt();
        height = in.readInt();
        // The boolean travels as a byte; zero reads as false and any other value as true, matching
        // the 1 or 0 written.
        isDefault = in.readByte() != 0;

        // Copies the unparceled values into the property set as well, so property lookups agree
        // with the fields afterwards.
        this.getPropertySet().getProperty(ImageUploadLinkPropertySet.KEY_imageUploadLink_href).setValue(href);
        this.getPropertySet().getProperty(ImageUploadLinkPropertySet.KEY_imageUploadLink_rel).setValue(rel);
        this.getPropertySet().getProperty(ImageUploadLinkPropertySet.KEY_imageUploadLink_title).setValue(title);
        this.getPropertySet().getProperty(ImageUploadLinkPropertySet.KEY_imageUploadLink_mediaType).setValue(mediaType);
        this.getPropertySet().getProperty(ImageUploadLinkPropertySet.KEY_imageUploadLink_method).setValue(method);
        this.getPropertySet().getProperty(ImageUploadLinkPropertySet.KEY_imageUploadLink_sizeId).setValue(sizeId);
        this.getPropertySet().getProperty(ImageUploadLinkPropertySet.KEY_imageUploadLink_width).setValue(width);
        this.getPropertySet().getProperty(ImageUploadLinkPropertySet.KEY_imageUploadLink_height).setValue(height);
        this.getPropertySet().getProperty(ImageUploadLinkPropertySet.KEY_imageUploadLink_default).setValue(isDefault);
    }

    protected ImageUploadLink(Parcel in) {
        super(in);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(href);
        dest.writeString(rel);
        dest.writeString(title);
        dest.writeString(mediaType);
        dest.writeString(method);
        dest.writeInt(sizeId);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeByte((byte) (isDefault ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    /**
     * Declares the nine JSON keys and their traits. The five strings are required but may be null,
     * while sizeId, width, height and default are optional.
     */
    public static class ImageUploadLinkPropertySet extends PropertySet {
        static final String KEY_imageUploadLink_href = "href";
        static final String KEY_imageUploadLink_rel = "rel";
        static final String KEY_imageUploadLink_title = "title";
        static final String KEY_imageUploadLink_mediaType = "mediaType";
        static final String KEY_imageUploadLink_method = "method";
        static final String KEY_imageUploadLink_sizeId = "sizeId";
        static final String KEY_imageUploadLink_width = "width";
        static final String KEY_imageUploadLink_height = "height";
        static final String KEY_imageUploadLink_default = "default";

        @Override
        public void registerProperties() {
            super.registerProperties();
            this.addProperty(Property.stringProperty(KEY_imageUploadLink_href, PropertyTraits.create().required().nullable(), null));
            this.addProperty(Property.stringProperty(KEY_imageUploadLink_rel, PropertyTraits.create().required().nullable(), null));
            this.addProperty(Property.stringProperty(KEY_imageUploadLink_title, PropertyTraits.create().required().nullable(), null));
            this.addProperty(Property.stringProperty(KEY_imageUploadLink_mediaType, PropertyTraits.create().required().nullable(), null));
            this.addProperty(Property.stringProperty(KEY_imageUploadLink_method, PropertyTraits.create().required().nullable(), null));
            this.addProperty(Property.intProperty(KEY_imageUploadLink_sizeId, PropertyTraits.create().optional(), null));
            this.addProperty(Property.intProperty(KEY_imageUploadLink_width, PropertyTraits.create().optional(), null));
            this.addProperty(Property.intProperty(KEY_imageUploadLink_height, PropertyTraits.create().optional(), null));
            this.addProperty(Property.booleanProperty(KEY_imageUploadLink_default, PropertyTraits.create().optional(), null));
        }
    }
}
