/*
 * Trims the local event store in two passes: first by age, then by row count. doWork creates the
 * store and passes it, with the worker's input data, to cleanup. cleanup reads the limits from
 * that data, defaulting to 7 days and 1000 rows. Any exception from the store ends the run with
 * failure and no retry.
 */
package com.paypal.lighthouse.fpti.worker

import android.content.Context
import android.util.Log
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import o.EventStore
import o.EventStoreFactory

class DBCleanupWorker(private val context: Context, params: WorkerParameters) : Worker(context, params) {

    companion object {
        private const val LOG_TAG = "LHT:F:CSEW"
    }

    override fun doWork(): Result {
        val eventStore = EventStoreFactory.create(context)
        val inputData = this.inputData
        return cleanup(eventStore, inputData)
    }

    /**
     * Age runs first so that the count used for the pile-up limit reflects only the rows that
     * survived the retention pass.
     */
    fun cleanup(eventStore: EventStore,
                inputData: Data): Result {

        return try {
            val eventsRetentionDays = inputData.getInt("EVENTS_RETENTION_DAYS", 7)
            val eventsPileUpLimit = inputData.getInt("EVENTS_PILEUP_LIMIT", 1000)
            Log.d(LOG_TAG, "RetentionDays $eventsRetentionDays")
            Log.d(LOG_TAG, "RetentionLimit $eventsPileUpLimit")

            // Delete the records which are created before the retention days
            val deletedCountByDays = eventStore.deleteOlderThan(eventsRetentionDays)
            Log.d(LOG_TAG, "Deleted rows count after applying retention days policy $deletedCountByDays")

            // Delete the older records when pileUp limit exceeds
            val currentPileUpCount = eventStore.count().toInt()
            // Example: 1250 rows with a limit of 1000 calls deleteOverLimit(250); at or below the
            // limit nothing is deleted and 0 is logged.
            val deletedCountByLimit = if (currentPileUpCount > eventsPileUpLimit) {
                eventStore.deleteOverLimit(currentPileUpCount - eventsPileUpLimit)
            } else 0
            Log.d(LOG_TAG, "Deleted rows count after applying retention limit policy $deletedCountByLimit")

            Log.d(LOG_TAG, "Total deleted rows count after applying retention days & limit policy ${deletedCountByDays + deletedCountByLimit}")
            Result.success()
        } catch (e: Exception) {
            Log.e(LOG_TAG, "DBCleanupWorker - failed ${e.message}")
            Result.failure()
        }
    }
}
