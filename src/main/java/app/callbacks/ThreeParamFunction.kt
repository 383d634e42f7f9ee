package app.callbacks

import kotlin.Function as ActionHolder

interface ThreeParamFunction<A, B, C, R> : ActionHolder<R> {
    /**
     * The result type is the same R that ActionHolder is parameterised with.
     */
    fun invoke(p1: A, p2: B, p3: C): R
}
