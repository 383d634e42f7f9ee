/*
 * Immutable screen state holding balances, user flags, version text and an ImmutableList of reward
 * offers, each tagged with an OfferType.
 */
package com.lorvibex.fragments.menu.compose

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Every field has a default, so MyPageUiState() builds a complete initial state; freeMedalCount
 * holds display text, not a number.
 */
data class MyPageUiState(
    val freeMedalCount: String = "4/4",
    val spMedalCount: Int = 0,
    val coinCount: Int = 0,
    val pointCount: Int = 0,
    val premiumTicketCount: Int = 0,
    val savingTimeItemCount: Int = 0,
    val isGuestUser: Boolean = false,
    val hasRegistered: Boolean = false,
    val unread: Int = 0,
    val version: String = "",
    val rewardOffers: ImmutableList<Offer> = emptyList<Offer>().toImmutableList(),
    val showMissionBanner: Boolean = false,
    val isTakeoverPeriod: Boolean = false,
) {
    /**
     * Only imagerUrl may be null; viewableImpURL defaults to empty and isStepUp to false.
     */
    data class Offer(
        val name: String,
        val point: Int,
        val imagerUrl: String?,
        val offerUrl: String,
        val type: OfferType,
        val viewableImpURL: String = "",
        val isStepUp: Boolean = false,
    )

    enum class OfferType {
        SKYFLAG,
        APPDRIVER
    }
}
