/*
 * Supplies composable content that hands adRenderer.render a remembered composable lambda wrapping
 * an ImageViewContent built from the stored context, uri and clickHandler. When the change flags
 * and the composer allow it, the whole group is skipped instead.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import android.content.Context
import android.net.Uri
import com.moloco.sdk.internal.publisher.nativead.NativeAdPresenter
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderer
import androidx.compose.runtime.internal.rememberComposableLambda
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer

class AdRendererContent(
    @JvmField val adRenderer: AdRenderer,
    @JvmField val context: Context,
    @JvmField val uri: Uri,
    @JvmField val clickHandler: NativeAdPresenter.Scope.ClickHandler
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The group is skipped only when changed masked with 0xb equals 2 and the composer is
        // skipping; changed = 2 or 6 gives 2, while 0 or 1 do not.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val content = rememberComposableLambda(
                -441378049,
                composer,
                ImageViewContent(context, uri, clickHandler)
            )
            adRenderer.render(content, composer, 6)
        }
    }

}
