/*
 * Declares a Function subtype whose apply6 takes six nullable arguments, including a Composer, and
 * returns Any?.
 */
package app.callbacks

import kotlin.Function
import androidx.compose.runtime.Composer

interface ComposeSixParamFunction<A, B, C, D, E, F, G, R> : Function<R> {
    fun apply6(
        arg1: Boolean?,
        arg2: Any?,
        arg3: Function<*>?,
        arg4: Function<*>?,
        composer: Composer?,
        changed: Int?
    ): Any?
}
