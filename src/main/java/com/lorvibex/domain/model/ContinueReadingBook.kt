/*
 * Holds a book the user is part way through and derives a reading percentage from its episode
 * counts.
 */
package com.lorvibex.domain.model

data class ContinueReadingBook(
    val key: String,
    val title: String,
    val authorName: String,
    val imageUrl: String,
    val readAt: Long,
    val readEpisodeCount: Int,
    val totalEpisodeCount: Int
) {
    val progress: Int
        get() =
            if (totalEpisodeCount <= 0) {
                1
            } else {
                (readEpisodeCount * 100 / totalEpisodeCount).coerceIn(1, 99)
            }
}
