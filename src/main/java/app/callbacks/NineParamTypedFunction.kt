package app.callbacks

import kotlin.Function as ActionHolder

/**
 * Declares nine type parameters but no members beyond ActionHolder's.
 */
interface NineParamTypedFunction<A, B, C, D, E, F, G, H, I, R> : ActionHolder<R>
