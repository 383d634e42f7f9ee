/*
 * Holds a banner entity and an event callback so the banner composable can be drawn later just by
 * calling the instance inside composition.
 */
package com.lorvibex.presentation.freemium.detail

import androidx.compose.runtime.Composable
import com.lorvibex.data.entity.v2.FreemiumBookTitleBannerEntity

class FreemiumComicDetailBannerContent(
    private val entity: FreemiumBookTitleBannerEntity,
    private val onEvent: (ViewEvent) -> Unit,
) {
    @Composable
    operator fun invoke() {
        FreemiumComicDetailBanner(
            entity = entity,
            onEvent = onEvent
        )
    }
}
