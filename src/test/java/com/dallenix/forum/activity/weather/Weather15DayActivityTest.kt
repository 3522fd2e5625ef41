/*
 * Drives the fifteen-day weather screen against an API server that serves a folder of answer
 * files. A full answer fills fifteen rows and hides the loading overlay. An unknown city shows the
 * tappable error until data appears. With no server, the error shows.
 */
package com.dallenix.forum.activity.weather

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dallenix.forum.R
import com.qianfanyun.base.wedgit.LoadingView
import com.qianfanyun.base.wedgit.WeatherView.Weather15DayView
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.startApiServer
import testing.waitFor
import java.io.File
import java.nio.file.Path

@RunWith(RobolectricTestRunner::class)
class Weather15DayActivityTest {
    @get:Rule
    val folder = TemporaryFolder()

    private var server: HttpServer? = null

    @After
    fun stopServer() {
        // Stops the server with no grace delay; a test that never starts one leaves it null.
        server?.stop(0)
    }

    private fun open(city: String): Weather15DayActivity =
        Robolectric.buildActivity(Weather15DayActivity::class.java, Intent().putExtra("city_name", city)).setup().get()

    private fun rows(activity: Weather15DayActivity) =
        activity.findViewById<Weather15DayView>(R.id.weather15DayView)!!.childCount

    private fun loadingView(activity: Weather15DayActivity): LoadingView {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        // The overlay is found among the content view's direct children; single fails unless there
        // is exactly one.
        return (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<LoadingView>().single()
    }

    private fun errorView(activity: Weather15DayActivity): TextView {
        val loadingView = loadingView(activity)
        // Child 1 is the error text because LoadingView adds the spinner first; once both are
        // visible, the error state has been reached.
        waitFor { loadingView.visibility == View.VISIBLE && loadingView.getChildAt(1).visibility == View.VISIBLE }
        return loadingView.getChildAt(1) as TextView
    }

    @Test
    fun showsAtMostFifteenDays() {
        server = startApiServer(Path.of("stubs/apiserver/data"))
        val activity = open("beijing")
        waitFor { rows(activity) > 0 }
        assertEquals(15, rows(activity))
        assertEquals(View.GONE, loadingView(activity).visibility)
    }

    @Test
    fun unknownCityShowsErrorThatAsksAgain() {
        server = startApiServer(folder.root.toPath())
        val activity = open("nowhere")
        val error = errorView(activity)
        // The file is written after the first error, so only the retry tap finds data, and its two
        // days give two rows.
        File(folder.newFolder("weather"), "nowhere.json").writeText("""[{"date":"12-16"},{"date":"12-17"}]""")
        error.performClick()
        waitFor { rows(activity) > 0 }
        assertEquals(2, rows(activity))
    }

    @Test
    fun serverDownShowsError() {
        // No server is started here, so the request fails and the screen is expected to show the
        // error.
        errorView(open("beijing"))
    }
}
