/*
 * Hosts a clickable full-width remote banner for the header inside a classic view hierarchy,
 * passing its URL and click handler straight to BannerFromRemote.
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
import com.lorvibex.presentation.common.compose.BannerFromRemote

class StoreHomeHeaderPrBannerComposeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    var imageUrl by mutableStateOf<kotlin.String>("")
    /**
     * The handler stays null until assigned, and until then BannerFromRemote gets no click
     * handler; because it is Compose state, setting it later recomposes with the new handler.
     */
    var onClicked by mutableStateOf<(() -> Unit)?>(null)

    @Composable
    override fun Content() {
        BannerFromRemote(
            contentScale = ContentScale.FillWidth,
            imageUrl = imageUrl,
            onClick = onClicked,
        )
    }
}
