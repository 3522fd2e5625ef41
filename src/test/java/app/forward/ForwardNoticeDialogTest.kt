/*
 * Shows the forward notice over a real activity. It checks the title, checks that the content ends
 * with the configured target, and checks that confirming closes the dialog.
 */
package app.forward

import app.config.ForwardConfig
import com.dallenix.forum.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ForwardNoticeDialogTest {
    @Test
    fun showsTheTargetAndCloses() {
        // Set before the dialog is built or shown.
        ForwardConfig.forwardTarget = "本地圈"
        val dialog = ForwardNoticeDialog(Robolectric.buildActivity(LoginActivity::class.java).setup().get())
        dialog.show()
        assertEquals("提示", dialog.titleView.text.toString())
        assertEquals("发布成功后，原内容及评论转发至本地圈", dialog.contentView.text.toString())
        dialog.confirmView.performClick()
        assertFalse(dialog.isShowing)
    }
}
