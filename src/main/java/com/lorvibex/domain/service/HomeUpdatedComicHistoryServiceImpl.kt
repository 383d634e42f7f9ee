/*
 * Builds the home screen's updated-comic history from the freemium repository, once any running
 * sync in FreemiumUpdatedComicsService has ended. The history list and the existence check both
 * query the repository with the same two inputs, the current time from CurrentDateProvider and the
 * stored gone value from AppPrefsRepository. Each entry becomes a home entity whose update time is
 * formatted as text.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.libs.AppDateFormatterProvider
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.model.freemium.UpdatedComicHistoryEntity
import com.lorvibex.domain.model.home.HomeUpdatedComicEntity
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.repository.FreemiumUpdatedComicsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

class HomeUpdatedComicHistoryServiceImpl @Inject constructor(
    private val appDateFormatterProvider: AppDateFormatterProvider,
    private val updatedComicsRepository: FreemiumUpdatedComicsRepository,
    private val currentDateProvider: CurrentDateProvider,
    private val appPrefsRepository: AppPrefsRepository,
    private val updatedComicsService: FreemiumUpdatedComicsService
) : HomeUpdatedComicHistoryService {

    /**
     * The flow is cold, so each collection waits for the sync to end, then queries and emits
     * exactly one list; flowOn moves all of that work, including the wait, onto the given
     * dispatcher.
     */
    override suspend fun findHomeUpdatedComicHistory(
        dispatcher: CoroutineDispatcher
    ): Flow<List<HomeUpdatedComicEntity>> = flow {
        // 通信が終わることを待つために、まずは待つ
        updatedComicsService.syncState.first { it !is SyncState.Syncing }

        val gotoday = currentDateProvider.provide().time
        val gone = appPrefsRepository.updatedComicsHistoryGoneMillis
        val history = updatedComicsRepository.findUpdatedComicHistory(gotoday, gone)
        val homeUpdatedComicEntities = history.map { convert(it) }
        emit(homeUpdatedComicEntities)
    }.flowOn(dispatcher)

    private fun convert(entity: UpdatedComicHistoryEntity): HomeUpdatedComicEntity {
        // The formatter is fetched from the provider on every conversion rather than held by the
        // service.
        val lastUpdatedDateText = appDateFormatterProvider.get().dateToString(entity.updateTime, DateFormatPattern.MD_SLASH)
        return with(entity) {
            HomeUpdatedComicEntity(
                key = key,
                imageUrl = imageUrl,
                updatedDay = lastUpdatedDateText,
                revenueModelType = revenueModelType,
                title = title
            )
        }
    }

    override suspend fun existsInUpdatedComicHistory(key: String): Boolean {
        val nowDate = currentDateProvider.provide().time
        val gone = appPrefsRepository.updatedComicsHistoryGoneMillis
        return updatedComicsRepository.existsInUpdatedComicHistory(key, nowDate, gone)
    }
}
