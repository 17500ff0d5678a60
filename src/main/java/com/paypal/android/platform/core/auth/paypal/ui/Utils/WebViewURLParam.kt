package com.paypal.android.platform.core.auth.paypal.ui.Utils

import android.os.Parcel
import android.os.Parcelable

/**
 * Parameters of a URL.
 * @property url: base URL of the web page without params
 * @property params: a map of name-value pairs of the URL params
 */

data class WebViewURLParam(val url: String = "",
                           val params: Map<String, String> = HashMap<String, String>() ): Parcelable {

    /**
     * Reads fields in the exact order writeToParcel writes them: url, entry count, then key and
     * value pairs.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt().let { size ->
                // entries are taken as read, without null checks
                LinkedHashMap<String?, String?>(size).apply {
                    // A LinkedHashMap keeps the entries in the order they were written.
                    repeat (size) { put(parcel.readString(), parcel.readString() ) }
                } as Map<String, String>
            }
    )

    /**
     * Writes url, then size, then each key followed by its value; changing this order breaks the
     * parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeInt(params.size)
        params.entries.forEach {t ->
            parcel.writeString(t.key)
            parcel.writeString(t.value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR field by name to rebuild instances from a Parcel.
     */
    companion object CREATOR: Parcelable.Creator<WebViewURLParam> {
        override fun createFromParcel(parcel: Parcel) = WebViewURLParam(parcel)
        override fun newArray(size: Int): Array<WebViewURLParam?> = arrayOfNulls(size)
    }

}
