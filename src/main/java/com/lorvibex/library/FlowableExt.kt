package com.lorvibex.library

import org.reactivestreams.Publisher as a_2
import io.reactivex.rxjava3.internal.operators.flowable.FlowableFilter as l_2
import io.reactivex.rxjava3.internal.operators.flowable.FlowableMap as w_2
import io.reactivex.rxjava3.internal.operators.flowable.FlowableEmpty as x_2
import io.reactivex.rxjava3.core.Flowable as h_2

/**
 * Every element satisfies exactly one of predicate and its negation, so the two results never
 * share an element.
 */
fun <T : Any> h_2<T>.decomposeByFilter(predicate: (T) -> Boolean): Pair<h_2<T>, h_2<T>> {
    val connector = publish()
        .refCount()
    return l_2(connector, predicate)
        .let { mapInMatching ->
            val notMatching: (T) -> Boolean = { !predicate(it) }
            l_2(connector, notMatching)
                .let { mapInNotMatching ->
                    mapInMatching to mapInNotMatching
                }
        }
}

@Suppress("UNCHECKED_CAST")
fun <T : Any, R : Any> h_2<T>.mapNotNull(mapper: (T) -> R?): h_2<R> {
    // A null from mapper takes the x_2.INSTANCE branch, so only non-null results reach h_2.just.
    val toPublisher: (T) -> a_2<out R> = {
        mapper(it)
            ?.let { mapped -> h_2.just(mapped) }
            ?: x_2.INSTANCE as a_2<out R>
    }
    return flatMap(toPublisher)
}

fun <T : Any, R : Any> h_2<T>.mapConst(value: R): h_2<R> {
    val mapper: (T) -> R = {
        value
    }
    return w_2(this, mapper)
}
