/*
 * Bundles three enum option sets with nested AuthenticationLinks and AuthenticationContent values
 * so they can be compared by value and passed through an Android Parcel. writeToParcel writes each
 * set as a count followed by constant names, then hands the same parcel to the two nested objects.
 * CREATOR reads everything back in that exact order. The defaults give Email content, a Header
 * header, and Header plus ForgotPassword links.
 */
package com.paypal.android.platform.core.auth.paypal.ui

import android.os.Parcel
import android.os.Parcelable
import common.ContentOption
import common.HeaderOption
import common.LinkOption

class AuthenticationUIConfig(
    var contentOptions: Set<ContentOption> = setOf(ContentOption.Email),
    var headerOptions: Set<HeaderOption> = setOf(HeaderOption.Header),
    var linkOptions: Set<LinkOption> = setOf(LinkOption.Header, LinkOption.ForgotPassword),
    var links: AuthenticationLinks = AuthenticationLinks(),
    var content: AuthenticationContent = AuthenticationContent()
) : Parcelable {

    /**
     * Sets are compared by content, not by implementation, so a LinkedHashSet rebuilt from a
     * parcel equals the default setOf value when it holds the same constants.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthenticationUIConfig) return false

        if (contentOptions != other.contentOptions) return false
        if (headerOptions != other.headerOptions) return false
        if (linkOptions != other.linkOptions) return false
        if (links != other.links) return false
        if (content != other.content) return false

        return true
    }

    /**
     * Folds the same five properties in the same order as equals, so equal configs hash alike.
     * Because the properties are var, changing one after storing the config in a hash-based
     * collection changes its hash.
     */
    override fun hashCode(): Int {
        var result = contentOptions.hashCode()
        result = 31 * result + headerOptions.hashCode()
        result = 31 * result + linkOptions.hashCode()
        result = 31 * result + links.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }

    override fun toString(): String {
        return "AuthenticationUIConfig(contentOptions=$contentOptions, headerOptions=$headerOptions, linkOptions=$linkOptions, links=$links, content=$content)"
    }

    override fun describeContents(): Int = 0

    /**
     * With the defaults this writes 1, "Email", 1, "Header", 2, "Header", "ForgotPassword", and
     * then the links and the content. Any change to this order must be matched in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(contentOptions.size)
        for (v in contentOptions) {
            writeString(v.name)
        }
        writeInt(headerOptions.size)
        for (v in headerOptions) {
            writeString(v.name)
        }
        writeInt(linkOptions.size)
        for (v in linkOptions) {
            writeString(v.name)
        }
        links.writeToParcel(parcel, flags)
        content.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AuthenticationUIConfig> {
            override fun createFromParcel(parcel: Parcel): AuthenticationUIConfig = with(parcel) {
                // The count read first sizes the set. valueOf throws IllegalArgumentException for
                // a name that is not a constant, and !! throws on a null string.
                val size = readInt()
                val contentOptions = LinkedHashSet<ContentOption>(size).apply {
                    for (i in 0 until size) {
                        add(ContentOption.valueOf(readString()!!))
                    }
                }
                val size2 = readInt()
                val headerOptions = LinkedHashSet<HeaderOption>(size2).apply {
                    for (i in 0 until size2) {
                        add(HeaderOption.valueOf(readString()!!))
                    }
                }
                val size3 = readInt()
                val linkOptions = LinkedHashSet<LinkOption>(size3).apply {
                    for (i in 0 until size3) {
                        add(LinkOption.valueOf(readString()!!))
                    }
                }
                // links is read before content because that is the order writeToParcel wrote them,
                // after the three sets.
                return AuthenticationUIConfig(
                    contentOptions, headerOptions, linkOptions,
                    AuthenticationLinks.CREATOR.createFromParcel(this),
                    AuthenticationContent.CREATOR.createFromParcel(this)
                )
            }

            override fun newArray(size: Int): Array<AuthenticationUIConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
