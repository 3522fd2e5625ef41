/*
 * Base for one kind of link: Router asks handlesHost first and calls createIntent only on the
 * handler that answers true.
 */
package router

import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Turns a link whose host it handles into the Intent of a screen, or null when none is to open.
 */
abstract class RouteHandler {
    abstract fun createIntent(context: Context, url: String, params: Bundle?): Intent?

    abstract fun handlesHost(context: Context, host: String): Boolean
}
