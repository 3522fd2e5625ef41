/*
 * Lifecycle callback that remembers the last resumed activity; only resume and destroy change
 * anything.
 */
package com.wangjing.utilslibrary

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Knows the activity on top; the application registers it.
 */
object ActivityTracker : Application.ActivityLifecycleCallbacks {
    private var topActivity: Activity? = null

    @JvmStatic
    fun getTopActivity(): Activity? = topActivity

    override fun onActivityResumed(activity: Activity) {
        // Pausing does not clear the value, so it stays the most recently resumed activity even
        // after that activity leaves the foreground.
        topActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // This is an identity check: destroying an older activity leaves the current one in place.
        if (topActivity === activity) topActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
