/*
 * Holds one shared composable lambda that renders EpisodesHeader. Its first positional argument is
 * fixed at 23, its order is ascending, and its order-change callback does nothing.
 */
package com.lorvibex.presentation.freemium.detail.episode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import com.lorvibex.presentation.freemium.detail.EpisodesOrder
import com.lorvibex.presentation.freemium.detail.bulkpurchase.section.EpisodesHeader

internal class EpisodesHeaderLambda {
    companion object {
        val INSTANCE = composableLambdaInstance(-2006745038, false) @Composable {
            EpisodesHeader(
                23,
                episodesOrderState = EpisodesOrder.ASC,
                onEpisodesOrderChanged = remember<(EpisodesOrder) -> Unit> { {} },
            )
        }
    }
}
