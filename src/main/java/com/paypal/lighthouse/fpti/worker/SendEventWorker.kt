/*
 * Runs as a WorkManager job that rebuilds a tracking beacon from its JSON input data and sends it.
 * doWork picks an EventConfig from the optional event type in the input. sendEvent then
 * deserializes the beacon, attaches the worker's context and hands it to that config inside a
 * BeaconSender. The send outcome becomes success, a retry or a final failure.
 */
package com.paypal.lighthouse.fpti.worker

import android.content.Context
import android.util.Log
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import common.BeaconSender
import common.EventConfig
import common.EventConfigFactory
import common.JsonProvider
import common.TrackingBeacon
import java.net.MalformedURLException

class SendEventWorker(private val context: Context, params: WorkerParameters) : Worker(context, params) {

    @Throws(MalformedURLException::class)
    override fun doWork(): Result {
        // An absent type passes null to the factory, and a name not in EventType makes valueOf
        // throw.
        val eventType = inputData.getString("FPTI_TYPE")?.let { EventConfigFactory.EventType.valueOf(it) }
        val config = EventConfigFactory.create(eventType)
        return sendEvent(config, inputData, runAttemptCount)
    }

    fun sendEvent(config: EventConfig, inputData: Data, runAttemptCount: Int): Result {
        var result: Result
        val beaconJson = inputData.getString("TRACKING_BEACON_DATA")
        // Missing or empty beacon data fails at once without a retry, since retrying cannot supply
        // it.
        if (beaconJson.isNullOrEmpty()) {
            Log.e(TAG, "Event sending task failed")
            result = Result.failure()
        } else {
            val beacon = JsonProvider.gson().fromJson(beaconJson, TrackingBeacon::class.java)
            beacon.attachContext(context)
            Log.d(TAG, "Send event with tracking beacon:${JsonProvider.gson().serializer().toJson(beacon)}")
            val send = config.send(BeaconSender(beacon))

            if (send) {
                result = Result.success()
            } else {
                Log.w(TAG, "Could not send event")
                // runAttemptCount starts at 0, so attempts 0, 1 and 2 ask for a retry and attempt
                // 3 fails, making four tries in all.
                result = if (runAttemptCount < MAX_RETRY_COUNT) {
                    Result.retry()
                } else {
                    Result.failure()
                }
            }
        }
        return result
    }

    companion object {
        private const val TAG = "LHT:F:SW"
        private const val MAX_RETRY_COUNT = 3
    }
}
