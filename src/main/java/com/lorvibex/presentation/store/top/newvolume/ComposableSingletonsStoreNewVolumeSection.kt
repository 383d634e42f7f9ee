/*
 * Holds composable lambdas as single shared instances for the new-volume section. Two are list
 * item contents that each emit only a Spacer with an empty Modifier. The third draws
 * StoreNewVolumeSection with three sample NewVolume entries, turned into an immutable list before
 * it is passed in. Every sample shares titleId 1, has an empty imageUrl and contentId, and carries
 * a price of 50 against a regularPrice of 100. No sample is marked as purchased.
 */
package com.lorvibex.presentation.store.top.newvolume

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.toImmutableList

/**
 * The fields of an object are set once, on its first access. Each lambda is then one instance that
 * every caller reuses, so it is not rebuilt on each recomposition.
 */
internal object ComposableSingletonsStoreNewVolumeSectionKt {
    // Spacer item content for the section's list
    val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier)
    }

    // Spacer item content for the section's list
    val lambda_2: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier)
    }

    // Section filled with sample volumes
    val lambda_3: @Composable () -> Unit = {
        StoreNewVolumeSection(
            newVolumes = listOf(
                NewVolume(
                    titleId = 1,
                    imageUrl = "",
                    titleName = "ザ・ファブル",
                    authorName = "南勝久",
                    contentId = "",
                    contentName = "ザ・ファブル　Ｔｈｅ　ｔｈｉｒｄ　ｓｅｃｒｅｔ（１）",
                    publishDate = "1/1",
                    volumeNo = 1,
                    price = 50,
                    regularPrice = 100,
                    hasPurchased = false,
                ),
                NewVolume(
                    titleId = 1,
                    imageUrl = "",
                    titleName = "僕のヒーローアカデミア",
                    authorName = "堀越耕平",
                    contentId = "",
                    contentName = "僕のヒーローアカデミア（３６）",
                    publishDate = "12/31",
                    volumeNo = 36,
                    price = 50,
                    regularPrice = 100,
                    hasPurchased = false,
                ),
                NewVolume(
                    titleId = 1,
                    imageUrl = "",
                    titleName = "進撃の巨人",
                    authorName = "諫山創",
                    contentId = "",
                    contentName = "進撃の巨人（３４）",
                    publishDate = "12/25",
                    volumeNo = 34,
                    price = 50,
                    regularPrice = 100,
                    hasPurchased = false,
                ),
            ).toImmutableList(),
        )
    }
}
