/*
 * Runs SSL pinning setup as a startup initializer, passing it the context and declaring no other
 * initializers as dependencies.
 */
package com.lorletro.android.remote.client

import android.content.Context
import lib.SslPinning
import lib.StartupInitializer

class HttpClientSSLPinningConfiguration : StartupInitializer<Unit> {
    override fun create(context: Context) {
        SslPinning.configure(context)
    }

    override fun dependencies(): List<Class<out StartupInitializer<*>>> =
        emptyList()
}
