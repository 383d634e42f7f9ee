/*
 * Implements the read-comics service by pairing each query with the user's free-medal status and
 * the current time before passing it to the read-comics repository. Sort type and the synced flag
 * live in app preferences, so changeSortType writes the same value the sort-type flow reads. A
 * sync fetches read comics once and feeds that one list to both local storage and ticket-status
 * saving, then marks the sync done.
 */
package com.lorvibex.domain.service

import kotlinx.coroutines.CoroutineScope
import com.lorvibex.di.AppCoroutineScope
import com.lorvibex.domain.model.ReadComicsCounts
import com.lorvibex.domain.model.freemium.FreemiumAppealComicInfo
import com.lorvibex.domain.model.freemium.FreemiumReadComicWithUpdateInfo
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.repository.FreemiumReadComicsRepository
import com.lorvibex.domain.repository.FreemiumTicketRepository
import com.lorvibex.domain.value.ReadComicsSortType
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope means every caller shares one instance; the app coroutine scope is handed only
 * to CommonDataSyncer.
 */
@Singleton
class FreemiumReadComicsServiceImpl @Inject constructor(
    @AppCoroutineScope coroutineScope: CoroutineScope,
    private val userService: UserService,
    private val currentDateProvider: CurrentDateProvider,
    private val readComicsRepository: FreemiumReadComicsRepository,
    private val ticketRepository: FreemiumTicketRepository,
    private val appPrefsRepository: AppPrefsRepository,
) : CommonDataSyncer(
    coroutineScope,
), FreemiumReadComicsService {
    override fun changeSortType(sortType: ReadComicsSortType) {
        appPrefsRepository.readComicsSortType = sortType
    }

    override fun getReadComicsSortType() = appPrefsRepository.readComicsSortTypeAsFlow

    /**
     * Medal status and time are read again on every call, so counts reflect the moment of the
     * call.
     */
    override suspend fun countReadComics(): ReadComicsCounts {
        val hasFreeMedal = userService.hasFreeMedal()
        val now = currentDateProvider.provide()
        return readComicsRepository.countReadComics(now.time, hasFreeMedal)
    }

    /**
     * The two flags go by name to the repository's filters, and offset and limit page the result
     * unchanged, e.g. offset 20 with limit 20 asks for items 21 to 40.
     */
    override suspend fun findReadComics(
        canFilterExpiredComics: Boolean,
        canFilterNewComics: Boolean,
        offset: Int,
        limit: Int,
    ): List<FreemiumReadComicWithUpdateInfo> {
        val hasFreeMedal = userService.hasFreeMedal()
        val now = currentDateProvider.provide()
        return readComicsRepository.findFreemiumReadComics(
            canFilterExpiredComics = canFilterExpiredComics,
            canFilterNewComics = canFilterNewComics,
            now = now.time,
            hasFreeMedal = hasFreeMedal,
            offset = offset,
            limit = limit,
        )
    }

    override suspend fun findAppealComics(
        viewLimit: Boolean,
        campaignId: String,
    ): List<FreemiumAppealComicInfo> {
        val hasFreeMedal = userService.hasFreeMedal()
        val now = currentDateProvider.provide()
        return readComicsRepository.findAppealComics(
            viewLimit = viewLimit,
            now = now.time,
            hasFreeMedal = hasFreeMedal,
            campaignId = campaignId,
        )
    }

    /**
     * andThen starts the history deletion only after the comics deletion completes; if the first
     * fails, the error ends the chain and the histories stay. The same keys serve as title IDs in
     * both steps.
     */
    override fun deleteReadHistories(keys: List<String>): Completable {
        return readComicsRepository
            .deleteReadComics(titleIds = keys)
            .andThen(readComicsRepository.deleteReadHistory(keys))
    }

    /**
     * The flag is written last, so if fetching, inserting or saving ticket statuses throws,
     * hasSynced keeps its earlier value.
     */
    override suspend fun execSync() {
        val readComics = readComicsRepository.fetchReadComics()
        readComicsRepository.insertReadComics(readComics)
        ticketRepository.saveTicketStatusesFromReadComics(readComics)
        appPrefsRepository.hasSyncedReadComics = true
    }

    override suspend fun hasSynced(): Boolean {
        return appPrefsRepository.hasSyncedReadComics
    }
}
