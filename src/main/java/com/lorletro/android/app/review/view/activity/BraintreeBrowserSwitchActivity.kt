/*
 * Runs a 3-D Secure verification for a card nonce passed in the launching intent, and reports the
 * outcome to the caller as this activity's result. onCreate builds both clients and the request
 * and starts verification. A lookup result then continues verification. Later results arriving
 * through onResume's pending browser-switch request or through onActivityResult are routed via
 * companion callbacks into finishWithResult. The clients live in fields so those later hooks can
 * reach them. The activity finishes with RESULT_OK and a "threeDsResult" extra, with
 * RESULT_CANCELED when the user cancels, or with RESULT_FIRST_USER and a "threeDsErrorResult"
 * message otherwise.
 */
package com.lorletro.android.app.review.view.activity

import android.content.Intent
import android.os.Bundle
import com.braintreepayments.api.CardNonce
import com.braintreepayments.api.ThreeDSecureRequest
import com.braintreepayments.api.ThreeDSecureResult
import com.lorletro.android.app.R
import com.lorletro.android.app.checkout.model.ThreeDs
import com.lorletro.android.app.checkout.model.ThreeDsResult
import o.BraintreeClient
import o.BrowserSwitchBaseActivity
import o.BrowserSwitchRequest
import o.ThreeDSecureClient
import o.UserCanceledException

class BraintreeBrowserSwitchActivity : BrowserSwitchBaseActivity(R.layout.braintree_activity) {
    /**
     * Stays null when the launching intent lacks the 3DS extras, which turns the onResume and
     * onActivityResult hooks into no-ops.
     */
    private var braintreeClient: BraintreeClient? = null
    private var threeDSecureClient: ThreeDSecureClient? = null

    /**
     * Replaces the stored intent so code that reads intent afterwards sees the newest delivered
     * one rather than the one that created the activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val threeDs: ThreeDs? = intent.extras?.getSerializable("threeDs") as ThreeDs?
        val threeDsAmount: String? = intent.extras?.getString("threeDsAmount")

        // Without both extras no client is created and no verification starts, and this method
        // sets no result and does not finish the activity.
        if (threeDs == null || threeDsAmount == null) {
            return
        }

        braintreeClient = BraintreeClient(this, threeDs.clientId)
        threeDSecureClient = ThreeDSecureClient(braintreeClient!!)

        val threeDSecureRequest = ThreeDSecureRequest()
        threeDSecureRequest.nonce = threeDs.nonce
        threeDSecureRequest.amount = threeDsAmount
        // Asks for protocol version "2" for this verification.
        threeDSecureRequest.versionRequested = "2"

        val client = threeDSecureClient
        if (client != null) {
            // The callback receives the lookup outcome; handleLookupResult either continues
            // verification or finishes with an error.
            client.performVerification(this, threeDSecureRequest) { threeDSecureResult, error ->
                handleLookupResult(client, this, threeDSecureRequest, threeDSecureResult, error)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // If braintreeClient reports a pending browser-switch request, its outcome is handed to
        // threeDSecureClient, and the callback finishes the activity.
        val pendingRequest: BrowserSwitchRequest? = braintreeClient?.getPendingRequest(this)
        if (pendingRequest != null) {
            threeDSecureClient?.onBrowserSwitchResult(pendingRequest) { threeDSecureResult, error ->
                onBrowserSwitchCallback(this, threeDSecureResult, error)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // requestCode is not checked, so every activity result reaching this activity is forwarded
        // to threeDSecureClient.
        if (threeDSecureClient != null) {
            threeDSecureClient!!.handleActivityResult(resultCode, data) { threeDSecureResult, error ->
                onActivityResultCallback(this, threeDSecureResult, error)
            }
        }
    }

    private fun finishWithResult(threeDSecureResult: ThreeDSecureResult?, error: Exception?) {
        if (error != null) {
            finishWithError(error)
        }

        // A tokenized card yields ThreeDsResult(nonce, liability shifted, shift possible), for
        // example (nonce, true, true) when the shift happened; without one, the activity finishes
        // with an IllegalArgumentException message.
        val cardNonce: CardNonce? = threeDSecureResult?.tokenizedCard
        if (threeDSecureResult != null && cardNonce != null) {
            val resultIntent: Intent = Intent()
            val threeDsResult = ThreeDsResult(cardNonce.nonce,
                cardNonce.threeDSecureInfo.isLiabilityShifted,
                cardNonce.threeDSecureInfo.isLiabilityShiftPossible)
            resultIntent.putExtra("threeDsResult", threeDsResult)
            setResult(RESULT_OK, resultIntent)
            finish()
        } else {
            finishWithError(IllegalArgumentException("Both 3DS Result and Exception are null."))
        }
    }

    /**
     * Only UserCanceledException maps to RESULT_CANCELED with no data; any other exception, or
     * null, gives RESULT_FIRST_USER with its message, which may be null.
     */
    private fun finishWithError(exception: Exception?) {
        if (exception is UserCanceledException) {
            setResult(RESULT_CANCELED)
        } else {
            val resultIntent: Intent = Intent()
            resultIntent.putExtra("threeDsErrorResult", exception?.message)
            setResult(RESULT_FIRST_USER, resultIntent)
        }
        finish()
    }

    companion object {
        /**
         * A non-null lookup result lets verification continue, with the final outcome passed to
         * finishLookupResult; a null one ends with the given error, or with a synthetic
         * IllegalArgumentException when that is null too.
         */
        private fun handleLookupResult(
            threeDSecureClient: ThreeDSecureClient, activity: BraintreeBrowserSwitchActivity,
            threeDSecureRequest: ThreeDSecureRequest, threeDSecureLookupResult: ThreeDSecureResult?, error: Exception?) {
            if (threeDSecureLookupResult != null) {
                threeDSecureClient.continuePerformVerification(activity, threeDSecureRequest, threeDSecureLookupResult) { threeDSecureResult, exception ->
                    finishLookupResult(activity, threeDSecureResult, exception)
                }
            } else {
                activity.finishWithError(error ?: IllegalArgumentException("Both 3DS Lookup Result and Lookup Error are null."))
            }
        }

        /**
         * This helper and the two below it all end in finishWithResult; activity must be non-null,
         * or !! throws a NullPointerException.
         */
        private fun finishLookupResult(activity: BraintreeBrowserSwitchActivity?, threeDSecureResult: ThreeDSecureResult?, error: Exception?) {
            activity!!.finishWithResult(threeDSecureResult, error)
        }

        private fun finishBrowserSwitchResult(activity: BraintreeBrowserSwitchActivity?, threeDSecureResult: ThreeDSecureResult?, error: Exception?) {
            activity!!.finishWithResult(threeDSecureResult, error)
        }

        private fun finishActivityResult(activity: BraintreeBrowserSwitchActivity?, threeDSecureResult: ThreeDSecureResult?, error: Exception?) {
            activity!!.finishWithResult(threeDSecureResult, error)
        }

        /**
         * Called from the lambdas in onActivityResult and onResume respectively.
         */
        fun onActivityResultCallback(activity: BraintreeBrowserSwitchActivity?, threeDSecureResult: ThreeDSecureResult?, error: Exception?) {
            finishActivityResult(activity, threeDSecureResult, error)
        }

        fun onBrowserSwitchCallback(activity: BraintreeBrowserSwitchActivity?, threeDSecureResult: ThreeDSecureResult?, error: Exception?) {
            finishBrowserSwitchResult(activity, threeDSecureResult, error)
        }
    }
}
