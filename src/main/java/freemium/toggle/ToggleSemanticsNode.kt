package freemium.toggle

import androidx.compose.foundation.ClickableNode
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.jvm.functions.Function0
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Provides a clickable modifier node that reports its checked field as the selected semantics
 * property. The label and role go straight to ClickableNode, and the click callback comes from the
 * caller and is not tied to checked.
 */
class ToggleSemanticsNode(
    interactionSource: MutableInteractionSource,
    indicationNodeFactory: IndicationNodeFactory,
    enabled: Boolean,
    label: String?,
    role: Role?,
    onClick: Function0<Unit>
) : ClickableNode(interactionSource, indicationNodeFactory, enabled, label, role, onClick) {

    /**
     * Not a constructor parameter, so it stays false until a caller assigns it.
     */
    var checked: Boolean = false

    override fun applySemantics(scope: SemanticsPropertyReceiver) {
        val checked = this.checked
        SemanticsPropertiesKt.delegatedProperties
        SemanticsPropertiesKt.delegatedProperties[19]
        // For example, checked true sets selected to true; the value is boxed because the property
        // holds a Boolean object.
        scope.set(SemanticsProperties.selected, java.lang.Boolean.valueOf(checked))
    }
}
