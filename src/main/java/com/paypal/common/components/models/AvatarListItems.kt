/*
 * Holds the data for one avatar list row and lets it travel through a Parcel. writeToParcel writes
 * the fields in a fixed order, the Parcel constructor reads them back in that same order, and
 * CREATOR calls that constructor. Title and subtitle come back as plain Strings, and the icon
 * comes back as a new BitmapDrawable, so a round trip does not keep styled text or icons that are
 * not bitmap-backed.
 */
package com.paypal.common.components.models

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable

class AvatarListItems(
    var id: Int,
    var title: CharSequence?,
    var style: Int,
    var subtitle: CharSequence?,
    var bitmap: Bitmap?,
    var width: Int,
    var height: Int,
    var icon: Drawable?
) : Parcelable {

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when it rebuilds the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AvatarListItems> {
        override fun createFromParcel(parcel: Parcel): AvatarListItems {
            return AvatarListItems(parcel)
        }

        override fun newArray(size: Int): Array<AvatarListItems?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each read must match the type and position of the write in writeToParcel; reordering one
     * side shifts every later field. A null written icon bitmap yields a null icon, and otherwise
     * the bitmap is wrapped in a new BitmapDrawable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readParcelable(Bitmap::class.java.classLoader),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readParcelable<Bitmap>(Bitmap::class.java.classLoader)?.let { BitmapDrawable(it) }
    )

    /**
     * Returning 0 declares that no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title?.toString())
        parcel.writeInt(style)
        parcel.writeString(subtitle?.toString())
        parcel.writeParcelable(bitmap, flags)
        parcel.writeInt(width)
        parcel.writeInt(height)
        // The icon is written as the bitmap of its BitmapDrawable; any other icon is written as null
        parcel.writeParcelable((icon as? BitmapDrawable)?.bitmap, flags)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AvatarListItems) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (style != other.style) return false
        if (subtitle != other.subtitle) return false
        if (bitmap != other.bitmap) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (icon != other.icon) return false

        return true
    }

    /**
     * Uses the same eight fields as equals, with null mapped to 0 and each step multiplied by 31,
     * so objects that are equal always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + style
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (bitmap?.hashCode() ?: 0)
        result = 31 * result + width
        result = 31 * result + height
        result = 31 * result + (icon?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AvatarListItems(id=$id, title=$title, style=$style, subtitle=$subtitle, bitmap=$bitmap, width=$width, height=$height, icon=$icon)"
    }


}
