/*
 * Reports a fetch outcome: a success carrying the response, or a failure.
 */
package com.lorvibex.presentation.free.list

import com.lorvibex.domain.model.ComicTitlesListResponse

sealed class ResultFetching {
    data class Success(val response: ComicTitlesListResponse) : ResultFetching()
    object Failure : ResultFetching()
}
