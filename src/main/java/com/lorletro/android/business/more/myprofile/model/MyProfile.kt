/*
 * Serializable profile whose fields default to empty strings; the fixed serialVersionUID stops the
 * JVM deriving one from the class shape.
 */
package com.lorletro.android.business.more.myprofile.model

import java.io.Serializable

class MyProfile(
    val fullName: String = "",
    val primaryEmail: String = "",
    val phoneNumber: String = "",
    val address: String = ""
) : Serializable {
    private companion object {
        private const val serialVersionUID = 1L
    }
}
