/*
 * Ties an episode's key and number to its FreemiumComicReadType, a type from the service package.
 */
package com.lorvibex.domain.model.freemium

import com.lorvibex.domain.service.FreemiumComicReadType

data class FreemiumUndoneReadApiEpisode(
    val key: String,
    val episodeNumber: Int,
    val readType: FreemiumComicReadType,
)
