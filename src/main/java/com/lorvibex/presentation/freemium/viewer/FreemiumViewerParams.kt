/*
 * Immutable set of values a viewer is opened with. Coin and point counts default to 0 and the
 * event id defaults to null. It implements Serializable with a fixed serialVersionUID.
 */
package com.lorvibex.presentation.freemium.viewer

import androidx.compose.runtime.Stable
import com.lorvibex.domain.service.FreemiumComicReadType

import java.io.Serializable

@Stable
data class FreemiumViewerParams(
    val key: String,
    val episodeNumber: Int,
    val episodeTitle: String,
    val readType: FreemiumComicReadType,
    val coinCount: Int = 0,
    val pointCount: Int = 0,
    val eventId: Int? = null,
    val canShowAd: Boolean,
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
