package com.lorletro.android.app.checkout.model

import java.io.Serializable

/**
 * A checkout destination
 */
class Destination(
        /**
         * The id of the destination
         */
        val id: String?,
        /**
         * The type of destination
         */
        val type: DestinationType,
        /**
         * The destination country code
         */
        val countryCode: String?,
        /**
         * The destination currency code
         */
        val currencyCode: String?,
        /**
         * The mobile number of the destination
         */
        val mobileNumber: String?
) : Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible changes;
     * changing it makes older serialized data fail to load.
     */
    private companion object {

        private const val serialVersionUID = 1L
    }
}
