/*
 * Holds one process-wide, mutable tenant name, defaulting to TenantName.PayPal.
 */
package com.paypal.android.foundation.auth.model

object AuthTenantConfig {

    var tenantName: TenantName = TenantName.PayPal
}
