/*
 * Hosts the banner composable inside a classic Android view, so layouts and binding code can set
 * its click handler through a plain property.
 */
package com.lorvibex.presentation.home.comebackmission

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView

class ComebackMissionBannerComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * The click lambda in Content reads this state when a tap happens, so a handler set after the
     * view is shown still takes effect. When it is null, taps do nothing.
     */
    private val onClickedState: MutableState<(() -> Unit)?> = mutableStateOf(null)
    var onClicked: (() -> Unit)?
        get() = onClickedState.value
        set(value) {
            onClickedState.value = value
        }

    @Composable
    override fun Content() {
        ComebackMissionBanner(
            modifier = Modifier,
            onClicked = {
                onClicked?.let { it() }
            }
        )
    }
}
