package app.callbacks

import kotlin.Function

/**
 * Declares nine type parameters but no members beyond Function's.
 */
interface NineParamTypedFunction<A, B, C, D, E, F, G, H, I, R> : Function<R>
