package app.callbacks

import kotlin.Function as ActionHolder

/**
 * Declares eight type parameters but no members beyond ActionHolder's.
 */
interface EightParamFunction<A, B, C, D, E, F, G, H, R> : ActionHolder<R>
