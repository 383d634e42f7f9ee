/*
 * Draws a white icon button labelled "play/pause". Its painter switches between the pause and play
 * drawables according to isPlaying, and pressing it calls onClick.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import com.lorvibex.R
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.IconButtons
import app.callbacks.ThreeParamFunction
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.res.painterResource
import androidx.compose.runtime.Composer

class PlayPauseIconContent(
    @JvmField val onClick: () -> Unit,
    @JvmField val flags: Int
) : Lambda<Unit>(3), ThreeParamFunction<Boolean, Composer, Int, Unit> {
    override fun invoke(isPlaying: Boolean, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller has not said whether isPlaying changed (bits 0xe are 0), the composer is
        // asked: 4 marks it changed and 2 marks it unchanged.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or (if (composer.changed(isPlaying)) 4 else 2)
        }
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val painter = painterResource(if (isPlaying) R.drawable.moloco_ic_pause else R.drawable.moloco_ic_play, composer, 0)
            val tint = Color.White
            // Example: flags = 0x380 gives 0x380 shr 3 = 0x70, masked with 0x70 still 0x70, then
            // OR 0x36008 gives 0x36078 as iconButton's changed value.
            val iconFlags = flags shr 3 and 0x70 or 0x36008
            IconButtons.iconButton(painter, onClick, null, false, "play/pause", tint, 0L, 0L, null, 0L, composer, iconFlags, 972)
        }
    }

}
