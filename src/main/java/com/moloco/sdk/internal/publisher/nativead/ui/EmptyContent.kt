/*
 * Composable content that draws nothing; it only skips its group when changed masked with 0xb is 2
 * and the composer is skipping.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer

class EmptyContent(arity: Int) : Lambda<Unit>(arity), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }

}
