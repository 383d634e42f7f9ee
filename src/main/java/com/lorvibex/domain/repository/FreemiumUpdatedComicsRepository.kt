/*
 * Declares updated-comic data: a fetch and a store of FreemiumUpdatedComic lists, a history check
 * and lookup, a list ordered by updated date for a seenAt time, and a range check between two
 * millisecond times.
 */
package com.lorvibex.domain.repository

import com.lorvibex.domain.model.freemium.FreemiumUpdatedComic
import com.lorvibex.domain.model.freemium.UpdatedComicHistoryEntity

interface FreemiumUpdatedComicsRepository {
    suspend fun fetchUpdatedComics(): List<FreemiumUpdatedComic>

    suspend fun storeUpdatedComics(
        updatedComics: List<FreemiumUpdatedComic>,
    )

    suspend fun existsInUpdatedComicHistory(
        comicId: String,
        episodeId: Long,
        seenAt: Long,
    ): Boolean

    /**
     * comicId is a Long here but a String in existsInUpdatedComicHistory, so callers must convert
     * the same id between the two forms.
     */
    suspend fun findUpdatedComicHistory(
        comicId: Long,
        episodeId: Long,
    ): List<UpdatedComicHistoryEntity>

    suspend fun findUpdatedComicsOrderByUpdatedDateDesc(
        seenAt: Long,
    ): List<FreemiumUpdatedComic>

    /**
     * Whether any comic was updated after start and up to end (milliseconds).
     */
    suspend fun hasUpdatedComics(
        start: Long,
        end: Long,
    ): Boolean
}
