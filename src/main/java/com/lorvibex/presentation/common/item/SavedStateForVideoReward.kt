/*
 * Parcelable holder of an episode's key, titles, publisher, nullable revenue model and ad flag,
 * with @Parcelize generating the write and read code.
 */
package com.lorvibex.presentation.common.item

import android.os.Parcelable
import androidx.compose.runtime.Stable
import com.lorvibex.domain.model.freemium.RevenueModelType
import kotlinx.parcelize.Parcelize

@Stable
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
