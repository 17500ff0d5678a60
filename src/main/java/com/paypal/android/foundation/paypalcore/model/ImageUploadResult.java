/*
 * Holds the result of an image upload: an asset id and a list of ImageUploadLink objects. JSON
 * parsing fills both from the keys in the nested property set. The parcel methods write the id and
 * then the typed list, and read them back in that same order, mirroring both values into the
 * property set.
 */
package com.paypal.android.foundation.paypalcore.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ImageUploadResult extends DataObject implements Parcelable {
    public static final Creator<ImageUploadResult> CREATOR = new Creator<ImageUploadResult>() {
        @Override
        public ImageUploadResult createFromParcel(Parcel in) {
            return new ImageUploadResult(in);
        }

        @Override
        public ImageUploadResult[] newArray(int size) {
            return new ImageUploadResult[size];
        }
    };
    private String assetId;
    private List<ImageUploadLink> links;

    protected ImageUploadResult(JSONObject source, ParsingContext context) {
        super(source, context);
        assetId = this.getString(ImageUploadResultPropertySet.KEY_imageUploadResult_assetId);
        // The list property declares ImageUploadLink as its element class, so this raw cast relies
        // on parsing having produced ImageUploadLink entries.
        links = (List) this.getObject(ImageUploadResultPropertySet.KEY_imageUploadResult_links);
    }

    @Override
    public Class getPropertySetClass() {
        return ImageUploadResultPropertySet.class;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // The property handles are fetched first but receive their new values only after the whole
        // parcel has been read.
        Property assetIdProperty = this.getPropertySet().getProperty(ImageUploadResultPropertySet.KEY_imageUploadResult_assetId);
        Property linksProperty = this.getPropertySet().getProperty(ImageUploadResultPropertySet.KEY_imageUploadResult_links);
        assetId = in.readString();

        // readTypedList fills an existing list, so a fresh one is created first; each element is
        // built by ImageUploadLink.CREATOR.
        links = new ArrayList<>();
        in.readTypedList(links, ImageUploadLink.CREATOR);
        assetIdProperty.setValue(assetId);
        linksProperty.setValue(links);
    }

    protected ImageUploadResult(Parcel in) {
        super(in);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.assetId);
        // Each element is written through its own writeToParcel, the counterpart of the CREATOR
        // used in readFromParcel.
        dest.writeTypedList(links);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    public static class ImageUploadResultPropertySet extends PropertySet {
        /**
         * The asset id key is snake_case, unlike the camelCase keys used by ImageUploadLink.
         */
        static final String KEY_imageUploadResult_assetId = "asset_id";
        static final String KEY_imageUploadResult_links = "links";

        @Override
        public void registerProperties() {
            super.registerProperties();
            this.addProperty(Property.stringProperty(KEY_imageUploadResult_assetId, PropertyTraits.create().required().nullable(), null));
            this.addProperty(Property.listProperty(KEY_imageUploadResult_links, ImageUploadLink.class, PropertyTraits.create().required(), null));
        }
    }
}
