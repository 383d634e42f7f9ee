/*
 * Wraps a click listener so that clicks arriving within an interval of the last accepted click are
 * dropped.
 */
package com.lorvibex.utils

import android.os.SystemClock
import android.view.View

/**
 * 同じViewに短い間に行われる複数のクリックを防止する
 */
fun View.setOnClickListenerWithSafety(clickIntervalMillis: Long = 1000L, listener: View.OnClickListener) {
    this.setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // Dropped clicks leave lastClickTime unchanged, so the interval counts from the last
            // accepted click.
            if ((SystemClock.elapsedRealtime() - lastClickTime) < clickIntervalMillis) return
            lastClickTime = SystemClock.elapsedRealtime()
            listener.onClick(v)
        }
    })
}
