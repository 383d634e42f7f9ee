/*
 * Shows a remote banner image inside a classic Android view layout. imageUrl and onClicked are
 * Compose state, so assigning either one after inflation recomposes Content with the new value.
 */
package com.lorvibex.presentation.mission

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.AbstractComposeView
import com.lorvibex.presentation.common.compose.BannerFromRemote

class MissionBannerComposeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attributeSet, defStyleAttr) {

    var imageUrl by mutableStateOf("")
    var onClicked: (() -> Unit)? by mutableStateOf(null)

    @Composable
    override fun Content() {
        val image = imageUrl
        BannerFromRemote(
            contentScale = ContentScale.FillWidth,
            imageUrl = image,
            onClick = { onClicked?.invoke() },
        )
    }
}
