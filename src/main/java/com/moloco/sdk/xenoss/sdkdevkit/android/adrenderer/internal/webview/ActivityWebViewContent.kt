/*
 * Packages everything needed to show an MRAID ad inside an Activity as one composable function
 * object. The ten constructor values are captured once and forwarded unchanged, in the same order,
 * to RenderMraidAdContainer each time the object is invoked. Nothing is stored or derived here.
 * The ComposeWebViewFactory passed as renderParams is the factory that builds the ad's ComposeView
 * elsewhere in this package.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.app.Activity
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.RenderConfig
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidProperties
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.events.model.AdEvent
import androidx.compose.foundation.layout.BoxScope
import ud.y_2

internal class ActivityWebViewContent(
    private val activity: Activity,
    private val vastAdRenderer: VastAdRenderer,
    private val webView: WebView,
    private val layoutId: Int,
    private val mraidProperties: MraidProperties,
    private val mraidState: MraidState,
    private val renderParams: ComposeWebViewFactory,
    private val renderConfig: RenderConfig,
    private val contentFactory: @Composable (BoxScope, Boolean, Boolean, () -> Unit, (AdEvent) -> Unit, Boolean, y_2, y_2) -> Unit,
    private val theme: ComposableLambda,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Runs on every recomposition, and because the captured values are fixed at construction,
        // the container gets identical arguments each time.
        RenderMraidAdContainer(
            activity,
            vastAdRenderer,
            webView,
            layoutId,
            mraidProperties,
            mraidState,
            renderParams,
            renderConfig,
            contentFactory,
            theme,
        )
    }
}
