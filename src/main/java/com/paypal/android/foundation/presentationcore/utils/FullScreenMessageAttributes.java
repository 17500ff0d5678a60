/*
 * Gathers the texts, icon, primary button, button list, selection and enabled state for a
 * full-screen message and carries them through a Parcel. The private Parcel constructor reads each
 * field in exactly the order writeToParcel writes them, and nested ButtonAttributes go through
 * their own CREATOR. Booleans travel as single bytes, and the selected index travels with a flag
 * saying whether it was ever set.
 */
package com.paypal.android.foundation.presentationcore.utils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

public class FullScreenMessageAttributes implements Parcelable {
    private String title;
    private String message;
    private String subtitle;
    private String iconUrl;
    private ButtonAttributes primaryButton;
    private String linkText;
    private String secondaryText;
    private String footer;
    private String dismissText;
    /**
     * Package-private, unlike the other fields. The no-arg constructor sets it to an immutable
     * empty list, so it has to be replaced with setButtons rather than added to.
     */
    List<ButtonAttributes> buttons;
    private int selectedIndex;
    /**
     * Tells an unset index apart from index 0, because both start as selectedIndex 0.
     */
    private boolean hasSelectedIndex;
    /**
     * Defaults to true for new instances; the Parcel constructor overwrites it with the parceled
     * byte.
     */
    private boolean enabled = true;

    public static final Creator<FullScreenMessageAttributes> CREATOR = new Creator<FullScreenMessageAttributes>() {
        @Override
        public FullScreenMessageAttributes createFromParcel(Parcel in) {
            return new FullScreenMessageAttributes(in);
        }

        @Override
        public FullScreenMessageAttributes[] newArray(int size) {
            return new FullScreenMessageAttributes[size];
        }
    };

    public FullScreenMessageAttributes(){
        buttons = Collections.emptyList();
    }

    private FullScreenMessageAttributes(Parcel in) {
        title = in.readString();
        message = in.readString();
        subtitle = in.readString();
        iconUrl = in.readString();
        // Uses the ButtonAttributes class loader so the nested parcelable can be created, and a
        // primaryButton written as null reads back as null.
        primaryButton = in.readParcelable(ButtonAttributes.class.getClassLoader());
        linkText = in.readString();
        secondaryText = in.readString();
        footer = in.readString();
        dismissText = in.readString();
        // A list written as null by writeTypedList reads back as null here, not as an empty list.
        buttons = in.createTypedArrayList(ButtonAttributes.CREATOR);
        // A nonzero byte means true, mirroring the 1 or 0 written below. enabled, hasSelectedIndex
        // and selectedIndex must keep this order on both sides.
        enabled = in.readByte() != 0;
        hasSelectedIndex = in.readByte() != 0;
        selectedIndex = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(subtitle);
        dest.writeString(iconUrl);
        // Passes the caller's flags on to the nested button.
        dest.writeParcelable(primaryButton, flags);
        dest.writeString(linkText);
        dest.writeString(secondaryText);
        dest.writeString(footer);
        dest.writeString(dismissText);
        dest.writeTypedList(buttons);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeByte((byte) (hasSelectedIndex ? 1 : 0));
        dest.writeInt(selectedIndex);
    }

    public String getMessage() {
        return message;
    }

    public void setDismissText(String dismissText){
        this.dismissText = dismissText;
    }

    public void setButtons(List<ButtonAttributes> buttons){
        this.buttons = buttons;
    }

    public String getFooter() {
        return footer;
    }

    public boolean hasSelectedIndex() {
        return hasSelectedIndex;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setPrimaryButton(ButtonAttributes primaryButton) {
        this.primaryButton = primaryButton;
    }

    public String getDismissText() {
        return dismissText;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * A new instance has selectedIndex 0 with the flag false, while setSelectedIndex(0) keeps 0
     * but makes hasSelectedIndex report true. Nothing here clears the flag again.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        hasSelectedIndex =true;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public ButtonAttributes getPrimaryButton() {
        return primaryButton;
    }

    public List<ButtonAttributes> getButtons() {
        return buttons;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled=enabled;
    }
}
