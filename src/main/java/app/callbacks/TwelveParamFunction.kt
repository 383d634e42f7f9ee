package app.callbacks

import core.ActionHolder

/**
 * Declares twelve type parameters but no members beyond ActionHolder's.
 */
interface TwelveParamFunction<A, B, C, D, E, F, G, H, I, J, K, L, R> : ActionHolder<R>
