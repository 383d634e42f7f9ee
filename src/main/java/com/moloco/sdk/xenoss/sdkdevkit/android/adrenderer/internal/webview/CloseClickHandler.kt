/*
 * Guards a close action so that a tap closes the ad only while the shared canClose flow holds
 * true.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import kotlinx.coroutines.flow.MutableStateFlow

internal class CloseClickHandler(
    private val canClose: MutableStateFlow<Boolean>,
    private val onClose: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val padding = ButtonPadding
        if (canClose.value) onClose()
    }
}
