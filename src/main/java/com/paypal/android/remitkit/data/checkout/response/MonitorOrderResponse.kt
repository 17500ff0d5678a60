package com.paypal.android.remitkit.data.checkout.response

import com.paypal.android.remitkit.data.checkout.model.MonitorError
import com.paypal.android.remitkit.data.checkout.model.MonitorResource
import com.paypal.android.remitkit.data.checkout.model.MonitorState

/**
 * Response data from monitoring an order's status.
 *
 * @property state Current state of the monitored order
 * @property resource Resource associated with the monitored order, if any
 * @property error Error reported by the monitoring, if any
 */
data class MonitorOrderResponse(
    val state: MonitorState,
    val resource: MonitorResource?,
    val error: MonitorError?
)
