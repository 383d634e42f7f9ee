/*
 * Wraps a ComposableLambda f so that it is called with the value held in fillMaxSize as its first
 * argument, the current composer and a changed value of 6, unless the group can be skipped.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.runtime.internal.ComposableLambda
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer

class FillSizeContent(@JvmField val f: ComposableLambda) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fillMaxSize = androidx.compose.foundation.layout.g_2.c
            f.invoke(fillMaxSize, composer, 6)
        }
    }

}
