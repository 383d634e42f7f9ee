package com.lorvibex.helper

import androidx.annotation.IntegerRes
import androidx.annotation.StringRes

/**
 * Reads app resources for view models and helpers that hold no Context.
 */
interface ResourceResolver {
    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String

    fun getInteger(@IntegerRes resId: Int): Int
}
