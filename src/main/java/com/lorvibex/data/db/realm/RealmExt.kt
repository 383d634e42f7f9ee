package com.lorvibex.data.db.realm

import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmObject
import io.realm.RealmQuery
import io.realm.RealmResults
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Runs [query] asynchronously and passes the loaded results to [function],
 * which is expected to resume the continuation.
 */
suspend inline fun <T, R> findAllAwait(
    query: RealmQuery<T>,
    crossinline function: (Continuation<R>, RealmResults<T>) -> Unit,
): R = coroutineScope {
    suspendCancellableCoroutine<R> { cont ->
        val listener = RealmChangeListener<RealmResults<T>> { results ->
            if (cont.isActive) {
                // The listener fires again whenever the results change, and resuming a finished
                // continuation throws, so later calls are skipped.
                function(cont, results)
                results.removeAllChangeListeners()
            }
        }
        // This returns at once, and the listener fires when loading completes.
        val results = query.findAllAsync()
        results.addChangeListener(listener)
        // Detaches the listener so a cancelled call gets no later callbacks.
        cont.invokeOnCancellation { results.removeChangeListener(listener) }
    }
}

suspend fun <T> awaitCount(query: RealmQuery<T>): Int = findAllAwait(query) { cont, results ->
    cont.resume(results.size)
}

/**
 * Returns an unmanaged copy of the first result, or null when there is none.
 */
suspend fun <T : RealmObject> awaitFirst(query: RealmQuery<T>, realm: Realm): T? = findAllAwait(query) { cont, results ->
    val object_: T? = if (results.size == 0) {
        null
    } else {
        realm.copyFromRealm(results[0])
    }
    cont.resume(object_)
}
