/*
 * Gives flows combined from four to ten sources a typed result. Each combine overload wraps the
 * kotlinx combine and packs the latest value of every source into the matching tuple, with fields
 * in argument order. As with kotlinx, nothing is emitted until every source has emitted once;
 * after that, any emission from any source yields a new tuple. The library function is imported as
 * kxCombine so the calls inside resolve to it and not back to these same-named overloads.
 */
package com.lorvibex.library

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine as kxCombine

/** Value tuples wider than kotlin.Triple, for flows combined from many sources. */
object Tuple {
    /**
     * As data classes, the tuples compare by value, so distinctUntilChanged on a combined flow
     * drops a tuple whose fields all equal the last one. They also destructure, as in val (a, b,
     * c, d) = t.
     */
    data class Quadruple<A, B, C, D>(val first: A, val second: B, val third: C, val fourth: D)
    data class Quintuple<A, B, C, D, E>(val first: A, val second: B, val third: C, val fourth: D, val fifth: E)
    data class Sextuple<A, B, C, D, E, F>(val first: A, val second: B, val third: C, val fourth: D, val fifth: E, val sixth: F)
    data class Septuple<A, B, C, D, E, F, G>(val first: A, val second: B, val third: C, val fourth: D, val fifth: E, val sixth: F, val seventh: G)
    data class Octuple<A, B, C, D, E, F, G, H>(val first: A, val second: B, val third: C, val fourth: D, val fifth: E, val sixth: F, val seventh: G, val eighth: H)
    data class Nonuple<A, B, C, D, E, F, G, H, I>(val first: A, val second: B, val third: C, val fourth: D, val fifth: E, val sixth: F, val seventh: G, val eighth: H, val ninth: I)
    data class Decuple<A, B, C, D, E, F, G, H, I, J>(val first: A, val second: B, val third: C, val fourth: D, val fifth: E, val sixth: F, val seventh: G, val eighth: H, val ninth: I, val tenth: J)
}

/**
 * From six flows upward, kotlinx hands the transform an Array of values, so each value is cast
 * back by position: v[0] comes from a, v[1] from b, and so on. The casts are unchecked, so a type
 * mismatch only shows where a field is used.
 */
@Suppress("UNCHECKED_CAST")
fun <A, B, C, D, E, F> combine(a: Flow<A>, b: Flow<B>, c: Flow<C>, d: Flow<D>, e: Flow<E>, f: Flow<F>): Flow<Tuple.Sextuple<A, B, C, D, E, F>> =
    kxCombine(a, b, c, d, e, f) { v -> Tuple.Sextuple(v[0] as A, v[1] as B, v[2] as C, v[3] as D, v[4] as E, v[5] as F) }

@Suppress("UNCHECKED_CAST")
fun <A, B, C, D, E, F, G> combine(a: Flow<A>, b: Flow<B>, c: Flow<C>, d: Flow<D>, e: Flow<E>, f: Flow<F>, g: Flow<G>): Flow<Tuple.Septuple<A, B, C, D, E, F, G>> =
    kxCombine(a, b, c, d, e, f, g) { v -> Tuple.Septuple(v[0] as A, v[1] as B, v[2] as C, v[3] as D, v[4] as E, v[5] as F, v[6] as G) }

@Suppress("UNCHECKED_CAST")
fun <A, B, C, D, E, F, G, H> combine(a: Flow<A>, b: Flow<B>, c: Flow<C>, d: Flow<D>, e: Flow<E>, f: Flow<F>, g: Flow<G>, h: Flow<H>): Flow<Tuple.Octuple<A, B, C, D, E, F, G, H>> =
    kxCombine(a, b, c, d, e, f, g, h) { v -> Tuple.Octuple(v[0] as A, v[1] as B, v[2] as C, v[3] as D, v[4] as E, v[5] as F, v[6] as G, v[7] as H) }

@Suppress("UNCHECKED_CAST")
fun <A, B, C, D, E, F, G, H, I> combine(a: Flow<A>, b: Flow<B>, c: Flow<C>, d: Flow<D>, e: Flow<E>, f: Flow<F>, g: Flow<G>, h: Flow<H>, i: Flow<I>): Flow<Tuple.Nonuple<A, B, C, D, E, F, G, H, I>> =
    kxCombine(a, b, c, d, e, f, g, h, i) { v -> Tuple.Nonuple(v[0] as A, v[1] as B, v[2] as C, v[3] as D, v[4] as E, v[5] as F, v[6] as G, v[7] as H, v[8] as I) }

@Suppress("UNCHECKED_CAST")
fun <A, B, C, D, E, F, G, H, I, J> combine(a: Flow<A>, b: Flow<B>, c: Flow<C>, d: Flow<D>, e: Flow<E>, f: Flow<F>, g: Flow<G>, h: Flow<H>, i: Flow<I>, j: Flow<J>): Flow<Tuple.Decuple<A, B, C, D, E, F, G, H, I, J>> =
    kxCombine(a, b, c, d, e, f, g, h, i, j) { v -> Tuple.Decuple(v[0] as A, v[1] as B, v[2] as C, v[3] as D, v[4] as E, v[5] as F, v[6] as G, v[7] as H, v[8] as I, v[9] as J) }

/**
 * Four and five flows use the kotlinx overloads with typed parameters, so the values go into the
 * tuple directly.
 */
@Suppress("UNCHECKED_CAST")
fun <A, B, C, D> combine(a: Flow<A>, b: Flow<B>, c: Flow<C>, d: Flow<D>): Flow<Tuple.Quadruple<A, B, C, D>> =
    kxCombine(a, b, c, d) { v1, v2, v3, v4 -> Tuple.Quadruple(v1, v2, v3, v4) }

@Suppress("UNCHECKED_CAST")
fun <A, B, C, D, E> combine(a: Flow<A>, b: Flow<B>, c: Flow<C>, d: Flow<D>, e: Flow<E>): Flow<Tuple.Quintuple<A, B, C, D, E>> =
    kxCombine(a, b, c, d, e) { v1, v2, v3, v4, v5 -> Tuple.Quintuple(v1, v2, v3, v4, v5) }
