/*
 * Sort direction for listing episodes: ascending or descending.
 */
package com.lorvibex.presentation.freemium.detail.episodes

enum class EpisodesOrder {
    ASC,
    DESC,
}
