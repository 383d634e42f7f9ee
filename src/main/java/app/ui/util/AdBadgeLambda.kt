/*
 * A one-argument lambda whose behaviour is fixed by the constructor that built it: either a
 * predicate that returns true for any Candidate, or a semantics block.
 */
package app.ui.util

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// kind 0 accepts every candidate; kind 1 marks a semantics node as the ad badge.
class AdBadgeLambda : Lambda<Any>, (Any?) -> Any {
    @JvmField
    val kind: Int

    /**
     * The arity is passed to Lambda unchanged, and every lambda built this way is the semantics
     * form.
     */
    constructor(arity: Int) : super(arity) {
        kind = 1
    }

    /**
     * The marker is not stored; arity is always 1.
     */
    constructor(marker: kotlin.jvm.internal.M_2?) : super(1) {
        kind = 0
    }

    override fun invoke(o: Any?): Any {
        return when (kind) {
            0 -> {
                // The cast rejects anything that is not a Candidate before true is returned.
                o as Candidate
                true
            }
            else -> {
                val semanticsScope = o as SemanticsPropertyReceiver
                // The content description and the test tag share one string, so tests can find the
                // node by tag.
                SemanticsPropertiesKt.setContentDescription(semanticsScope, "Ad Badge")
                SemanticsPropertiesKt.setTestTag(semanticsScope, "Ad Badge")
                Unit
            }
        }
    }
}
