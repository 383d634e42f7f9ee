package app.callbacks

import kotlin.Function

interface FiveParamFunction<A, B, C, D, E, R> : Function<R> {
    /**
     * The result type is the same R that Function is parameterised with.
     */
    fun invoke(p1: A, p2: B, p3: C, p4: D, p5: E): R
}
