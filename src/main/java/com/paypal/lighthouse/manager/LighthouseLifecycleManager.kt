/*
 * Tracks app-wide foreground and background changes and activity callbacks, and fans them out to
 * registered AppStateHandler instances. The init block hooks this object into the Application's
 * activity callbacks and into AppLifecycleOwner's lifecycle. The handlers map keeps each handler's
 * last delivered AppState, and recentStates keeps the last few app-level states. A handler
 * registered late is therefore replayed a launch plus that recent history before live events reach
 * it.
 */
package com.paypal.lighthouse.manager

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import common.AppLifecycleOwner
import common.AppState
import common.AppStateHandler
import common.StateMap
import java.util.Deque
import java.util.concurrent.LinkedBlockingDeque

internal class LighthouseLifecycleManager(context: Context) :
        Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private var isLaunchPending = true

    /**
     * Maps each handler to the last state dispatched to it; dispatchState reads this to tell
     * whether a foreground directly follows the launch.
     */
    private var handlers: MutableMap<AppStateHandler, AppState> = StateMap()
    /**
     * Capacity equals MAX_RECENT_STATES, so states are added through addBounded, which frees a
     * slot first when the deque is full.
     */
    private val recentStates: Deque<AppState> = LinkedBlockingDeque(MAX_RECENT_STATES)

    /**
     * Set on every activity start and cleared only when that same activity is destroyed; app
     * foreground and background states carry it.
     */
    var currentActivity: Activity? = null
        private set

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        for ((key) in handlers) {
            key.onResume(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        for ((key) in handlers) {
            key.onPause(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        for ((key, value) in handlers) {
            if (value.activity == currentActivity) {
                handlers.remove(key)
            }
        }
        if (currentActivity == activity) {
            currentActivity = null
        }
    }

    fun register(handler: AppStateHandler?) {
        // Do not let client code cause problems in the SDK.
        synchronized(this) {
            try {
                // Only a handler with no recorded state is added, so registering the same handler
                // a second time does nothing.
                if (handlers[handler] == null) {
                    val launchState = AppState("app_launch")
                    if (handler == null) {
                        Log.d(TAG, "Cannot register a null Handler.")
                    } else {
                        // The launch state is dispatched before any replay, so a new handler
                        // always sees app_launch first.
                        addHandler(handler, launchState)
                    }
                    return
                }
            } catch (throwable: Throwable) {
                Log.w(TAG, "Error while registering handler.")
                Log.d(TAG, Log.getStackTraceString(throwable))
                return
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onAppStart() {
        // Do not let client code cause problems in the SDK.
        try {
            val state = AppState("app_foreground", currentActivity)
            recentStates.addBounded(state)
            for ((handler) in handlers) {
                dispatchState(handler, state)
            }
            isLaunchPending = false
        } catch (throwable: Throwable) {
            Log.w(TAG, "Error in onAppStart.")
            Log.d(TAG, Log.getStackTraceString(throwable))
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onAppStop() {
        // Do not let client code cause problems in the SDK.
        try {
            val state = AppState("app_background", currentActivity)
            recentStates.addBounded(state)
            for ((handler) in handlers) {
                dispatchState(handler, state)
            }
        } catch (throwable: Throwable) {
            Log.w(TAG, "Error in onAppStop.")
            Log.d(TAG, Log.getStackTraceString(throwable))
        }
    }

    private fun addHandler(handler: AppStateHandler, launchState: AppState) {
        dispatchState(handler, launchState)
        // Replays states from oldest to newest. Example: registering while recentStates holds
        // [app_foreground] gives onLaunch, then onForeground with resumedFromLaunch true, because
        // the launch was recorded just before.
        val iter = recentStates.iterator()
        while (iter.hasNext()) {
            dispatchState(handler, iter.next())
        }
    }

    private fun dispatchState(handler: AppStateHandler, state: AppState) {
        val preEvent = handlers[handler]
        // A state name not listed triggers no callback but is still stored as the handler's last
        // state.
        when (state.name) {
            "app_launch" -> handler.onLaunch(state.activity)
            "app_background" -> handler.onBackground(state.activity)
            "app_foreground" -> {
                // True only when this handler's previous state was the launch; a foreground that
                // follows a background passes false.
                val resumedFromLaunch = preEvent != null &&
                        preEvent.name == "app_launch"
                handler.onForeground(state.activity, resumedFromLaunch)
            }
        }
        handlers[handler] = state
    }

    // Keeps only the most recent states, dropping the oldest one when full.
    private fun <E> Deque<E>.addBounded(element: E) {
        // Without this poll, offerLast on the full LinkedBlockingDeque would return false and the
        // newest state would be lost.
        if (this.size == MAX_RECENT_STATES) {
            pollFirst()
        }
        offerLast(element)
    }


    companion object {
        private const val TAG = "LHT:F:LFM"
        private const val MAX_RECENT_STATES = 4
    }

    /**
     * The cast throws ClassCastException unless the given context is the Application itself.
     */
    init {
        (context as Application).registerActivityLifecycleCallbacks(this)
        AppLifecycleOwner.get().lifecycle.addObserver(this)
    }
}
