/*
 * A service whose only effect is the static flag, which is true on create and false on destroy, so
 * other code can tell whether it is alive; onBind gives null, so it can be started but not bound.
 */
package com.dallenix.forum.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * The floating live player.
 */
class FloatViewService : Service() {
    override fun onCreate() {
        super.onCreate()
        isFloatPlaying = true
    }

    override fun onDestroy() {
        isFloatPlaying = false
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        /**
         * True while the floating player runs.
         */
        var isFloatPlaying = false
    }
}
