/*
 * Renders a VAST player for vastAd with the given modifier on a black background, and all three
 * VastClickHandlers slots lead to the same clickHandler. Mute and unmute painters feed
 * VastComposables.playbackControls. NativeAdUiComposables.defaultContent is wrapped in a
 * remembered VastContentLambda and passed to vastPlayer as well. After the player,
 * adRenderer.render is called with EmptyContent, so the renderer is composed with content that
 * draws nothing.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.lorvibex.R
import com.moloco.sdk.internal.publisher.nativead.NativeAdPresenter
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastClickHandlers
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastComposables
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastContentLambda
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastUiConstants
import androidx.compose.runtime.internal.rememberComposableLambda
import app.callbacks.ThreeParamFunction
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda
import playback.PlayerParams
import androidx.compose.ui.res.painterResource
import androidx.compose.runtime.Composer

class VastPlayerContent(
    @JvmField val clickHandler: NativeAdPresenter.Scope.ClickHandler,
    @JvmField val vastAd: VastAd,
    @JvmField val content: PlayerParams,
    @JvmField val adRenderer: AdRenderer
) : Lambda<Unit>(3), ThreeParamFunction<Modifier, Composer, Int, Unit> {
    override fun invoke(modifier: Modifier, co2: Composer, flags: Int) {
        var flags2 = flags
        // Unset bits 0xe are filled with 4 if the modifier changed and with 2 if not. The body is
        // skipped when flags2 masked with 0x5b equals 18 and the composer is skipping.
        if ((flags2 and 0xe) == 0) {
            flags2 = flags2 or (if (co2.changed(modifier)) 4 else 2)
        }
        if ((flags2 and 0x5b) == 18 && co2.skipping) {
            co2.skipToGroupEnd()
        } else {
            val background = Color.Black
            val handler = clickHandler
            // One handler fills all three slots, so every kind of click ends in the same
            // NativeAdPresenter callback.
            val clickHandlers = VastClickHandlers(handler, handler, handler)
            co2.startReplaceableGroup(-314360066)
            val iconColor = Color.White
            val controls = VastComposables.playbackControls(
                0L, 0L, 0L, Alignment.Companion.TopStart, null, iconColor,
                painterResource(R.drawable.moloco_ic_mute, co2, 0),
                painterResource(R.drawable.moloco_ic_unmute, co2, 0),
                co2, 152592384, 559
            )
            co2.endReplaceableGroup()
            val defaultContent = NativeAdUiComposables.defaultContent
            val defaultFlags = VastUiConstants.DEFAULT
            co2.startReplaceableGroup(1756131298)
            val overlay = rememberComposableLambda(-1279825651, co2, VastContentLambda(defaultContent))
            co2.endReplaceableGroup()
            // The modifier's bits move up into the second field. For example, flags2 = 2 gives 2
            // shl 3 = 16, masked with 0x70 still 16, and OR 0x61b6180 gives 0x61b6190.
            VastComposables.vastPlayer(
                vastAd, modifier, background, controls, null, null, null, clickHandlers, null, null,
                overlay, content, co2, flags2 shl 3 and 0x70 or 0x61b6180, 512
            )
            // EmptyContent is remembered under its own key, so the same lambda is reused across
            // recompositions.
            val emptyContent = rememberComposableLambda(-7658018, co2, EmptyContent(2))
            adRenderer.render(emptyContent, co2, 6)
        }
    }

}
