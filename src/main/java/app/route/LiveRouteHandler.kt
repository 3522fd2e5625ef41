/*
 * Maps live route URLs to the live viewing screen. If the floating player is already playing, the
 * user sees a short toast instead and no screen opens.
 */
package app.route

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.dallenix.forum.activity.live.LookLiveActivity
import com.dallenix.forum.service.FloatViewService
import com.dallenix.forum.webviewlibrary.SystemWebviewActivity
import com.wangjing.utilslibrary.ActivityTracker
import router.RouteHandler

class LiveRouteHandler : RouteHandler() {
    override fun createIntent(context: Context, url: String, params: Bundle?): Intent? {
        val uri = Uri.parse(url)
        val liveId = uri.getQueryParameter("live_id")
        val id = uri.getQueryParameter("id")
        if (!FloatViewService.isFloatPlaying) {
            val intent = Intent(context, LookLiveActivity::class.java)
            intent.putExtra("roomId", id)
            // Without a live_id parameter this extra is set to "-1"; roomId comes from the id
            // parameter and may be null.
            intent.putExtra("liveId", liveId ?: "-1")
            // The flag is set only when the route is opened from a web page whose URL ends with
            // the live list path.
            if (ActivityTracker.getTopActivity() is SystemWebviewActivity) {
                val currentUrl: String = (ActivityTracker.getTopActivity() as SystemWebviewActivity).url
                if (currentUrl.endsWith("store-view/live/list")) {
                    intent.putExtra("isFromLiveList", true)
                }
            }
            return intent
        } else {
            Toast.makeText(context, "当前正在悬浮窗播放", Toast.LENGTH_SHORT).show()
            return null
        }
    }

    override fun handlesHost(context: Context, host: String): Boolean {
        return host == "live"
    }

}
