/*
 * Two serializable parameter variants: one holds a cookie, the other a remittance id.
 */
package com.lorletro.android.app.getstarted.model

import java.io.Serializable

sealed class GetStartedParameters : Serializable {
  data class ReloadParameters(val cookie: String) : GetStartedParameters()
  data class RemittanceParameters(val remitId: String) : GetStartedParameters()
}
