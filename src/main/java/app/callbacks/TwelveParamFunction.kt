package app.callbacks

import kotlin.Function

/**
 * Declares twelve type parameters but no members beyond Function's.
 */
interface TwelveParamFunction<A, B, C, D, E, F, G, H, I, J, K, L, R> : Function<R>
