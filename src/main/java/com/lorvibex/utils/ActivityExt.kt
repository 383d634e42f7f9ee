/*
 * Adds activity helpers for blocking screen capture, opening URLs and reacting to screen width.
 * Width comes from a detector reached through a Hilt entry point. A cold flow re-reads that width
 * on every decor-view layout change, and observeToChangeOrientation collects the flow only while
 * the activity is STARTED, locking portrait unless the screen is wide.
 */
package com.lorvibex.utils

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

fun Activity.disableScreenCapture() {
    // FLAG_SECURE blocks screenshots and screen recording, and is set only when
    // Constants.IS_PRODUCTION is true.
    if (Constants.IS_PRODUCTION) {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }
}

/** Opens the URL with ACTION_VIEW: app links come back through LaunchActivity, web pages go to a browser. */
fun Activity.openUrl(url: String) {
    IntentUtils.openExternalBrowser(this, url)
}

fun Activity.isWideScreen(): Boolean {
    return EntryPointAccessors.fromActivity(this, WideScreenDetectorProvider::class.java)
        .wideScreenDetector
        .isWideScreen()
}

internal fun Activity.isWideScreenAsFlow(): Flow<Boolean> =
    configurationChanged { isWideScreen() }

fun AppCompatActivity.observeToChangeOrientation() {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            isWideScreenAsFlow().collectLatest { isWideScreen ->
                requestedOrientation = if (isWideScreen) {
                    ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }
        }
    }
}

private fun <T> Activity.configurationChanged(producer: () -> T): Flow<T> = flow {
    // Keeps at most 10 values and drops the oldest, so trySend from the listener never fails for
    // lack of room; the channel is never closed, so the loop below ends only on cancellation.
    val observer = Channel<T>(10, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    fun send() {
        observer.trySend(producer())
    }

    val listener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        send()
    }

    send()
    window?.decorView?.addOnLayoutChangeListener(listener)

    try {
        for (configuration in observer) {
            emit(configuration)
        }
    } finally {
        // Runs when collection is cancelled, detaching the listener so it stops feeding this
        // channel.
        window?.decorView?.removeOnLayoutChangeListener(listener)
    }
}
