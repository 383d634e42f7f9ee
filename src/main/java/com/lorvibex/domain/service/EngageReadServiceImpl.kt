/*
 * Serves engagement book lists from a repository, turning any caught failure into a logged
 * exception and an empty or false result. Continue-reading queries use the provider's current
 * time. Discover and recommended queries first run a sync that refetches remote books at most once
 * per day and stores them, then read that stored set filtered by a recommended flag.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.helper.CoroutineJobExecutor
import com.lorvibex.domain.libs.AppDateFormatterProvider
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.model.ContinueReadingBook
import com.lorvibex.domain.model.engage.RecommendationBook
import com.lorvibex.domain.repository.EngageReadRepository
import com.lorvibex.domain.repository.FreemiumReadComicsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withTimeoutOrNull
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EngageReadServiceImpl @Inject constructor(
    private val currentDateProvider: CurrentDateProvider,
    private val engageReadRepository: EngageReadRepository,
    private val freemiumReadComicsRepository: FreemiumReadComicsRepository,
    private val appDateFormatterProvider: AppDateFormatterProvider,
    private val crashlyticsService: CrashlyticsService,
    private val coroutineJobExecutor: CoroutineJobExecutor,
) : EngageReadService {

    /**
     * These caps go straight to the repository queries.
     */
    companion object {
        private const val MAX_CONTINUE_READING_BOOKS = 15
        private const val MAX_DISCOVER_BOOKS = 15
        private const val MAX_RECOMMENDATION_BOOKS = 15
    }

    /**
     * Passes the repository's read-comics Flow through unchanged and adds no error handling of its
     * own.
     */
    override fun findContinueReadingBooksAsFlow(): Flow<List<String>> {
        return freemiumReadComicsRepository.findReadComicsAsFlow()
    }

    /**
     * Any Throwable is logged and becomes an empty list, so callers cannot tell a failure from
     * having no books.
     */
    override suspend fun findContinueReadingBooks(): List<ContinueReadingBook> {
        return try {
            engageReadRepository.findContinueReadingBooks(
                currentDateProvider.provide().time,
                MAX_CONTINUE_READING_BOOKS,
            )
        } catch (e: Throwable) {
            crashlyticsService.logException(e)
            emptyList()
        }
    }

    /**
     * Queries with the system clock, not currentDateProvider, and selects stored books whose
     * recommended flag is false.
     */
    override suspend fun findDiscoverBooks(): List<RecommendationBook> {
        return try {
            // The query below runs even when the sync fetched nothing, returning whatever was
            // stored earlier.
            syncRecommendationBooks()
            engageReadRepository.findRecommendationBooks(
                isRecommended = false,
                MAX_DISCOVER_BOOKS,
                System.currentTimeMillis(),
            )
        } catch (e: Throwable) {
            crashlyticsService.logException(e)
            emptyList()
        }
    }

    /**
     * Same path as findDiscoverBooks, but selects books flagged as recommended.
     */
    override suspend fun findRecommendationBooks(): List<RecommendationBook> {
        return try {
            syncRecommendationBooks()
            engageReadRepository.findRecommendationBooks(
                isRecommended = true,
                MAX_RECOMMENDATION_BOOKS,
                System.currentTimeMillis(),
            )
        } catch (e: Throwable) {
            crashlyticsService.logException(e)
            emptyList()
        }
    }

    /**
     * Uses the same time source as findContinueReadingBooks; a failure is reported as false.
     */
    override suspend fun hasContinueReadingBooks(): Boolean {
        return try {
            engageReadRepository.hasContinueReadingBooks(currentDateProvider.provide().time)
        } catch (e: Throwable) {
            crashlyticsService.logException(e)
            false
        }
    }

    // Refreshes the stored recommendation books at most once per day
    private suspend fun syncRecommendationBooks() {
        coroutineJobExecutor {
            val today = currentDateProvider.currentDateString(DateFormatPattern.YYYYMMDD)
            // Compares YYYYMMDD strings, so a second call on the same day skips the fetch.
            if (today == engageReadRepository.lastRecommendationComicsUpdatedDate) {
                return@coroutineJobExecutor
            }

            // Bounds the fetch and mapping to 10 seconds; on timeout withTimeoutOrNull yields null
            // instead of throwing.
            val recommendationBooks = withTimeoutOrNull(10000L) {
                engageReadRepository.findEngageReadBooks().map {
                    RecommendationBook(
                        key = it.key,
                        title = it.title,
                        authorName = it.authorName,
                        imageUrl = it.imageUrl,
                        closesAt = it.closesAt?.let { closesAtString ->
                            appDateFormatterProvider.get().stringToDate(
                                closesAtString,
                                DateFormatPattern.YYYYMMDDMIS_TZZZZZ
                            )
                        }
                    )
                }
            }

            // A timeout or an empty result leaves the stored books and the date unchanged, so the
            // next call retries.
            if (!recommendationBooks.isNullOrEmpty()) {
                engageReadRepository.updateRecommendationBooks(recommendationBooks)

                // The date is read again rather than reusing today, so a fetch that crosses
                // midnight records the later day.
                engageReadRepository.lastRecommendationComicsUpdatedDate =
                    currentDateProvider.currentDateString(DateFormatPattern.YYYYMMDD)
            }
        }
    }
}
