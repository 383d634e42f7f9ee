package app.callbacks

import kotlin.Function

interface ThreeParamFunction<A, B, C, R> : Function<R> {
    /**
     * The result type is the same R that Function is parameterised with.
     */
    fun invoke(p1: A, p2: B, p3: C): R
}
