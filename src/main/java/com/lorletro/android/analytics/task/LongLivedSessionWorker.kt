/*
 * Sets the LLSEnabled analytics property from the long-lived session setting; any exception is
 * logged and reported as failure.
 */
package com.lorletro.android.analytics.task

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import shared.AnalyticsService
import shared.ErrorLogger
import shared.SessionSettings

class LongLivedSessionWorker(
    context: Context,
    parameters: WorkerParameters,
    private val analyticsService: AnalyticsService,
    private val sessionSettings: SessionSettings,
    private val logger: ErrorLogger
) : Worker(context, parameters) {

    override fun doWork(): Result {
        return try {
            // The setting is read when the work runs, not when it was enqueued.
            analyticsService.setProperty("LLSEnabled", sessionSettings.isLongLivedSessionEnabled())
            Result.success()
        } catch (e: Exception) {
            logger.logException("Unexpected Error updating analytics for Long Lived Session", e)
            Result.failure()
        }
    }

    companion object
}
