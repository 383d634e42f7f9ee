/*
 * Singleton one-slot channel for service-unavailable errors: each post() signal goes to one
 * collector, and extra posts made while a signal is still pending are dropped.
 */
package com.lorvibex.helper

import com.lorvibex.domain.helper.ServiceUnavailableErrorEventBus
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppServiceUnavailableErrorEventBus @Inject constructor() : ServiceUnavailableErrorEventBus {
    private val event = Channel<Unit>(1)

    override val eventAsFlow: Flow<Unit> = event.receiveAsFlow()

    override fun post() {
        event.trySend(Unit)
    }
}
