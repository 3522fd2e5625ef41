/*
 * Maps thread route URLs to a post screen, choosing between the base-function post activity and
 * the intent built by IntentUtils according to a configuration flag.
 */
package app.route

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.dallenix.forum.activity.basefunction.BaseFunctionPostActivity
import com.dallenix.forum.util.IntentUtils
import com.wangjing.utilslibrary.LogUtils
import config.AppConfig
import router.RouteHandler

class ThreadRouteHandler : RouteHandler() {
    override fun createIntent(context: Context, url: String, params: Bundle?): Intent? {
        var intent: Intent
        val uri = Uri.parse(url)
        if (AppConfig.useBaseFunctionPost) {
            intent = Intent(context, BaseFunctionPostActivity::class.java)
            // Only tid is forwarded here, and a missing tid becomes the text "null".
            intent.putExtra("tid", uri.getQueryParameter("tid").toString())
        } else {
            LogUtils.e("UtilsUtils", "执行了thread")
            // This branch passes tid, replyid and toComment as they are read, so absent parameters
            // arrive as null.
            intent = IntentUtils.getThreadIntent(
                uri.getQueryParameter("tid"),
                uri.getQueryParameter("replyid"),
                uri.getQueryParameter("toComment")
            )
        }
        return intent
    }

    override fun handlesHost(context: Context, host: String): Boolean {
        return host == "thread"
    }
}
