/*
 * Keeps the bookshelf tab's badge flag in step with comic data. Opening the tab hides the badge
 * and records the time. Each check method can only set the badge to visible: it waits for both
 * sync states to leave Syncing, then asks the repository whether recovered ticket comics or read
 * medal comics exist. A check skips its work when the badge is already visible or the same kind of
 * check is running.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.repository.FreemiumBookshelfBadgeRepository
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FreemiumBookshelfBadgeServiceImpl @Inject constructor(
    private val bookshelfBadgeRepository: FreemiumBookshelfBadgeRepository,
    private val comicsMasterService: FreemiumComicsMasterService,
    private val readComicsService: FreemiumReadComicsService,
    private val currentDateProvider: CurrentDateProvider,
) : FreemiumBookshelfBadgeService {
    /**
     * Set while a ticket check runs, so an overlapping call returns at once; separate flags let
     * ticket and medal checks run side by side.
     */
    private val checkingTicketComics = AtomicBoolean(false)
    private val checkingMedalComics = AtomicBoolean(false)

    /**
     * The saved time is what later ticket checks pass as tabOpenedAt.
     */
    override suspend fun completeToOpenBookshelfTab() {
        bookshelfBadgeRepository.saveVisibleBadge(false)
        bookshelfBadgeRepository.saveBookshelfTabOpenedAt(currentDateProvider.provide().time)
    }

    override fun showBookshelfBadge(): Flow<Boolean> {
        return bookshelfBadgeRepository.visibleBadge
    }

    override suspend fun showBookshelfBadgeIfRecoveredTicketComics() {
        val visibleBadge = bookshelfBadgeRepository.visibleBadge.first()
        if (visibleBadge) {
            // すでにバッジが表示されているときは何もしない
            return
        }

        // Only one caller can switch false to true; the finally block resets it even when the wait
        // times out or the query throws.
        if (!checkingTicketComics.compareAndSet(false, true)) {
            // すでに確認中
            return
        }

        try {
            // Waits for both services in turn, within 15 seconds in total; on timeout a
            // TimeoutCancellationException skips the query and reaches the caller.
            withTimeout(15_000L) {
                comicsMasterService.syncState.first { it !is SyncState.Syncing }
                readComicsService.syncState.first { it !is SyncState.Syncing }
            }

            val tabOpenedAt = bookshelfBadgeRepository.getBookshelfTabOpenedAt()
            val currentDate = currentDateProvider.provide()
            if (bookshelfBadgeRepository.existsRecoveredTicketComics(
                    currentDate = currentDate.time,
                    tabOpenedAt = tabOpenedAt,
                )
            ) {
                bookshelfBadgeRepository.saveVisibleBadge(true)
            }
        } finally {
            checkingTicketComics.set(false)
        }
    }

    override suspend fun showBookshelfBadgeWhenRecoveredFreeMedals() {
        val visibleBadge = bookshelfBadgeRepository.visibleBadge.first()
        if (visibleBadge) {
            // すでにバッジが表示されているときは何もしない
            return
        }

        if (!checkingMedalComics.compareAndSet(false, true)) {
            // すでに確認中
            return
        }

        try {
            withTimeout(15_000L) {
                comicsMasterService.syncState.first { it !is SyncState.Syncing }
                readComicsService.syncState.first { it !is SyncState.Syncing }
            }

            val currentDate = currentDateProvider.provide()
            // Unlike the ticket check, this query uses only the current time.
            if (bookshelfBadgeRepository.existsReadMedalComics(currentDate = currentDate.time)) {
                bookshelfBadgeRepository.saveVisibleBadge(true)
            }
        } finally {
            checkingMedalComics.set(false)
        }
    }
}
