/*
 * Dispatches app links. It parses the host, asks each handler in list order, and starts whatever
 * Intent the first match builds; a null Intent starts nothing.
 */
package router

import android.content.Context
import android.net.Uri
import android.os.Bundle
import app.route.DatingHomeRouteHandler
import app.route.FaceAuthRouteHandler
import app.route.LiveRouteHandler
import app.route.MatchmakerRouteHandler
import app.route.MeetCharmRankHandler
import app.route.ThreadRouteHandler

/**
 * Opens a link: the first handler that takes its host builds the Intent.
 */
object Router {
    /**
     * Order matters if two handlers accept the same host, because the earlier one wins.
     */
    private val handlers = listOf(
        DatingHomeRouteHandler(),
        FaceAuthRouteHandler(),
        LiveRouteHandler(),
        MatchmakerRouteHandler(),
        MeetCharmRankHandler(),
        ThreadRouteHandler()
    )

    fun open(context: Context, url: String, params: Bundle? = null) {
        // A link with no host, such as a bare path, does nothing.
        val host = Uri.parse(url).host ?: return
        handlers.firstOrNull { it.handlesHost(context, host) }
            ?.createIntent(context, url, params)
            ?.let { context.startActivity(it) }
    }
}
