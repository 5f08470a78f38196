/*
 * Shows one web page in a WebView under a title bar: start packs the address and title into the
 * intent, and onCreate reads them back, with a missing title shown as empty text.
 */
package com.dalbenix.nhealthywalk.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.hnjm.jhealthywalk.R

/** A plain in-app browser: the page of the "url" extra under the "title" extra. */
class SimpleBrowserActivity : AppCompatActivity() {
    companion object {
        const val initFlag = 0

        @JvmStatic
        fun start(context: Context, url: String, title: String?) {
            context.startActivity(
                Intent(context, SimpleBrowserActivity::class.java).putExtra("url", url).putExtra("title", title)
            )
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_browser)
        ActivityCompat.requireViewById<TextView>(this, R.id.tv_title).text = intent.getStringExtra("title") ?: ""
        // The back arrow closes the page; it does not step back through the WebView's history.
        ActivityCompat.requireViewById<android.view.View>(this, R.id.iv_back).setOnClickListener { finish() }
        val webView = ActivityCompat.requireViewById<WebView>(this, R.id.web_view)
        webView.settings.javaScriptEnabled = true
        // A WebViewClient makes links tapped in the page load in this WebView instead of being
        // handed to another app.
        webView.webViewClient = WebViewClient()
        webView.loadUrl(intent.getStringExtra("url") ?: "")
    }
}
