/*
 * Gives WorkManager a job that sends nothing, so scheduling it completes successfully without
 * reading any input data.
 */
package com.paypal.lighthouse.fpti.worker

import android.content.Context
import android.util.Log
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * Dummy worker that only logs and reports success.
 */
class SendNothingWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        Log.d(TAG, "do work")
        return Result.success()
    }

    companion object {
        private const val TAG = "LHT:F:SNW"
    }
}
