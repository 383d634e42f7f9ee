/*
 * Declares access to the home screen's updated-comic history: a flow of converted entries, run on
 * the IO dispatcher by default, and a per-key existence check.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.model.home.HomeUpdatedComicEntity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

interface HomeUpdatedComicHistoryService {

    suspend fun findHomeUpdatedComicHistory(
        dispatcher: CoroutineDispatcher = Dispatchers.IO
    ): Flow<List<HomeUpdatedComicEntity>>

    suspend fun existsInUpdatedComicHistory(key: String): Boolean
}
