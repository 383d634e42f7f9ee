/*
 * A semantics block that sets both the test tag and the content description to
 * playback_control_button, so tests and accessibility services find the control by that one name.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class PlaybackControlSemantics(arity: Int) : Lambda<Unit>(arity), (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantica: SemanticsPropertyReceiver) {
        SemanticsPropertiesKt.setTestTag(semantica, "playback_control_button")

        SemanticsPropertiesKt.setContentDescription(semantica, "playback_control_button")
    }

}
