/*
 * Provides a click callback that reports the opposite of a checked value fixed at construction.
 */
package freemium.toggle

import com.lorvibex.presentation.freemium.detail.bulkpurchase.section.DispatchingCallback
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class NegatedToggleCallback(
    val owner: DispatchingCallback,
    val checked: Boolean
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // For example, with checked false, owner receives true on every call, whatever the node
        // holds later.
        this.owner.invoke(!this.checked)
    }
}
