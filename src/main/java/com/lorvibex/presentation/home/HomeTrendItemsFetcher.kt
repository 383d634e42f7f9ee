/*
 * Loads trending search titles from the view model's repository and returns a failed Result
 * instead of throwing.
 */
package com.lorvibex.presentation.home

class HomeTrendItemsFetcher(private val model: HomeViewModel) {
    suspend fun fetch() =
        try {
            Result.success(model.freeSearchRepository.findTrendSearchTitles())
        } catch (t: Throwable) {
            Result.failure(t)
        }
}
