/*
 * Implements StoreBooksService by handing every public call straight to StoreBooksRepository with
 * the same arguments and returning its value unchanged. The Single or suspend form, the Result
 * wrapping and the nullability all come from the repository. The class also holds a private
 * date-window check that parses start and end strings with one fixed pattern.
 */
package com.lorvibex.domain.service

import com.lorvibex.data.entity.store.StoreContentDetailsEntity
import com.lorvibex.data.entity.store.StoreContentEntity
import com.lorvibex.data.entity.store.StoreFeatureEntity
import com.lorvibex.data.entity.store.StoreNewContentsContentEntity
import com.lorvibex.data.entity.store.StoreRankingBookTitleEntity
import com.lorvibex.data.entity.store.StoreTitleContentDetailEntity
import com.lorvibex.data.entity.store.StoreTitleDetailEntity
import com.lorvibex.domain.libs.AppDateFormatterProvider
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.libs.between
import com.lorvibex.domain.libs.endOfDay
import com.lorvibex.domain.model.PageData
import com.lorvibex.domain.repository.StoreBooksRepository
import java.util.Date
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class StoreBooksServiceImpl @Inject constructor(
    private val repository: StoreBooksRepository,
    private val serverTimeService: ServerTimeService,
    private val browsedStoreBookService: BrowsedStoreBookService,
    private val appDateFormatterProvider: AppDateFormatterProvider,
) : StoreBooksService {
    /**
     * Both strings must match the YYYYMMDDMIS_TZZZZZ pattern, since each one is parsed with it.
     * The end is passed through endOfDay before the comparison, while the start is used exactly as
     * parsed. The inclusive or exclusive handling of the bounds is left to between.
     */
    private fun isStoreBookBetweenPermit(date: Date, startDate: String, endDate: String): Boolean {
        // The formatter is fetched from the provider on each call instead of being kept in a
        // field.
        val formatter = appDateFormatterProvider.get()
        val format = DateFormatPattern.YYYYMMDDMIS_TZZZZZ
        val start = formatter.stringToDate(startDate, format)
        val end = formatter.stringToDate(endDate, format).endOfDay()
        return date.between(start, end)
    }

    /**
     * Page is passed through as given, including null. When a caller omits it, the null default
     * declared on the interface applies.
     */
    override fun getNewBooks(page: Int?): Single<PageData<List<StoreNewContentsContentEntity>>> {
        return repository.getNewBooks(page)
    }

    /**
     * Both nullable arguments go to the repository unchecked, so any meaning given to null is
     * decided there.
     */
    override fun getPopularBooks(page: Int?, type: String?): Single<PageData<List<StoreRankingBookTitleEntity>>> {
        return repository.getPopularBooks(page, type)
    }

    /**
     * A null from the repository is returned as is.
     */
    override suspend fun getStoreBookNextVolume(volumeId: String): StoreContentEntity? {
        return repository.getStoreBookNextVolume(volumeId)
    }

    override fun getStoreBookShelfVolumeList(titleId: Int): Single<StoreContentDetailsEntity> {
        return repository.getStoreBookShelfVolumeList(titleId)
    }

    /**
     * The repository's Result is returned without unwrapping, so a failure stays inside it for the
     * caller.
     */
    override suspend fun getStoreContentDetail(volumeId: String): Result<StoreTitleContentDetailEntity> {
        return repository.getStoreContentDetail(volumeId)
    }

    override fun getStoreFeatures(pathName: String): Single<StoreFeatureEntity> {
        return repository.getStoreFeatures(pathName)
    }

    override suspend fun getStoreTitleDetail(titleId: Int): Result<StoreTitleDetailEntity> {
        return repository.getStoreTitleDetail(titleId)
    }
}
