/*
 * Adds RxJava Flowable operators built directly on the internal operator classes. One splits a
 * stream into matching and non-matching streams that share one upstream subscription, one maps
 * while dropping null results, and one maps every item to a single constant.
 */
package com.lorvibex.library

import org.reactivestreams.Publisher
import io.reactivex.rxjava3.internal.operators.flowable.FlowableFilter
import io.reactivex.rxjava3.internal.operators.flowable.FlowableMap
import io.reactivex.rxjava3.internal.operators.flowable.FlowableEmpty
import io.reactivex.rxjava3.core.Flowable

fun <T : Any> Flowable<T>.decomposeByFilter(predicate: (T) -> Boolean): Pair<Flowable<T>, Flowable<T>> {
    // publish().refCount() lets both filtered streams share one upstream subscription; items
    // emitted before the second stream subscribes reach only the first.
    val connector = publish()
        .refCount()
    return FlowableFilter(connector, predicate)
        .let { mapInMatching ->
            val notMatching: (T) -> Boolean = { !predicate(it) }
            // The predicate runs once per item in each branch, so twice per item overall.
            FlowableFilter(connector, notMatching)
                .let { mapInNotMatching ->
                    mapInMatching to mapInNotMatching
                }
        }
}

@Suppress("UNCHECKED_CAST")
fun <T : Any, R : Any> Flowable<T>.mapNotNull(mapper: (T) -> R?): Flowable<R> {
    // A null from mapper takes the FlowableEmpty.INSTANCE branch, so only non-null results reach Flowable.just.
    val toPublisher: (T) -> Publisher<out R> = {
        mapper(it)
            ?.let { mapped -> Flowable.just(mapped) }
            ?: FlowableEmpty.INSTANCE as Publisher<out R>
    }
    return flatMap(toPublisher)
}

fun <T : Any, R : Any> Flowable<T>.mapConst(value: R): Flowable<R> {
    val mapper: (T) -> R = {
        value
    }
    // Each upstream item becomes value, so 1, 2, 3 gives value three times.
    return FlowableMap(this, mapper)
}
