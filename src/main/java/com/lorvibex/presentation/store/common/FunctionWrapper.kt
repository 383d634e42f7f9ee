package com.lorvibex.presentation.store.common

import io.reactivex.rxjava3.functions.Function as RxFunction
import androidx.arch.core.util.Function as ArchFunction

/**
 * Any kind other than 0 requires both t and the function's result to be lists, or the casts throw
 * ClassCastException.
 */
class FunctionWrapper(
    private val kind: Int,
    val function: (Any?) -> Any?,
) : RxFunction<Any?, Any?>,
    ArchFunction<Any?, Any?> {
    // Kind 0 goes through the view model; any other kind applies the function to a list.
    override fun apply(t: Any?): Any? = when (kind) {
        0 -> BaseStoreBooksViewModel.toApiExecutionState(
            function,
            t,
        )
        else -> function(t as List<*>) as List<*>
    }
}
