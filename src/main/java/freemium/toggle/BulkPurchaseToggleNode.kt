/*
 * Provides a clickable Compose modifier node that reports an on/off toggle state for
 * accessibility. Clicks reach the ClickableNode base, which calls a NegatedToggleCallback built
 * once from the constructor's onToggle and checked. toggleCallback instead reads the node's fields
 * when called, so it sees later changes to them.
 */
package freemium.toggle

import androidx.compose.foundation.ClickableNode
import androidx.compose.foundation.IndicationNodeFactory
import com.lorvibex.presentation.freemium.detail.bulkpurchase.section.DispatchingCallback
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import togglestate.ToggleState

class BulkPurchaseToggleNode(
    var checked: Boolean,
    interactionSource: MutableInteractionSource,
    indicationNodeFactory: IndicationNodeFactory,
    enabled: Boolean,
    var onToggle: DispatchingCallback
) : ClickableNode(interactionSource, indicationNodeFactory, enabled, null, null, NegatedToggleCallback(onToggle, checked)) {

    val toggleCallback: ToggleCallback

    override fun applySemantics(scope: SemanticsPropertyReceiver) {
        // With checked true the node reports ToggleState.On, and with false it reports Off.
        val toggleState = if (this.checked) ToggleState.On else ToggleState.Off
        SemanticsPropertiesKt.delegatedProperties
        SemanticsPropertiesKt.delegatedProperties[22]
        scope.set(SemanticsProperties.toggleState, toggleState)
    }

    init {
        // Built after the superclass, passing this node so each call uses the current checked and
        // onToggle.
        this.toggleCallback = ToggleCallback(this)
    }
}
