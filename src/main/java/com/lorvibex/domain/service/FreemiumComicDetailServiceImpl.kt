/*
 * Implements the comic detail operations mostly by forwarding to four injected repositories.
 * Detail lookups and the dialog flag go to one repository, episode reads and writes to another,
 * and the notification setting to a third. Two methods add logic. savePurchasedEpisodes turns
 * episode numbers and a date string into purchased read-episode records. syncReadEpisodes decides
 * whether to refetch read episodes, using the purchase repository's record of an unfinished bulk
 * purchase and clearing that record afterwards.
 */
package com.lorvibex.domain.service

import kotlinx.coroutines.flow.Flow
import com.lorvibex.data.entity.v2.FreemiumBookTitleDetailEntity
import com.lorvibex.domain.libs.AppDateFormatterProvider
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.model.freemium.FreemiumInheritingRevenueModelType
import com.lorvibex.domain.model.freemium.FreemiumReadEpisode
import com.lorvibex.domain.repository.FreemiumComicDetailRepository
import com.lorvibex.domain.repository.FreemiumPurchaseRepository
import com.lorvibex.domain.repository.FreemiumReadEpisodesRepository
import com.lorvibex.domain.repository.FreemiumTicketNotificationRepository
import javax.inject.Inject

class FreemiumComicDetailServiceImpl @Inject constructor(
    private val repository: FreemiumComicDetailRepository,
    private val ticketNotificationRepository: FreemiumTicketNotificationRepository,
    private val readEpisodesRepository: FreemiumReadEpisodesRepository,
    private val appDateFormatterProvider: AppDateFormatterProvider,
    private val freemiumPurchaseRepository: FreemiumPurchaseRepository,
) : FreemiumComicDetailService{

    override suspend fun findFreemiumComicDetail(comicId: String): FreemiumBookTitleDetailEntity {
        return repository.findFreemiumComicDetail(comicId)
    }

    override suspend fun findInheritingBookTitleDetail(
        comicId: String,
        type: FreemiumInheritingRevenueModelType
    ): FreemiumBookTitleDetailEntity {
        return repository.findInheritingBookTitleDetail(comicId, type)
    }

    override fun findReadEpisodes(comicId: String): Flow<List<FreemiumReadEpisode>> {
        return readEpisodesRepository.findReadEpisodes(comicId)
    }

    override suspend fun hasReadEpisode(comicId: String): Boolean {
        return readEpisodesRepository.hasReadEpisode(comicId)
    }

    override suspend fun isShownDepictionModifiedDialog(comicId: String): Boolean {
        return repository.isShownDepictionModifiedDialog(comicId)
    }

    override fun isTicketNotificationEnabled(comicId: String): Flow<Boolean> {
        return ticketNotificationRepository.isTicketNotificationEnabledAsFlow(comicId)
    }

    override suspend fun savePurchasedEpisodes(comicId: String, episodeNumbers: List<Int>, purchasedAt: String) {
        // The date string is parsed once, before the list is built, so every entry shares the same
        // readAt value.
        val purchasedAtDate = appDateFormatterProvider.get()
            .stringToDate(purchasedAt, DateFormatPattern.YYYYMMDDMIS_TZZZZZ)
        // Entries are marked purchased without an expiry (expireAt null); an empty episodeNumbers still
        // calls saveReadEpisodes, with an empty list.
        readEpisodesRepository.saveReadEpisodes(buildList {
            // For comicId "c1" and episodeNumbers [3, 4], this builds two entries keyed "c1" with
            // episode numbers 3 and 4, both marked purchased; duplicates in the input give
            // duplicate entries.
            for (readVolume in episodeNumbers) {
                add(
                    FreemiumReadEpisode(
                        key = comicId,
                        episodeNumber = readVolume,
                        readAt = purchasedAtDate.time,
                        expireAt = null,
                        hasPurchased = true,
                    )
                )
            }
        })
    }

    override suspend fun saveShownDepictionModifiedDialogComic(comicId: String) {
        repository.saveShownDepictionModifiedDialogComic(comicId)
    }

    override suspend fun syncReadEpisodes(comicId: String) {
        // Already synced unless an interrupted bulk purchase is pending
        if (hasReadEpisode(comicId) && !freemiumPurchaseRepository.existUndoneBulkPurchase(comicId)) {
            return
        }
        // There are three cases: with nothing stored it fetches; with episodes stored and no
        // pending purchase it returned early above; with episodes stored and a pending purchase it
        // fetches again.
        val episodes = readEpisodesRepository.fetchReadEpisodes(comicId)
        readEpisodesRepository.saveReadEpisodes(episodes)

        // This runs only after the fetch and the save return, so if either throws, the pending
        // record stays and the next call refetches.
        freemiumPurchaseRepository.deleteUndoneBulkPurchase(comicId)
    }

    override suspend fun toggleTicketNotificationEnabled(comicId: String) {
        ticketNotificationRepository.toggleTicketNotificationEnabled(comicId)
    }
}
