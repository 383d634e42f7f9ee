/*
 * Provides a shared supplier that always returns 0f, used as a fallback orderIndex.
 */
package textinput

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ZeroFloatFunction : Lambda<Float>(0), Function0<Float> {
    override fun invoke(): Float {
        return 0.0f
    }

    companion object {
        val INSTANCE = ZeroFloatFunction()
    }
}
