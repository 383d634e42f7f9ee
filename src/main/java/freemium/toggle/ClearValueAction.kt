/*
 * Provides a shared one-argument semantics callback that writes Unit to
 * SemanticsProperties.marker.
 */
package freemium.toggle

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class ClearValueAction : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Takes no values besides the receiver, so every call sets the same property to the same Unit
     * value.
     */
    override fun invoke(scope: SemanticsPropertyReceiver) {
        SemanticsPropertiesKt.delegatedProperties
        scope.set(SemanticsProperties.marker, Unit)
    }

    companion object {
        val INSTANCE = ClearValueAction()
    }
}
