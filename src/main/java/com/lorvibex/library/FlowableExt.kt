package com.lorvibex.library

import He.a_2
import Kc.l_2
import Kc.w_2
import Kc.x_2
import yc.h_2

/**
 * Every element satisfies exactly one of predicate and its negation, so the two results never
 * share an element.
 */
fun <T : Any> h_2<T>.decomposeByFilter(predicate: (T) -> Boolean): Pair<h_2<T>, h_2<T>> {
    val connector = p()
        .x()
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
fun <T : Any, R> h_2<T>.mapNotNull(mapper: (T) -> R?): h_2<R> {
    // A null from mapper takes the x_2.b branch, so only non-null results reach h_2.l.
    val toPublisher: (T) -> a_2<out R> = {
        mapper(it)
            ?.let { mapped -> h_2.l(mapped) }
            ?: x_2.b as a_2<out R>
    }
    return h(toPublisher)
}

fun <T : Any, R> h_2<T>.mapConst(value: R): h_2<R> {
    val mapper: (T) -> R = {
        value
    }
    return w_2(this, mapper)
}
