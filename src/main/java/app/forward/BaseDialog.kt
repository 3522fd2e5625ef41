/*
 * Builds a plain dialog whose three text views are public, so subclasses set the texts and the
 * confirm click themselves; the layout is fixed when the dialog is constructed.
 */
package app.forward

import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A dialog of a title, a text and a confirm button, one under the other.
 */
open class BaseDialog(context: Context) : Dialog(context) {
    val titleView = TextView(context)
    val contentView = TextView(context)
    val confirmView = TextView(context)

    init {
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Padding is given in raw pixels, not dp.
            setPadding(48, 48, 48, 48)
            addView(titleView)
            addView(contentView)
            addView(confirmView)
        })
    }
}
