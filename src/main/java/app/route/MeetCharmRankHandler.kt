/*
 * Opens the dating charm ranking for the logged-in user and passes their uid. A logged-out user is
 * sent to login instead, and null is returned.
 */
package app.route

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dallenix.forum.activity.DatingCharmListActivity
import com.dallenix.forum.util.IntentUtils
import router.RouteHandler
import session.UserSession

/**
 * 交友圈魅力榜处理
 */
class MeetCharmRankHandler : RouteHandler() {
    override fun createIntent(context: Context, url: String, params: Bundle?): Intent? {
        if (UserSession.getInstance().isLogin()) {
            val intent = Intent(context, DatingCharmListActivity::class.java)
            // The uid extra is the current user's id from the session, not a value from the route
            // URL.
            intent.putExtra("uid", UserSession.getInstance().getUid())
            return intent
        } else {
            IntentUtils.jumpToLogin(context)
        }
        return null
    }

    override fun handlesHost(context: Context, host: String): Boolean {
        return host == "meetcharmrank"
    }

}
