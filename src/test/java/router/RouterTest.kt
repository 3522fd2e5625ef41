/*
 * Tests link routing through the web screen. Each test taps a link by calling the WebView client's
 * shouldOverrideUrlLoading, then reads the Intent that Robolectric recorded. setUp logs a user in,
 * sets a matchmaker in mode 0, turns the base-function post screen off and opens a fresh web
 * screen.
 */
package router

import android.content.ContextWrapper
import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import com.dallenix.forum.activity.Chat.ChatActivity
import com.dallenix.forum.activity.DatingCharmListActivity
import com.dallenix.forum.activity.DatingHomeActivity
import com.dallenix.forum.activity.LoginActivity
import com.dallenix.forum.activity.MatchmakerActivity
import com.dallenix.forum.activity.ThreadActivity
import com.dallenix.forum.activity.My.identification.IdentificationInfoActivity
import com.dallenix.forum.activity.My.identification.VerifiedResultActivity
import com.dallenix.forum.activity.basefunction.BaseFunctionPostActivity
import com.dallenix.forum.activity.live.LookLiveActivity
import com.dallenix.forum.service.FloatViewService
import com.dallenix.forum.webviewlibrary.SystemWebviewActivity
import com.dallenix.forum.wedgit.dialog.MessageDialog
import com.qianfanyun.base.util.basesetting.BaseSettingUtils
import config.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import session.UserSession
import testing.startApiServer
import testing.waitFor
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RouterTest {
    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var web: SystemWebviewActivity

    @Before
    fun setUp() {
        // Uid 1 makes isLogin true; loggedOutGoesToLogin sets it back to 0.
        UserSession.getInstance().setUid(1)
        BaseSettingUtils.getInstance().setMatchmaker(0, 9, "红娘", "m.png")
        AppConfig.useBaseFunctionPost = false
        web = openWeb("https://forum.example/page")
    }

    private fun openWeb(page: String): SystemWebviewActivity =
        Robolectric.buildActivity(SystemWebviewActivity::class.java, Intent().putExtra("url", page)).setup().get()

    /**
     * Taps a link in the top web screen and gives the Intent of the screen that it started.
     */
    private fun tap(link: String): Intent? {
        assertTrue(click(link))
        // nextStartedActivity removes the Intent it returns, so each tap sees only its own screen;
        // it gives null when nothing started.
        return shadowOf(web).nextStartedActivity
    }

    @Suppress("DEPRECATION")
    private fun click(link: String): Boolean {
        // The web screen's content holds the WebView as its only child.
        val webView = web.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
        return shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, link)
    }

    private fun assertOpens(screen: Class<*>, intent: Intent?) {
        // Compares class names, so a null Intent gives an assertion failure rather than an
        // exception.
        assertEquals(screen.name, intent?.component?.className)
    }

    @Test
    fun webLinksStayInTheWebView() {
        assertFalse(click("https://forum.example/b"))
        assertNull(shadowOf(web).nextStartedActivity)
    }

    @Test
    fun eachHostOpensItsScreen() {
        val profile = tap("app://meetprofile?uid=7")
        assertOpens(DatingHomeActivity::class.java, profile)
        // Query values become string extras; uid=7 arrives as user_id "7".
        assertEquals("7", profile!!.getStringExtra("user_id"))

        val chat = tap("app://meetmatchmaker")
        assertOpens(ChatActivity::class.java, chat)
        // In mode 0 the matchmaker link opens a chat filled from BaseSettingUtils, with uid 9 as
        // the text "9" plus the nickname and avatar.
        assertEquals("9", chat!!.getStringExtra("uid"))
        assertEquals("红娘", chat.getStringExtra("nickname"))
        assertEquals("m.png", chat.getStringExtra("headimagename"))

        // Mode 1 sends the same link to the dedicated matchmaker screen.
        BaseSettingUtils.getInstance().setMatchmaker(1, 9, "红娘", "m.png")
        assertOpens(MatchmakerActivity::class.java, tap("app://meetmatchmaker"))

        val rank = tap("app://meetcharmrank")
        assertOpens(DatingCharmListActivity::class.java, rank)
        // The rank screen gets the logged-in uid as an int, which is 1 from setUp.
        assertEquals(1, rank!!.getIntExtra("uid", 0))

        val live = tap("app://live?id=3&live_id=5")
        assertOpens(LookLiveActivity::class.java, live)
        assertEquals("3", live!!.getStringExtra("roomId"))
        assertEquals("5", live.getStringExtra("liveId"))
        // From an ordinary page the live screen gets no isFromLiveList extra;
        // liveFromTheLiveListPage covers the other case.
        assertFalse(live.hasExtra("isFromLiveList"))

        val thread = tap("app://thread?tid=5&replyid=6&toComment=1")
        assertOpens(ThreadActivity::class.java, thread)
        assertEquals("5", thread!!.getStringExtra("tid"))
        assertEquals("6", thread.getStringExtra("replyid"))
        assertEquals("1", thread.getStringExtra("toComment"))

        // With the flag on, thread links open the base-function post screen instead, still
        // carrying tid.
        AppConfig.useBaseFunctionPost = true
        val post = tap("app://thread?tid=5")
        assertOpens(BaseFunctionPostActivity::class.java, post)
        assertEquals("5", post!!.getStringExtra("tid"))
    }

    @Test
    fun loggedOutGoesToLogin() {
        UserSession.getInstance().setUid(0)
        // Each of these hosts needs a login; while logged out, each tap starts the login screen.
        for (host in listOf("meetmatchmaker", "meetcharmrank", "user_face_authentication")) {
            assertOpens(LoginActivity::class.java, tap("app://$host"))
            // Nothing else is started after the login screen.
            assertNull(shadowOf(web).nextStartedActivity)
        }
    }

    @Test
    fun faceAuthenticationFollowsTheStatus() {
        // face.json is rewritten before each tap to set the status the answer carries.
        val server = startApiServer(folder.root.toPath())
        val face = File(folder.root, "face.json")
        try {
            face.writeText("""{"status":-1}""")
            // The tap starts nothing at once; the screen depends on the network answer, so the
            // test waits for it.
            assertNull(tap("app://user_face_authentication"))
            waitFor { shadowOf(web).peekNextStartedActivity() != null }
            // Status -1 leads to the identification info screen.
            assertOpens(IdentificationInfoActivity::class.java, shadowOf(web).nextStartedActivity)

            face.writeText("""{"status":0}""")
            tap("app://user_face_authentication")
            waitFor { shadowOf(web).peekNextStartedActivity() != null }
            // Status 0 leads to the verified-result screen.
            assertOpens(VerifiedResultActivity::class.java, shadowOf(web).nextStartedActivity)

            face.writeText("""{"status":1}""")
            tap("app://user_face_authentication")
            // Status 1 starts no screen and shows a MessageDialog instead.
            waitFor { ShadowDialog.getLatestDialog() is MessageDialog }
            val dialog = ShadowDialog.getLatestDialog() as MessageDialog
            assertTrue(dialog.isShowing)
            // The dialog is built on the web screen itself, not on the application context.
            assertSame(web, (dialog.context as ContextWrapper).baseContext)
            dialog.confirmView.performClick()
            assertFalse(dialog.isShowing)
            assertNull(shadowOf(web).nextStartedActivity)
        } finally {
            // The server is stopped even when an assertion fails.
            server.stop(0)
        }
    }

    @Test
    fun liveOpensNothingWhileTheFloatingPlayerRuns() {
        // Creating the service sets isFloatPlaying, which makes live links start nothing;
        // destroying it clears the flag for the other tests.
        val player = Robolectric.buildService(FloatViewService::class.java).create()
        assertNull(tap("app://live?id=3"))
        player.destroy()
    }

    @Test
    fun liveFromTheLiveListPage() {
        web = openWeb("https://forum.example/store-view/live/list")
        // Opened from the live-list page, the same link gives an Intent with isFromLiveList set to
        // true.
        assertTrue(tap("app://live?id=3")!!.getBooleanExtra("isFromLiveList", false))
    }
}
