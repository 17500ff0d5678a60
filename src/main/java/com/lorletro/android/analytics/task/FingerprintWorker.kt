/*
 * Background WorkManager task that reads the DeviceId string from its input data and posts it
 * through FingerprintService. A missing id or any exception from the post becomes a failure result
 * after logError decides whether to log it.
 */
package com.lorletro.android.analytics.task

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.security.InvalidParameterException
import shared.ErrorLogger
import shared.FingerprintService
import shared.HandledException
import shared.HttpErrors
import shared.HttpStatusException
import shared.UnexpectedServiceException

class FingerprintWorker(
    context: Context,
    private val parameters: WorkerParameters,
    private val fingerprintService: FingerprintService,
    private val logger: ErrorLogger
) : Worker(context, parameters) {

    override fun doWork(): Result {
        return try {
            val deviceId: String? = parameters.inputData.getString("DeviceId")
            if (deviceId != null) {
                fingerprintService.postFingerprint(deviceId)
                Result.success()
            } else {
                // Thrown so the missing-input case goes through the same catch and logging path as
                // a service failure.
                throw InvalidParameterException("FingerprintWorker didn't receive deviceId input value.")
            }
        } catch (e: Exception) {
            logError(e)
            // failure() ends the work without WorkManager retrying it.
            Result.failure()
        }
    }

    fun logError(e: Exception) {
        // The first matching type decides: a HandledException is never logged, and types matching
        // no branch reach the else branch.
        when (e) {
            is HandledException -> {
                e.message
            }
            is UnexpectedServiceException -> {
                logger.logException("Unexpected Error posting fingerprint", e)
            }
            is HttpStatusException -> {
                // Only status 422 and errors matched by HttpErrors are logged
                if (!HttpErrors.isServerError(e)
                    && e.statusCode() != 422) {
                    e.statusCode()
                } else {
                    logger.logException("Error posting fingerprint", e)
                }
            }
            else -> {
                logger.logException("Unexpected Error posting fingerprint", e)
            }
        }
    }

    companion object
}
