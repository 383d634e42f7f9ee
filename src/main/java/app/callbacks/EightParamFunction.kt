package app.callbacks

import core.ActionHolder

/**
 * Declares eight type parameters but no members beyond ActionHolder's.
 */
interface EightParamFunction<A, B, C, D, E, F, G, H, R> : ActionHolder<R>
