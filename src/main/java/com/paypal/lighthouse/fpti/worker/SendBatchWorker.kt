/*
 * Sends stored events in batches of up to 15 payloads and removes them from the store once a send
 * succeeds. doWork picks a BatchConfig from the FPTI_TYPE input, creates the store, and calls
 * sendBatch with the worker's run attempt count. sendBatch loads a batch, or uses a given
 * retryBatch, and sends it through config.send. It then calls itself again: after a success it
 * restarts at attempt 0 while 15 or more events remain, and after a failure it resends until
 * attempt 3.
 */
package com.paypal.lighthouse.fpti.worker

import android.content.Context
import android.util.Log
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.net.MalformedURLException
import o.BatchConfig
import o.BatchConfigs
import o.EventBatch
import o.EventStore
import o.EventStoreFactory

class SendBatchWorker(private val context: Context, params: WorkerParameters) : Worker(context, params) {

    companion object {
        private const val LOG_TAG = "LHT:F:SBW"
    }

    @Throws(MalformedURLException::class)
    override fun doWork(): Result {
        Log.d(LOG_TAG, "${Thread.currentThread().name} ${RemoteActionCompatParcelizer()}")
        val typeString = inputData.getString("FPTI_TYPE")
        // A missing FPTI_TYPE passes a null type to forType; a name that is not an enum constant
        // makes valueOf throw here, outside sendBatch's try block.
        val type = typeString?.let { BatchConfigs.FptiType.valueOf(typeString) }
        val eventStore = EventStoreFactory.create(context)
        val config = BatchConfigs.forType(type)
        val attempt = runAttemptCount
        val inputData = this.inputData
        return sendBatch(eventStore, config, attempt, inputData).also {
            Log.d(LOG_TAG, "$it${RemoteActionCompatParcelizer()}")
        }
    }

    /**
     * A supplied retryBatch is sent as is and leaves sentIds null, so a successful send deletes
     * nothing from the store. The default empty inputData gives the 7-day retention default.
     */
    fun sendBatch(eventStore: EventStore,
                  config: BatchConfig,
                  attempt: Int,
                  inputData: Data = Data.EMPTY,
                  retryBatch: ArrayList<String>? = null) : Result {
        // Starts as success, so an empty store, or a failed send whose attempt is above 3, still
        // returns success.
        var result = Result.success()
        var sentIds: IntArray? = null
        try {
            val batch: ArrayList<String>? =
                if (retryBatch != null) {
                    Log.d(LOG_TAG, "retry send events by batch - amount: ${retryBatch.size}${RemoteActionCompatParcelizer()}")
                    retryBatch
                } else {
                    val events =
                        eventStore.loadEvents(
                            limit = 15, eventsRetentionDays = inputData.getInt("EVENTS_RETENTION_DAYS", 7))

                    // A null or empty result makes batch null, so nothing is sent and the run
                    // succeeds.
                    if (events != null && events.isNotEmpty()) {
                        // ids and batch share indexes, so ids[i] is the store id of the payload at
                        // batch[i].
                        val ids = IntArray(events.size)
                        val batch = ArrayList<String>()

                        for ((index, event) in events.withIndex()) {
                            ids[index] = event.id
                            batch.add(event.payload)
                        }

                        // Events stay in the store until the send succeeds, so a failed send
                        // leaves them there for a later attempt.
                        sentIds = ids
                        Log.d(LOG_TAG, "send events by batch - amount: ${batch.size} ${RemoteActionCompatParcelizer()}")
                        batch
                    } else null
                }
            batch?.let {
                val isSent = config.send(EventBatch(it))
                if (isSent) {
                    sentIds?.let { ids -> eventStore.deleteByIds(ids) }
                    Log.d(LOG_TAG, "send events by batch - succeed${RemoteActionCompatParcelizer()}")
                    //If leftOver greater than or equal to batch size, then fire the event
                    val leftOver = eventStore.count()
                    if (leftOver >= 15L) {
                        Log.d(LOG_TAG, "sending left over events: $leftOver ${RemoteActionCompatParcelizer()}")
                        result = sendBatch(eventStore, config, 0, inputData)
                    } else {
                        Log.d(LOG_TAG,"left over events are less than batch threshold: $leftOver, exiting batchworker ${RemoteActionCompatParcelizer()}")
                    }
                } else if (attempt < 3) {
                    Log.d(LOG_TAG, "send events by batch - retry ${RemoteActionCompatParcelizer()}")
                    // Reloads the same events from the store, since they are removed only after
                    // a successful send.
                    result = sendBatch(eventStore, config, attempt + 1, inputData)
                } else if (attempt == 3) {
                    Log.d(LOG_TAG, "send events by batch - failed ${RemoteActionCompatParcelizer()}")
                    result = Result.failure()
                }
            }
        } catch (e: Exception) {
            Log.e(LOG_TAG, "send events by batch - failed ${e.message}${RemoteActionCompatParcelizer()}")
            result = Result.failure()
        }
        return result
    }
}
