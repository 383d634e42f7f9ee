/*
 * Singleton one-slot channel for frozen-user errors: post() queues a signal, each signal reaches
 * one collector, and any post made while a signal is still pending is dropped.
 */
package com.lorvibex.helper

import com.lorvibex.domain.helper.FrozenUserErrorEventBus
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppFrozenUserErrorEventBus @Inject constructor() : FrozenUserErrorEventBus {
    private val event = Channel<Unit>(1)

    override val eventAsFlow: Flow<Unit> = event.receiveAsFlow()

    override fun post() {
        event.trySend(Unit)
    }
}
