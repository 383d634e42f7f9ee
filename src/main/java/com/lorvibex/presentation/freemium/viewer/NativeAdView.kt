/*
 * Hosts a native ad inside a FrameLayout by taking the helper from the holder, collecting its
 * renderer flow while the lifecycle allows, and asking the current renderer to draw into the
 * frame.
 */
package com.lorvibex.presentation.freemium.viewer

import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lorvibex.ads.core.nativead.NativeAdUiHelper
import com.lorvibex.presentation.common.compose.StableHolder

@Composable
fun NativeAdView(
    modifier: Modifier = Modifier,
    nativeAdUiHelperHolder: StableHolder<NativeAdUiHelper?>,
) {
    // A null helper returns early and composes no view.
    val nativeAdUiHelper = nativeAdUiHelperHolder.item ?: return
    val renderer by nativeAdUiHelper.nativeAdRendererFlow.collectAsStateWithLifecycle()

    // The factory builds the frame once; update reruns when renderer changes, and a null renderer
    // leaves the frame untouched.
    AndroidView(
        factory = { ctx ->
            FrameLayout(ctx)
        },
        modifier = modifier,
        update = { view ->
            renderer?.run {
                displayNativeAd(view)
            }
        },
    )
}
