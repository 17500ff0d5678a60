/*
 * Holds an image reference built either from JSON through ImagePropertySet or from a Parcel
 * through CREATOR. The JSON constructor copies the parsed url, metadata and provider values into
 * fields. The Parcel path restores the same fields and then pushes them back into the property set
 * so both views agree. Equality and hashing use exactly those three fields.
 */
package com.paypal.android.foundation.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import common.PropertyTranslator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <Image>
 * <p/>
 * <property name="url" type="String" traits="required" />
 * <p/>
 * <property name="metadata" type="ImageColor" traits="optional" />
 * <p/>
 * </Image>
 *
 */

public class Image extends DataObject implements Parcelable{
    private String url;
    private ImageColor imageColor;
    private MediaProvider provider;

    @Override
    public Class getMutableClass() {
        return null;
    }

    @Override
    protected void readFromParcel(Parcel in){
        // Read order must match writeToParcel: url first, then metadata, then provider. A null url
        // fails here instead of producing an Image whose equals would throw.
        this.url = Objects.requireNonNull(in.readString());
        // ImageColor is not Parcelable, so its JSON text is carried.
        String imageColorJson = in.readString();
        // Metadata that is absent, or whose JSON text fails to parse, is restored as null rather
        // than aborting the whole read.
        try {
            this.imageColor = imageColorJson == null ? null
                    : DataObject.deserialize(ImageColor.class, new JSONObject(imageColorJson), null);
        } catch (JSONException e) {
            this.imageColor = null;
        }
        this.provider = (MediaProvider) in.readSerializable();

        // Writing the restored values into the properties makes property lookups return the same
        // url, metadata and provider as the fields after a parcel read.
        PropertySet propertySet = getPropertySet();
        propertySet.getProperty(ImagePropertySet.KEY_image_url).setValue((Object) this.url);
        propertySet.getProperty(ImagePropertySet.KEY_image_metadata).setValue(this.imageColor);
        propertySet.getProperty(ImagePropertySet.KEY_image_provider).setValue(this.provider);
    }

    protected Image(Parcel src){
        super(src);
    }

    @Override
    public int describeContents(){
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags){
        // url, metadata and provider are written so a parcel round trip restores an equal Image.
        dest.writeString(this.url);
        // A null metadata is written as a null string, which readFromParcel turns back into a null
        // imageColor.
        dest.writeString(this.imageColor == null ? null
                : this.imageColor.toJson((ParsingContext) null).toString());
        dest.writeSerializable(this.provider);
    }

    @Override
    public boolean equals(Object o){
        if(this == o){return true;}
        if(o == null || getClass() != o.getClass()){return false;}
        Image image = (Image) o;
        // url is compared with equals, metadata with Objects.equals so two null metadata match,
        // and provider by reference.
        return this.url.equals(image.url) && Objects.equals(this.imageColor, image.imageColor) && this.provider == image
                .provider;
    }

    @Override
    public int hashCode(){
        // Hashes the same three fields that equals compares, so equal images hash alike.
        return Objects.hash(new Object[]{this.url, this.imageColor, this.provider});
    }

    public String getUrl(){
        return this.url;
    }

    public Image(JSONObject json, ParsingContext parsingContext){
        super(json, parsingContext);
        this.url = getString(ImagePropertySet.KEY_image_url);
        this.imageColor = this.getValue(ImagePropertySet.KEY_image_metadata);
        this.provider = this.getValue(ImagePropertySet.KEY_image_provider);
    }

    protected Class getPropertySetClass(){
        return Image.ImagePropertySet.class;
    }

    public static class ImagePropertySet extends PropertySet{
        public static final String KEY_image_url = "url";
        public static final String KEY_image_metadata = "metadata";
        public static final String KEY_image_provider = "provider";

        @Override
        protected void defineProperties(){
            super.defineProperties();
            // Only url is declared required; metadata and provider are declared optional.
            this.addProperty(Property.createString(KEY_image_url, PropertyTraits.builder().required(), null));
            this.addProperty(Property.createObject(KEY_image_metadata, ImageColor.class, PropertyTraits.builder()
                    .optional(), null));
            this.addProperty(Property.create(KEY_image_provider, new ProviderPropertyTranslator(), PropertyTraits
                    .builder().optional(), null));
        }
    }

    /**
     * Binds the provider property to MediaProvider and supplies MediaProvider.UNKNOWN as its
     * unknown value; the private constructor is still reachable from ImagePropertySet because both
     * are nested in Image.
     */
    static class ProviderPropertyTranslator extends PropertyTranslator{
        public Class getObjectClass(){
            return MediaProvider.class;
        }

        @Override
        public Object getUnknownValue(){
            return MediaProvider.UNKNOWN;
        }

        private ProviderPropertyTranslator(){
        }
    }

    /**
     * Rebuilds an Image through the protected Parcel constructor; newArray only allocates the
     * array.
     */
    public static final Creator<Image> CREATOR = new Creator<Image>(){
        public Image createFromParcel(Parcel source){
            return new Image(source);
        }

        public Image[] newArray(int size){
            return new Image[size];
        }
    };
}
