/*
 * Exception for a request that no challenge handler could dispatch; its message embeds two values
 * read from the wrapped headline.
 */
package com.paypal.android.platform.core.challenge.resolution

import o.setTheHeadline

class AppropriateChallengeHandlerNotFound(
        @JvmField val headline: setTheHeadline
) : Exception("Couldn't dispatch request with id: ${headline.`MediaBrowserCompat$CustomActionResultReceiver`()} for challenge ${headline.write()}")
