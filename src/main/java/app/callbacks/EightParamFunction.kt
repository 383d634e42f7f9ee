package app.callbacks

import kotlin.Function

/**
 * Declares eight type parameters but no members beyond Function's.
 */
interface EightParamFunction<A, B, C, D, E, F, G, H, R> : Function<R>
