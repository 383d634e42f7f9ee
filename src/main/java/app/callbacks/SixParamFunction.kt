package app.callbacks

import kotlin.Function as ActionHolder

interface SixParamFunction<A, B, C, D, E, F, R> : ActionHolder<R> {
    /**
     * The result type is the same R that ActionHolder is parameterised with.
     */
    fun invoke(p1: A, p2: B, p3: C, p4: D, p5: E, p6: F): R
}
