/*
 * Carries the settings for a dialog (texts, a cancelable flag and several integer options) and
 * moves them across Android Parcels. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them: six text values first, then eight ints, with the boolean stored as an
 * int. CREATOR is the hook the platform uses to rebuild instances from a Parcel through that
 * constructor. The view field is not part of the parcel, so a rebuilt instance returns null from
 * getView.
 */
package com.paypal.android.p2pmobile.common.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

public class DialogParams implements Parcelable {
    /**
     * Held as a CharSequence so that styled text can pass through the parcel with TextUtils
     * instead of being flattened to a String.
     */
    private CharSequence message;
    private String title;
    private String extra;
    private String positiveText;
    private String cancelText;
    private String neutralText;
    private boolean cancelable;
    private int id;
    private int requestCode;
    private int type;
    private int theme;
    private int flags;
    private int priority;
    private int style;
    private View view;

    public DialogParams() {
    }

    public DialogParams(android.os.Parcel source) {
        this.title = source.readString();
        // Must pair with TextUtils.writeToParcel in writeToParcel; a plain readString here would
        // read a different layout and shift every later read.
        this.message = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source);
        this.positiveText = source.readString();
        this.cancelText = source.readString();
        this.neutralText = source.readString();
        this.extra = source.readString();

        // The order here must match writeToParcel exactly (id, requestCode, type, flags, priority,
        // theme, cancelable, style), because swapping two reads would silently swap their values.
        this.id = source.readInt();
        this.requestCode = source.readInt();
        this.type = source.readInt();
        this.flags = source.readInt();
        this.priority = source.readInt();
        this.theme = source.readInt();
        // Any nonzero int becomes true, and writeToParcel only ever writes 1 or 0.
        this.cancelable = source.readInt() != 0;
        this.style = source.readInt();
    }

    public String getTitle() {
        return this.title;
    }

    public CharSequence getMessage() {
        return this.message;
    }

    public String getPositiveText() {
        return this.positiveText;
    }

    public String getCancelText() {
        return this.cancelText;
    }

    public int getId() {
        return this.id;
    }

    public int getRequestCode() {
        return this.requestCode;
    }

    public boolean isCancelable() {
        return this.cancelable;
    }

    public int getType() {
        return this.type;
    }

    public int getPriority() {
        return this.priority;
    }

    public int getTheme() {
        return this.theme;
    }

    public int getStyle() {
        return this.style;
    }

    public View getView() {
        return this.view;
    }

    public String getNeutralText() {
        return this.neutralText;
    }

    public String getExtra() {
        return this.extra;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNeutralText(String neutralText) {
        this.neutralText = neutralText;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        TextUtils.writeToParcel(this.message, dest, 0);
        dest.writeString(this.positiveText);
        dest.writeString(this.cancelText);
        dest.writeString(this.neutralText);
        dest.writeString(this.extra);

        dest.writeInt(this.id);
        dest.writeInt(this.requestCode);
        dest.writeInt(this.type);
        dest.writeInt(this.flags);
        dest.writeInt(this.priority);
        dest.writeInt(this.theme);
        // Encodes true as 1 and false as 0, which the != 0 check in the Parcel constructor
        // decodes.
        dest.writeInt(this.cancelable ? 1 : 0);
        dest.writeInt(this.style);
    }

    public static final Creator<DialogParams> CREATOR = new Creator<DialogParams>() {
        @Override
        public DialogParams createFromParcel(android.os.Parcel source) {
            return new DialogParams(source);
        }

        @Override
        public DialogParams[] newArray(int size) {
            return new DialogParams[size];
        }
    };
}
