package app.callbacks

import kotlin.Function as ActionHolder

/**
 * Declares twelve type parameters but no members beyond ActionHolder's.
 */
interface TwelveParamFunction<A, B, C, D, E, F, G, H, I, J, K, L, R> : ActionHolder<R>
