/*
 * Error handler invoked on a collector; it ignores the throwable and emits nothing.
 */
package com.lorvibex.presentation.freemium.detail

import kotlinx.coroutines.flow.FlowCollector

@Suppress("unused")
internal object ErrorFallback {
    suspend operator fun FlowCollector<Int>.invoke(e: Throwable) {
        // NO-OP
    }
}
