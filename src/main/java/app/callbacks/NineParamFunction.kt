/*
 * Declares a Function subtype whose apply9 takes nine nullable arguments, among them flags, two
 * callbacks, a RemainingSeconds and a Composer, and returns Any?.
 */
package app.callbacks

import kotlin.Function
import core.RemainingSeconds
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

interface NineParamFunction<A, B, C, D, E, F, G, H, I, J, R> : Function<R> {
    fun apply9(
        arg1: Boolean?,
        arg2: Boolean?,
        arg3: Function0<*>?,
        arg4: Function1<*, *>?,
        arg5: Boolean?,
        arg6: Comparable<*>?,
        arg7: RemainingSeconds?,
        arg8: Composer?,
        arg9: Int?
    ): Any?
}
