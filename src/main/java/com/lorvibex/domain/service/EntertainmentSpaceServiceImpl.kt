/*
 * Loads entertainment space books and refreshes the local copy from the remote source at most once
 * per calendar day, tracked by a stored sync date. findDiscoverBooks and findRecommendationBooks
 * run the same refresh block through coroutineJobExecutor, then read the saved books from the
 * repository. The refresh fetches with a 10-second timeout, maps each entity to a
 * RecommendationBook with closesAt parsed in Tokyo time, and saves the books and the date only
 * when something came back. All four public methods catch any Throwable, log it to
 * crashlyticsService, and return false or an empty list. A Hilt module binds this singleton as
 * EntertainmentSpaceService.
 */
package com.lorvibex.domain.service

import com.lorvibex.data.library.AppDateFormatterProviderImpl
import com.lorvibex.data.repository.EntertainmentSpaceDataSource
import com.lorvibex.domain.helper.CoroutineJobExecutor
import com.lorvibex.domain.libs.AppDateFormatterProvider
import com.lorvibex.domain.libs.AppTimeZone
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.model.ContinueReadingBook
import com.lorvibex.domain.model.entertainmentspace.RecommendationBook
import com.lorvibex.domain.repository.EntertainmentSpaceRepository
import javax.inject.Inject
import kotlinx.coroutines.withTimeoutOrNull
import javax.inject.Singleton

@Singleton
class EntertainmentSpaceServiceImpl @Inject constructor(
    private val currentDateProvider: CurrentDateProvider,
    entertainmentSpaceRepository: EntertainmentSpaceDataSource,
    appDateFormatterProvider: AppDateFormatterProviderImpl,
    crashlyticsService: com.lorvibex.service.CrashlyticsService,
    private val coroutineJobExecutor: CoroutineJobExecutor,
) : EntertainmentSpaceService {

    /**
     * The constructor takes concrete classes, and these fields store them under their interface
     * types, so the methods below depend only on those interfaces.
     */
    private val entertainmentSpaceRepository: EntertainmentSpaceRepository = entertainmentSpaceRepository
    private val appDateFormatterProvider: AppDateFormatterProvider = appDateFormatterProvider
    private val crashlyticsService: CrashlyticsService = crashlyticsService

    /**
     * The current time comes from currentDateProvider. Any failure is logged and reported as
     * false, so the caller treats it as having no continue-reading books.
     */
    override suspend fun hasContinueReadingBooks(): Boolean = try {
        entertainmentSpaceRepository.hasContinueReadingBooks(
            now = currentDateProvider.provide().time,
        )
    } catch (e: Throwable) {
        crashlyticsService.logException(e)
        false
    }

    /**
     * Same pattern: the provider's time is used, and a failure gives an empty list.
     */
    override suspend fun findContinueReadingBooks(): List<ContinueReadingBook> = try {
        entertainmentSpaceRepository.findContinueReadingBooks(
            now = currentDateProvider.provide().time,
        )
    } catch (e: Throwable) {
        crashlyticsService.logException(e)
        emptyList()
    }

    /**
     * Runs the daily refresh first, then always reads the stored books, so stale books are still
     * shown when the refresh is skipped or fails.
     */
    override suspend fun findDiscoverBooks(): List<RecommendationBook> {
        return try {
            coroutineJobExecutor.invoke {
                val date = currentDateProvider.currentDateString(DateFormatPattern.YYYYMMDD)
                // If the stored sync date equals today's formatted date, the lambda returns early
                // and no network call is made that day.
                if (date == entertainmentSpaceRepository.getLastSyncDate()) {
                    return@invoke
                }

                val recommendations =
                    withTimeoutOrNull(10_000) {
                        entertainmentSpaceRepository.fetchEntertainmentSpaces().map {
                            RecommendationBook(
                                key = it.key,
                                title = it.title,
                                authorName = it.authorName,
                                imageUrl = it.imageUrl,
                                closesAt = it.closesAt?.let { closesAt ->
                                    appDateFormatterProvider.get().parse(
                                        dateString = closesAt,
                                        dateFormatPattern = DateFormatPattern.YYYYMMDDMIS_TZZZZZ,
                                        timeZone = AppTimeZone.TOKYO,
                                    )
                                },
                            )
                        }
                    }

                // Null from a timeout and an empty result both skip saving, so the sync date stays
                // old. For example, a timeout in the morning leaves the date unchanged, and the
                // next call that day tries the fetch again.
                if (!recommendations.isNullOrEmpty()) {
                    entertainmentSpaceRepository.saveRecommendationBooks(recommendations)
                    entertainmentSpaceRepository.saveSyncDate(currentDateProvider.currentDateString(DateFormatPattern.YYYYMMDD))
                }
            }

            // This read happens whether or not the refresh ran. It uses the system clock rather
            // than currentDateProvider for the time.
            entertainmentSpaceRepository.fetchRecommendationBooks(
                dropContinueReadingBook = false,
                nowTime = System.currentTimeMillis(),
            )
        } catch (e: Throwable) {
            crashlyticsService.logException(e)
            emptyList()
        }
    }

    /**
     * Identical to findDiscoverBooks except that dropContinueReadingBook is true in the final
     * read.
     */
    override suspend fun findRecommendationBooks(): List<RecommendationBook> {
        return try {
            coroutineJobExecutor.invoke {
                val date = currentDateProvider.currentDateString(DateFormatPattern.YYYYMMDD)
                if (date == entertainmentSpaceRepository.getLastSyncDate()) {
                    return@invoke
                }

                val recommendations =
                    withTimeoutOrNull(10_000) {
                        entertainmentSpaceRepository.fetchEntertainmentSpaces().map {
                            RecommendationBook(
                                key = it.key,
                                title = it.title,
                                authorName = it.authorName,
                                imageUrl = it.imageUrl,
                                closesAt = it.closesAt?.let { closesAt ->
                                    appDateFormatterProvider.get().parse(
                                        dateString = closesAt,
                                        dateFormatPattern = DateFormatPattern.YYYYMMDDMIS_TZZZZZ,
                                        timeZone = AppTimeZone.TOKYO,
                                    )
                                },
                            )
                        }
                    }

                if (!recommendations.isNullOrEmpty()) {
                    entertainmentSpaceRepository.saveRecommendationBooks(recommendations)
                    entertainmentSpaceRepository.saveSyncDate(currentDateProvider.currentDateString(DateFormatPattern.YYYYMMDD))
                }
            }

            entertainmentSpaceRepository.fetchRecommendationBooks(
                dropContinueReadingBook = true,
                nowTime = System.currentTimeMillis(),
            )
        } catch (e: Throwable) {
            crashlyticsService.logException(e)
            emptyList()
        }
    }

    companion object
}

/**
 * BooksMediaBrowserService's EntertainmentSpaceService; ServiceModule has no binding for it. Kept in
 * this file so the binding enters the build together with the Impl.
 */
@dagger.Module
@dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent::class)
abstract class EntertainmentSpaceServiceModule {
    /**
     * Binds the implementation to the service interface in the singleton component.
     */
    @dagger.Binds
    abstract fun bindEntertainmentSpaceService(
        impl: EntertainmentSpaceServiceImpl,
    ): EntertainmentSpaceService
}
