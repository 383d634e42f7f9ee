/*
 * Holds five composable lambdas, each rendering FreemiumComicFooter with a different footer ui
 * model and empty handlers for the next-episode, medal, ticket, sell and add-coins callbacks. As
 * properties of an object, each lambda is created once and shared by every caller. Only the third
 * passes nowMillis explicitly, and the others omit it.
 */
package com.lorvibex.presentation.freemium.common.footer

import androidx.compose.runtime.Composable

import java.util.Date

internal object FreemiumComicFooterSingletons {
    internal val lambda1: @Composable () -> Unit = {
        FreemiumComicFooter(
            uiModel = footerUiModelForMedal,
            onReadNextEpisodeButtonClicked = { },
            onMedalHelpClicked = { },
            onTicketHelpClicked = { },
            onSellHelpClicked = { },
            onAddCoinsButtonClicked = { },
        )
    }

    internal val lambda2: @Composable () -> Unit = {
        FreemiumComicFooter(
            uiModel = footerUiModelForBonusMedal,
            onReadNextEpisodeButtonClicked = { },
            onMedalHelpClicked = { },
            onTicketHelpClicked = { },
            onSellHelpClicked = { },
            onAddCoinsButtonClicked = { },
        )
    }

    /**
     * Date(...).time returns the same millisecond value given to the constructor, so this footer
     * is always given one fixed instant rather than the current time.
     */
    internal val lambda3: @Composable () -> Unit = {
        FreemiumComicFooter(
            uiModel = footerUiModelForUnrecoveredTicket,
            nowMillis = Date(1649665440000L).time,
            onReadNextEpisodeButtonClicked = { },
            onMedalHelpClicked = { },
            onTicketHelpClicked = { },
            onSellHelpClicked = { },
            onAddCoinsButtonClicked = { },
        )
    }

    internal val lambda4: @Composable () -> Unit = {
        FreemiumComicFooter(
            uiModel = footerUiModelForRecoveredTicket,
            onReadNextEpisodeButtonClicked = { },
            onMedalHelpClicked = { },
            onTicketHelpClicked = { },
            onSellHelpClicked = { },
            onAddCoinsButtonClicked = { },
        )
    }

    /**
     * As in the other four, every callback passed here is an empty lambda, so these handlers
     * ignore each click.
     */
    internal val lambda5: @Composable () -> Unit = {
        FreemiumComicFooter(
            uiModel = footerUiModelForSell,
            onReadNextEpisodeButtonClicked = { },
            onMedalHelpClicked = { },
            onTicketHelpClicked = { },
            onSellHelpClicked = { },
            onAddCoinsButtonClicked = { },
        )
    }
}
