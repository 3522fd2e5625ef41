/*
 * Builds Intents for the login and thread screens. init must run first, and the application does
 * this, because getThreadIntent uses the stored context.
 */
package com.dallenix.forum.util

import android.content.Context
import android.content.Intent
import com.dallenix.forum.activity.LoginActivity
import com.dallenix.forum.activity.ThreadActivity

object IntentUtils {
    private lateinit var appContext: Context

    fun init(context: Context) {
        // Only the application context is kept, so no activity is held past its life.
        appContext = context.applicationContext
    }

    fun jumpToLogin(context: Context) {
        context.startActivity(Intent(context, LoginActivity::class.java))
    }

    fun getThreadIntent(tid: String?, replyid: String?, toComment: String?): Intent =
        Intent(appContext, ThreadActivity::class.java)
            .putExtra("tid", tid)
            .putExtra("replyid", replyid)
            .putExtra("toComment", toComment)
}
