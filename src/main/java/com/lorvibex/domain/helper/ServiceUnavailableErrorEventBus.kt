/*
 * Event bus contract: post() sends a signal with no data, which collectors of eventAsFlow observe.
 */
package com.lorvibex.domain.helper

import kotlinx.coroutines.flow.Flow

interface ServiceUnavailableErrorEventBus {
    val eventAsFlow: Flow<Unit>

    fun post()
}
