/*
 * Runs blocks on the main thread through one shared main-looper Handler: immediately when already
 * on that thread, otherwise posted to it.
 */
package com.lorvibex.library.util

import android.os.Handler
import android.os.Looper

private val handler = Handler(Looper.getMainLooper())

fun runOnMainThread(block: () -> Unit) {
    val mainThread = Looper.getMainLooper().thread
    val currentThread = Thread.currentThread()
    if (mainThread == currentThread) {
        block.invoke()
    } else {
        // Posted work runs later, so the caller returns before the block runs.
        handler.post(Runnable { block.invoke() })
    }
}

fun runOnMainThread(delayMillis: Long, block: () -> Unit) {
    // A zero or negative delay takes the immediate path, so on the main thread the block runs at
    // once.
    if (delayMillis <= 0) {
        runOnMainThread(block)
    } else {
        handler.postDelayed(Runnable { block.invoke() }, delayMillis)
    }
}
