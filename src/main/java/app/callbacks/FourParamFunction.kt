package app.callbacks

import kotlin.Function as ActionHolder

interface FourParamFunction<A, B, C, D, R> : ActionHolder<R> {
    /**
     * The result type is the same R that ActionHolder is parameterised with.
     */
    fun invoke(p1: A, p2: B, p3: C, p4: D): R
}
