/*
 * Downloads the tag manager configuration from TagManagerConfig.url in the background and hands
 * the response text to a callback. doWork takes the shared client and callback from
 * TagManagerConfig and delegates to fetchConfig. fetchConfig turns the outcome into a WorkManager
 * result: retry on an HTTP error during the first three runs, failure after that or on any
 * exception, and success otherwise.
 */
package com.paypal.lighthouse.fpti.tagmanager.worker

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import o.ConfigCallback
import o.TagManagerConfig
import okhttp3.OkHttpClient
import okhttp3.Request

class GetConfigWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    companion object {
        private const val LOG_TAG = "LHT:T:GCW"
    }

    override fun doWork(): Result = fetchConfig(TagManagerConfig.client, TagManagerConfig.callback)

    /**
     * Takes the client and callback as parameters, so it can run with ones other than those in
     * TagManagerConfig; a null callback still makes the request and returns success.
     */
    fun fetchConfig(client: OkHttpClient, callback: ConfigCallback?): Result {
        try {
            Log.d(LOG_TAG, "do work getting tag manager config from:${TagManagerConfig.url}")
            val request =
                Request.Builder()
                    .url(TagManagerConfig.url)
                    .build()
            val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
            if (!response.isSuccessful) {
                Log.e(LOG_TAG,
                    "failed getting server config with message: ${response.message} and code: ${response.code}")
                // runAttemptCount starts at 0, so runs 0, 1 and 2 ask for a retry and the fourth
                // failing run gives up.
                return when {
                    runAttemptCount < 3 -> Result.retry()
                    else -> Result.failure()
                }
            } else {
                Log.d(LOG_TAG, "get tag manager config successful")
            }
            // An absent body reaches the callback as an empty string, not null; an exception
            // thrown by the callback is caught below and turns the run into a failure.
            val configString: String? = response.body?.string()

            callback?.onConfigLoaded(configString ?: "")
        } catch (e: Exception) {
            Log.e(LOG_TAG,
                "failed getting server config with exception: ${e.message} and stacktrace: ${e.stackTrace}")
            return Result.failure()
        }
        return Result.success()
    }
}
