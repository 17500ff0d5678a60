/*
 * Fetches one page of the user's activity from the mobile API on the injected dispatcher and
 * reduces it to an ActivityListResult. A response with items becomes Success, holding one summary
 * per item and the total page count. A response with no items becomes Empty, built from the
 * server's empty-state text. A body of any other type, or an IOException, becomes Error. Private
 * extension functions do the mapping from response models.
 */
package com.paypal.android.remitkit.data.activitylist.repository

import android.util.Log
import com.paypal.android.remitkit.data.activitylist.model.ActivityListResult
import com.paypal.android.remitkit.data.common.responseBody
import com.paypal.android.remitkit.data.mobile.MobileAPI
import com.paypal.android.remitkit.data.mobile.model.ActivityListItem
import com.paypal.android.remitkit.data.mobile.model.StatusType
import com.paypal.android.remitkit.data.mobile.response.ActivityListResponse
import o.ActivityEmpty
import o.ActivityStatus
import o.ActivitySummary
import o.defaultDispatcher
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * Repository that provides a method to fetch a users activity list.
 */
internal class ActivityListRepository(
    private val mobileAPI: MobileAPI,
    private val dispatcher: CoroutineContext = defaultDispatcher(),
) {

    /**
     * Only IOException is turned into Error; any other exception thrown by the call or the mapping
     * propagates to the caller.
     */
    suspend fun getActivityListResult(page: Int): ActivityListResult =
        withContext(dispatcher) {
            return@withContext try {
                val activityListResponse = responseBody(mobileAPI.fetchActivityList(page))
                if (activityListResponse is ActivityListResponse) {
                    // The Empty case is chosen only by the item list, whatever totalPages says.
                    if (activityListResponse.items.isEmpty()) {
                        ActivityListResult.Empty(activityListResponse.toActivityEmpty())
                    } else {
                        ActivityListResult.Success(
                            activityListResponse.toActivitySummaries(),
                            activityListResponse.totalPages
                        )
                    }
                } else {
                    Log.e("REMIT_KIT", "Body is not ActivityListResponse")
                    ActivityListResult.Error
                }
            } catch (e: IOException) {
                // The failure is printed and then reported as the generic Error result, so callers
                // do not see the cause.
                e.printStackTrace()
                ActivityListResult.Error
            }
        }

    /**
     * Items keep their response order, and each field is copied straight from the item and its
     * contact.
     */
    private fun ActivityListResponse.toActivitySummaries() =
        items.map { activityListItem ->
            ActivitySummary(
                activityListItem.invoiceId,
                activityListItem.contact.name,
                activityListItem.contact.initials,
                activityListItem.contact.profileColorGroup,
                activityListItem.formattedCreatedDate,
                activityListItem.summaryLine1,
                activityListItem.summaryLine2,
                activityListItem.totalAmount,
                activityListItem.activityStatus()
            )
        }

    private fun ActivityListResponse.toActivityEmpty(): ActivityEmpty {
        // Missing fields or ctas yield empty strings, and only the first CTA's text is used.
        val activityEmpty = ActivityEmpty(
            mainText = this.fields?.mainText.orEmpty(),
            ctaText = this.ctas?.getOrNull(0)?.text.orEmpty()
        )

        return activityEmpty
    }

    /**
     * Maps the item's status badge to the [ActivityStatus] shown in the list.
     */
    private fun ActivityListItem?.activityStatus() =
        when (this?.statusBadge?.type) {
            // A null item, a missing badge or any other badge type falls through to NORMAL.
            StatusType.DELAY -> ActivityStatus.DELAYED
            StatusType.ON_HOLD -> ActivityStatus.ON_HOLD
            else -> ActivityStatus.NORMAL
        }
}
