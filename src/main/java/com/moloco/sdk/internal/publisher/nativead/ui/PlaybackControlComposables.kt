/*
 * Holds one ComposableLambda, built once around PlaybackControlButtonContent.INSTANCE, so callers
 * share the same playback control content.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.runtime.internal.ComposableLambda

object PlaybackControlComposables {
    @JvmField
    val PlaybackControlButtonComposable: ComposableLambda =
        ComposableLambda(1019496058, PlaybackControlButtonContent.INSTANCE, false)
}
