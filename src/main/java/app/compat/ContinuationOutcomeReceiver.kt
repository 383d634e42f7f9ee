/*
 * Adapts an OutcomeReceiver callback to a coroutine continuation. The class's own AtomicBoolean
 * state lets only the first onResult or onError resume it and drops later outcomes, because a
 * continuation may be resumed only once.
 */
package app.compat

import android.os.OutcomeReceiver
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ContinuationOutcomeReceiver<R, E : Throwable>(
    val continuation: Continuation<R>
) : AtomicBoolean(false), OutcomeReceiver<R, E> {
    override fun onError(error: E) {
        if (compareAndSet(false, true)) {
            continuation.resumeWithException(error)
        }
    }

    override fun onResult(result: R) {
        if (compareAndSet(false, true)) {
            continuation.resume(result)
        }
    }

    override fun toString(): String {
        return "ContinuationOutcomeReceiver(outcomeReceived = ${get()})"
    }
}
