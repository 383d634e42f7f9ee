/*
 * Backs ResourceResolver with the application Context, which the injected qualifier supplies.
 */
package com.lorvibex.helper

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ResourceResolverImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : ResourceResolver {
    /**
     * The formatArgs array is spread back into varargs.
     */
    override fun getString(resId: Int, vararg formatArgs: Any): String =
        context.getString(resId, *formatArgs)

    override fun getInteger(resId: Int): Int = context.resources.getInteger(resId)
}
