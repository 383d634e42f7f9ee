/*
 * Supplies the default button style as a ComposableLambda by calling
 * ButtonStyles.createButtonStyle, so it must be invoked from composable code.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ButtonStyles

internal object DefaultButtonStyleProvider {
    @Composable
    operator fun invoke(): ComposableLambda =
        ButtonStyles.createButtonStyle()
}
