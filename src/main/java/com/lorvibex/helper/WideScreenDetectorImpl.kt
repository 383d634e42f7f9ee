package com.lorvibex.helper

import android.app.Activity
import androidx.window.layout.WindowMetricsCalculator
import kotlin.math.min

class WideScreenDetectorImpl(
    private val activity: Activity,
    private val getWideScreenSize: () -> Int,
) : WideScreenDetector {

    override fun isWideScreen(): Boolean {
        return with (activity) {
            // Maximum window metrics are used, so the result reflects the largest size the window
            // can take rather than its current split-screen size.
            val windowMetrics = WindowMetricsCalculator.getOrCreate().computeMaximumWindowMetrics(this)

            // The shorter side of the maximum window decides whether the screen counts as wide
            min(windowMetrics.bounds.width(), windowMetrics.bounds.height()) >= getWideScreenSize()
        }
    }
}
