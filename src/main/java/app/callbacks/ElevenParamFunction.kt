package app.callbacks

import kotlin.Function as ActionHolder

/**
 * Declares eleven type parameters but no members beyond ActionHolder's.
 */
interface ElevenParamFunction<A, B, C, D, E, F, G, H, I, J, K, R> : ActionHolder<R>
