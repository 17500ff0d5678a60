/*
 * Declares class d, whose only member is a private buffer-size constant of 1024.
 */
package com.salesforce.marketingcloud.analytics.piwama

class d {
    companion object {
        private const val BUFFER_SIZE = 1024
    }
}
