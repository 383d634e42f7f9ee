/*
 * Holds one immutable snapshot of the bonus medal receive screen: flags, the comic list, chosen
 * comics, the process and receive states, and dialog visibility.
 */
package com.lorvibex.presentation.bonusmedal.receive

import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.ImmutableList

/**
 * Defaults give the state before any load: an empty list, null comics, Idle and DISABLE.
 */
data class BonusMedalUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val bonusMedalComics: ImmutableList<BonusMedalComic> = emptyList<BonusMedalComic>().toImmutableList(),
    val lastReadComic: BonusMedalComic? = null,
    val receivedComic: BonusMedalComic? = null,
    val receiveProcessState: ReceiveProcessState = ReceiveProcessState.Idle,
    val bonusMedalReceiveState: BonusMedalReceiveState = BonusMedalReceiveState.DISABLE,
    val showBonusMedalConditionDialog: Boolean = false,
)
