/*
 * Throttles calls: invoke runs the lambda only if more than intervalMillis have passed since the
 * last call it let through.
 */
package com.lorvibex.presentation.common.compose

internal class SafeClickableInvoker {
    private var lastInvokedMillis: Long = 0

    operator fun invoke(
        intervalMillis: Long,
        call: () -> Unit,
    ) {
        val now = System.currentTimeMillis()
        if (now - lastInvokedMillis > intervalMillis) {
            call()
            lastInvokedMillis = now
        }
    }
}
