/*
 * Shows a one-button notice naming ForwardConfig.forwardTarget as where content and comments go;
 * confirming only dismisses it.
 */
package app.forward

import android.content.Context
import app.config.ForwardConfig

/**
 * 转发提示框.
 */
class ForwardNoticeDialog(context: Context) :
    BaseDialog(context) {
    init {
        titleView.text = "提示"
        contentView.text = "发布成功后，原内容及评论转发至${ForwardConfig.forwardTarget}"
        confirmView.text = "确定"
        confirmView.setOnClickListener { dismiss() }
    }
}
