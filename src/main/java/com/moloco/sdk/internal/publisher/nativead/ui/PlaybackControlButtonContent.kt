/*
 * Composable content for the playback control button. Inside a BoxScope it aligns a modifier at
 * BottomCenter with an extra 4f argument and attaches semantics tagged playback_control_button. It
 * then passes isSmuggled, that modifier and a remembered PlayPauseIconContent calling onClick to
 * FooterHeightProvider.crossfade. The changed bits of the three parameters are settled first, and
 * the body is skipped only when they read as unchanged.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import animation.FooterHeightProvider
import androidx.compose.runtime.internal.rememberComposableLambda
import app.callbacks.FiveParamFunction
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class PlaybackControlButtonContent(arity: Int) : Lambda<Unit>(arity),
    FiveParamFunction<BoxScope, Boolean, () -> Unit, Composer, Int, Unit> {
    override fun invoke(isPadded: BoxScope, isSmuggled: Boolean, onClick: () -> Unit, deep: Composer, flags: Int) {
        var flags2 = flags
        // Each parameter owns a bit field of flags: 0xe for the BoxScope, 0x70 for isSmuggled and
        // 0x380 for onClick. An empty field is filled by asking the composer; for example, an
        // unchanged isSmuggled adds 16 and a changed one adds 32.
        if ((flags and 0xe) == 0) {
            flags2 = (if (deep.changed(isPadded)) 4 else 2) or flags
        }
        if ((flags and 0x70) == 0) {
            flags2 = flags2 or (if (deep.changed(isSmuggled)) 32 else 16)
        }
        if ((flags and 0x380) == 0) {
            flags2 = flags2 or (if (deep.changed(onClick)) 256 else 128)
        }
        // The body is skipped when flags2 masked with 0x16db equals 1170 (2 + 16 + 128 + 1024) and
        // the composer is skipping.
        if ((flags2 and 0x16db) == 1170 && deep.skipping) {
            deep.skipToGroupEnd()
        } else {
            val it9 = androidx.compose.foundation.layout.f_2.f(
                isPadded.align(Modifier, Alignment.Companion.BottomCenter),
                4f
            )
            // The semantics block is remembered, keyed on the test tag
            deep.startReplaceableGroup(1157296644)
            // The key is a constant string, so in practice the block is created on first
            // composition and then reused.
            val tagChanged = deep.changed("playback_control_button")
            var semanticsBlock = deep.rememberedValue()
            if (tagChanged || semanticsBlock === Composer.Companion.Empty) {
                semanticsBlock = PlaybackControlSemantics(1)
                deep.updateRememberedValue(semanticsBlock)
            }
            deep.endReplaceableGroup()
            // isSmuggled's bits move down to the first field. For example, flags2 = 0x92 gives
            // 0x92 shr 3 = 0x12, masked with 0xe gives 2, and OR 0xc00 gives 0xc02.
            @Suppress("UNCHECKED_CAST")
            FooterHeightProvider.crossfade(
                isSmuggled,
                SemanticsModifierKt.semantics(it9, false, semanticsBlock as (SemanticsPropertyReceiver) -> Unit),
                null,
                rememberComposableLambda(1776469658, deep, PlayPauseIconContent(onClick, flags2)),
                deep,
                flags2 shr 3 and 0xe or 0xc00,
                4
            )
        }
    }

    /**
     * A single shared instance whose arity of 5 matches the five invoke parameters;
     * PlaybackControlComposables wraps it.
     */
    companion object {
        @JvmField
        val INSTANCE: PlaybackControlButtonContent = PlaybackControlButtonContent(5)

    }
}
