/*
 * Parcelable value holding an episode's key, titles, number, publisher, revenue model type and an
 * ad-allowed flag, so it can travel through a Bundle.
 */
package com.lorvibex.presentation.freemium.common

import android.os.Parcelable
import com.lorvibex.domain.model.freemium.RevenueModelType
import kotlinx.parcelize.Parcelize

@Parcelize
data class SavedStateForVideoReward(
    val key: String,
    val bookTitle: String,
    val episodeNumber: Int,
    val episodeTitle: String,
    val publisher: String,
    val revenueModelType: RevenueModelType?,
    val canShowAd: Boolean,
) : Parcelable
