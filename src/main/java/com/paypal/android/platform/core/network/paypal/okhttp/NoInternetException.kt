/*
 * An IOException subtype whose only addition is a required message string.
 */
package com.paypal.android.platform.core.network.paypal.okhttp

import java.io.IOException

class NoInternetException(message: String) : IOException(message)
