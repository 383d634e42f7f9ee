package com.lorvibex.domain.repository

/**
 * Both times come back as strings in a Pair, home feature first.
 */
interface HomeFeatureTabBadgeRepository {
    /**
     * Get the dates and times of when home feature and home genre feature were fetched.
     */
    suspend fun fetchedFeatureUpdatesDate(): Pair<String, String>
}
