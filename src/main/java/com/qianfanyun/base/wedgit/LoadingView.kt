/*
 * Overlay with a centred spinner and an error text stacked in the same spot. Both show paths go
 * through show, which picks the background and which child is visible, and hideLoading hides the
 * whole overlay. It starts hidden.
 */
package com.qianfanyun.base.wedgit

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Covers a screen while its data loads, and shows an error that can be tapped to ask again.
 */
class LoadingView(context: Context) : FrameLayout(context) {
    private val progressBar = ProgressBar(context)
    private val errorView = TextView(context)

    init {
        addView(progressBar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(errorView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        visibility = GONE
    }

    /**
     * @param opaque whether the content behind is hidden as well
     */
    fun showLoading(opaque: Boolean) {
        show(opaque, false)
    }

    fun showError(opaque: Boolean, code: Int) {
        // For code 404 the text carries (404). The listener set by setOnFailedClickListener fires
        // only on taps of this text.
        errorView.text = "加载失败($code)，点击重试"
        show(opaque, true)
    }

    fun hideLoading() {
        visibility = GONE
    }

    fun setOnFailedClickListener(listener: OnClickListener) {
        errorView.setOnClickListener(listener)
    }

    private fun show(opaque: Boolean, error: Boolean) {
        setBackgroundColor(if (opaque) Color.WHITE else Color.TRANSPARENT)
        // Exactly one child is visible at a time. The spinner is child 0 and the error text is
        // child 1, in the order they were added.
        progressBar.visibility = if (error) GONE else VISIBLE
        errorView.visibility = if (error) VISIBLE else GONE
        visibility = VISIBLE
    }
}
