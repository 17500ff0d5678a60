/*
 * Carries a url, title, user agent, request code and header map, compared by value and passed
 * through a Parcel. writeToParcel writes the strings, the code, then the headers as a count
 * followed by key and value pairs. CREATOR reads them back in the same order into a LinkedHashMap,
 * so rebuilt headers keep the written order.
 */
package com.paypal.android.platform.core.auth.paypal.ui

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

class WebViewParam(
    var url: String = "",
    var title: String = "",
    @JvmField var userAgent: String = "",
    var requestCode: Int = -1,
    var headers: MutableMap<String, String> = HashMap()
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebViewParam) return false

        if (url != other.url) return false
        if (title != other.title) return false
        if (userAgent != other.userAgent) return false
        if (requestCode != other.requestCode) return false
        // Maps compare by entries, so the default HashMap and the LinkedHashMap rebuilt from a
        // parcel are equal when their entries match.
        if (headers != other.headers) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + userAgent.hashCode()
        result = 31 * result + requestCode
        result = 31 * result + headers.hashCode()
        return result
    }

    override fun toString(): String {
        return "WebViewParam(url=$url, title=$title, userAgent=$userAgent, requestCode=$requestCode, headers=$headers)"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(url)
        writeString(title)
        writeString(userAgent)
        writeInt(requestCode)
        // For headers {"A":"1"} this writes 1, "A", "1", with each key immediately followed by its
        // value.
        writeInt(headers.size)
        for ((key, value) in headers) {
            writeString(key)
            writeString(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WebViewParam> {
            override fun createFromParcel(parcel: Parcel): WebViewParam = with(parcel) {
                val url = readString()
                val title = readString()
                val userAgent = readString()
                val requestCode = readInt()
                val size = readInt()
                // The indexed assignment evaluates the key read before the value read, which
                // matches the pair order written by writeToParcel.
                val headers = LinkedHashMap<String, String>(size).apply {
                    for (i in 0 until size) {
                        this[readString()!!] = readString()!!
                    }
                }

                // !! throws if the url, title or user agent was read back as null.
                return WebViewParam(url!!, title!!, userAgent!!, requestCode, headers)
            }

            override fun newArray(size: Int): Array<WebViewParam?> {
                return arrayOfNulls(size)
            }
        }
    }
}
