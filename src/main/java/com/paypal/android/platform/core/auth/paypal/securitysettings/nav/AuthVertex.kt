/*
 * Supplies a shared navigation vertex named lipp_preferences through the companion of AuthVertex.
 */
package com.paypal.android.platform.core.auth.paypal.securitysettings.nav

import com.paypal.android.p2pmobile.navigation.graph.BaseVertex

class AuthVertex protected constructor() : BaseVertex(name = null) {
    companion object {
        val LIPP_PREFERENCES = BaseVertex(name = "lipp_preferences")
    }
}
