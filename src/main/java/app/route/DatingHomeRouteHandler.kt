/*
 * Maps route URLs with host meetprofile to the dating home screen and forwards the uid query
 * parameter as the user_id extra.
 */
package app.route

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.dallenix.forum.activity.DatingHomeActivity
import router.RouteHandler

class DatingHomeRouteHandler : RouteHandler() {
    override fun createIntent(context: Context, url: String, params: Bundle?): Intent? {
        val uri = Uri.parse(url)
        return Intent(
            context,
            DatingHomeActivity::class.java
        ).apply {
            // A missing uid is passed as the text "null", because toString on a null String gives
            // that.
            putExtra("user_id", uri.getQueryParameter("uid").toString())
        }
    }

    override fun handlesHost(context: Context, host: String): Boolean {
        return host == "meetprofile"
    }

}
