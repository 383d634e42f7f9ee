/*
 * Works like the header banner host, a clickable full-width remote banner, but insets it with
 * fixed padding passed to BannerFromRemote.
 */
package com.lorvibex.presentation.store.top.component

import androidx.compose.ui.layout.ContentScale
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.common.compose.BannerFromRemote

class StoreHomeMiddlePrBannerComposeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Both properties are Compose state, so updating the URL or the click handler from binding
     * code recomposes Content with the new values.
     */
    var imageUrl by mutableStateOf<kotlin.String>("")
    var onClicked by mutableStateOf<(() -> Unit)?>(null)

    @Composable
    override fun Content() {
        BannerFromRemote(
            contentScale = ContentScale.FillWidth,
            horizontalPadding = 4.dp,
            verticalPadding = 20.dp,
            imageUrl = imageUrl,
            onClick = onClicked,
        )
    }
}
