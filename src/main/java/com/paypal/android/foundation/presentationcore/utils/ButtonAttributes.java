/*
 * Holds the text, accessibility description, link and style of one button and carries them between
 * components as a Parcelable.
 */
package com.paypal.android.foundation.presentationcore.utils;

import android.os.Parcel;
import android.os.Parcelable;

public class ButtonAttributes implements Parcelable {
    private String text;
    private String contentDescription;
    private String url;
    private String style;


    public static final Creator<ButtonAttributes> CREATOR = new Creator<ButtonAttributes>() {
        @Override
        public ButtonAttributes createFromParcel(Parcel in) {
            return new ButtonAttributes(in);
        }

        @Override
        public ButtonAttributes[] newArray(int size) {
            return new ButtonAttributes[size];
        }
    };

    private ButtonAttributes(){}

    /**
     * url and style start null and are set later through their setters; null strings parcel and
     * read back as null.
     */
    public ButtonAttributes(String text, String contentDescription){
        this.text = text;
        this.contentDescription = contentDescription;
    }

    /**
     * Reads text, contentDescription, url and style in the same order writeToParcel writes them.
     * Changing one side without the other shifts values into the wrong fields.
     */
    private ButtonAttributes(Parcel in) {
        text = in.readString();
        contentDescription = in.readString();
        url = in.readString();
        style = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(text);
        dest.writeString(contentDescription);
        dest.writeString(url);
        dest.writeString(style);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContentDescription() {
        return contentDescription;
    }

    public String getStyle() {
        return style;
    }

    public String getText() { return text; }

    public void setStyle(String style) {
        this.style = style;
    }
}
