package app.callbacks

import kotlin.Function

/**
 * Declares eleven type parameters but no members beyond Function's.
 */
interface ElevenParamFunction<A, B, C, D, E, F, G, H, I, J, K, R> : Function<R>
