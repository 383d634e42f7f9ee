/*
 * Shows a Compose WebView for a URL passed in the launching Intent: start stores it under a
 * private extra key, onCreate reads it and hands it with this activity to AppDriverWebViewScreen.
 */
package com.lorvibex.presentation.menu.appdriver

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.lorvibex.supportorientation.SupportOrientation
import dagger.hilt.android.AndroidEntryPoint

@SupportOrientation
@AndroidEntryPoint
open class AppDriverWebViewActivity : Hilt_AppDriverWebViewActivity() {
    /**
     * Read on first access, once the intent exists; null when started without the extra, so
     * nothing loads.
     */
    private val clickUrl: String? by lazy(LazyThreadSafetyMode.NONE) {
        intent.getStringExtra(CLICK_URL)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Always enabled, so back closes the screen instead of stepping through WebView history.
        onBackPressedDispatcher.addCallback {
            finish()
        }
        setContent {
            AppDriverWebViewScreen(
                url = clickUrl,
                activity = this
            )
        }
    }

    companion object {
        fun start(activity: Activity, clickUrl: String) {
            activity.startActivity(
                Intent(activity, AppDriverWebViewActivity::class.java)
                    .putExtra(CLICK_URL, clickUrl)
            )
        }

        private const val CLICK_URL = "CLICK_URL"
    }
}
