/*
 * Provides a callback that flips a toggle node's current checked value.
 */
package freemium.toggle

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ToggleCallback(
    val owner: BulkPurchaseToggleNode
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        owner.onToggle.invoke(!owner.checked)
    }
}
