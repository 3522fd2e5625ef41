/*
 * Application start-up registers the top-activity tracker and passes IntentUtils the context that
 * getThreadIntent needs.
 */
package com.dallenix.forum

import android.app.Application
import com.dallenix.forum.util.IntentUtils
import com.wangjing.utilslibrary.ActivityTracker

class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(ActivityTracker)
        IntentUtils.init(this)
    }
}
