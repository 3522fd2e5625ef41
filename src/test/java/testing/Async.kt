/*
 * Test helpers for code whose network answers arrive on the main looper: waitFor checks a
 * condition, idling Robolectric's main looper every 20 ms, and fails with "timed out" after ten
 * seconds; startApiServer serves a data folder on AppConfig.apiBaseUrl's port.
 */
package testing

import android.os.Looper
import apiserver.ApiServer
import com.sun.net.httpserver.HttpServer
import config.AppConfig
import org.robolectric.Shadows.shadowOf
import java.net.URI
import java.nio.file.Path

/**
 * Runs the main looper until the condition holds, as answers from the network arrive there.
 */
fun waitFor(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/**
 * Starts the stand-in API server where AppConfig points.
 */
fun startApiServer(data: Path): HttpServer = ApiServer.start(data, URI(AppConfig.apiBaseUrl).port)
