/*
 * Loads search tag names from the view model's repository and wraps any thrown error in a failed
 * Result.
 */
package com.lorvibex.presentation.home

class HomeSearchTagsFetcher(private val model: HomeViewModel) {
    suspend fun fetch() = try {
        Result.success(model.freeSearchRepository.getSearchTagList().tagNames)
    } catch (t: Throwable) {
        Result.failure(t)
    }
}
