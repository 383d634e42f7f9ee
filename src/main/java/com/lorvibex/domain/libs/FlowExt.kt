/*
 * Flow operators that each run their work inside a coroutineScope: one passes values through a
 * rendezvous channel so a slow collector misses values instead of delaying the producer, and the
 * other pairs each upstream value with the latest value of a second flow collected at the same
 * time.
 */
package com.lorvibex.domain.libs

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel.Factory.RENDEZVOUS
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

// Values arriving while the downstream collector is still busy are dropped.
fun <T> Flow<T>.dropIfBusy(): Flow<T> = flow {
    coroutineScope {
        // With a rendezvous channel, trySend succeeds only while consumeEach is waiting in
        // receive, so values sent during emit fail silently.
        val channel = produce<T>(capacity = RENDEZVOUS) { collect { v -> trySend(v) } }

        channel.consumeEach { value2 ->
            emit(value2)
        }
    }
}

fun <A, B, R> Flow<A>.withLatestFrom(
    other: Flow<B>,
    transform: suspend (a: A, b: B) -> R,
): Flow<R> = flow {
    coroutineScope {
        val latestB = AtomicReference<B?>()
        launch {
            try {
                other.collect { latestB.set(it) }
            } catch (e: CancellationException) {
                // Cancelling the whole scope ends the outer collection as well.
                this@coroutineScope.cancel(e)
            }
        }
        collect { a ->
            val b = latestB.get() ?: return@collect
            emit(transform(a, b))
        }
    }
}
