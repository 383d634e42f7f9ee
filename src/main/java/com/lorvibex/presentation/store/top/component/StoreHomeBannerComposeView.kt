/*
 * Wraps the shared BannerFromRemote composable in a classic Android view so XML layouts can host a
 * full-width remote banner with no click handling.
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

class StoreHomeBannerComposeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * The URL is held in Compose state, so each new assignment, made before or after the view is
     * attached, recomposes the banner with that URL.
     */
    var imageUrl by mutableStateOf<kotlin.String>("")

    @Composable
    override fun Content() {
        BannerFromRemote(
            contentScale = ContentScale.FillWidth,
            imageUrl = imageUrl,
        )
    }
}
