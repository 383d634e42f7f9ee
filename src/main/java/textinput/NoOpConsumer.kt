/*
 * Provides a shared one-argument callback that ignores its LaunchScope and does nothing.
 */
package textinput

import app.coroutines.LaunchScope
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class NoOpConsumer : Lambda<Unit>(1), Function1<LaunchScope, Unit> {
    override fun invoke(scope: LaunchScope) {
    }

    companion object {
        val INSTANCE = NoOpConsumer()
    }
}
