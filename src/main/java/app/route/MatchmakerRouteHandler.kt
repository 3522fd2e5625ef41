/*
 * Sends the matchmaker link either to the dedicated matchmaker screen or to a chat with the
 * configured matchmaker account, depending on the matchmaker mode in the base settings.
 */
package app.route

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dallenix.forum.activity.Chat.ChatActivity
import com.dallenix.forum.activity.MatchmakerActivity
import com.dallenix.forum.util.IntentUtils
import com.qianfanyun.base.util.basesetting.BaseSettingUtils
import router.RouteHandler
import session.UserSession

/**
 * 媒婆路由处理
 *
 */
class MatchmakerRouteHandler : RouteHandler() {
    override fun createIntent(context: Context, url: String, params: Bundle?): Intent? {
        // Mode 1 opens the matchmaker screen without a login check; any other mode needs a
        // logged-in user.
        var intent: Intent?
        if (BaseSettingUtils.getInstance().getMatchmakerMode() == 1) {
            //有独立媒婆
            intent = Intent(context, MatchmakerActivity::class.java)
        } else {
            //没有独立媒婆，判断是否登录
            val isLogin: Boolean = UserSession.getInstance().isLogin()
            intent = if (isLogin) {
                val chatIntent = Intent(context, ChatActivity::class.java)
                chatIntent.putExtra("uid", BaseSettingUtils.getInstance().getMatchmakerUid().toString())
                chatIntent.putExtra("nickname", BaseSettingUtils.getInstance().getMatchmakerNickname())
                chatIntent.putExtra("headimagename", BaseSettingUtils.getInstance().getMatchmakerAvatar())
                chatIntent
            } else {
                // When the user is logged out, they are sent to login and null is returned, so the
                // router opens nothing else.
                IntentUtils.jumpToLogin(context)
                null
            }
        }
        return intent
    }

    override fun handlesHost(context: Context, host: String): Boolean {
        return "meetmatchmaker" == host
    }
}
