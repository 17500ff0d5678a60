/*
 * Holds a LinkType with its text and url, compared by value and flattened into a Parcel as three
 * strings.
 */
package com.paypal.android.platform.core.auth.paypal.ui

import android.os.Parcel
import android.os.Parcelable
import common.LinkType

class LinkConfig(
    val type: LinkType,
    val text: String = "",
    @JvmField val url: String = ""
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinkConfig) return false

        if (type != other.type) return false
        if (text != other.text) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String {
        return "LinkConfig(type=$type, text=$text, url=$url)"
    }

    override fun describeContents(): Int = 0

    /**
     * Writes the type by its constant name, then text, then url. createFromParcel depends on this
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(type.name)
        writeString(text)
        writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LinkConfig> {
            override fun createFromParcel(parcel: Parcel): LinkConfig = with(parcel) {
                // Kotlin evaluates the arguments left to right, so the three reads consume type,
                // text and url in written order. An unknown type name throws, and a null string
                // fails at !!.
                return LinkConfig(LinkType.valueOf(readString()!!), readString()!!, readString()!!)
            }

            override fun newArray(size: Int): Array<LinkConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
