/*
 * Builder-style dialog: each with call sets one part of the BaseDialog views and returns the same
 * dialog, so the calls chain before show.
 */
package com.dallenix.forum.wedgit.dialog

import android.app.Activity
import android.view.View
import app.forward.BaseDialog

class MessageDialog(activity: Activity) : BaseDialog(activity) {
    fun withTitle(title: String) = apply { titleView.text = title }

    fun withContent(content: String) = apply { contentView.text = content }

    fun withConfirmText(text: String) = apply { confirmView.text = text }

    fun withConfirmColor(color: Int) = apply { confirmView.setTextColor(color) }

    fun withConfirmListener(listener: View.OnClickListener) = apply { confirmView.setOnClickListener(listener) }

    companion object {
        /**
         * The non-null assertion throws NullPointerException when activity is null.
         */
        @JvmStatic
        fun create(activity: Activity?): MessageDialog = MessageDialog(activity!!)
    }
}
