/*
 * Hosts a WebView that loads the url extra. Ordinary web links load in place, and every other
 * scheme goes to Router.open, which picks a handler by host. The url field is updated as each page
 * starts, so it tracks the page currently shown.
 */
package com.dallenix.forum.webviewlibrary

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import router.Router

/**
 * The app's web screen: it shows the Intent's url, and hands links of the app's own schemes to
 * the router.
 */
class SystemWebviewActivity : Activity() {
    /**
     * The page shown.
     */
    var url: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        webView.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, link: String): Boolean {
                val scheme = Uri.parse(link).scheme
                // Returning false lets the WebView load the link itself. Returning true means the
                // link is consumed even when no handler matches, so nothing loads.
                if (scheme == "http" || scheme == "https") return false
                Router.open(this@SystemWebviewActivity, link)
                return true
            }

            override fun onPageStarted(view: WebView, page: String, favicon: Bitmap?) {
                url = page
            }
        }
        url = intent.getStringExtra("url") ?: ""
        webView.loadUrl(url)
    }
}
