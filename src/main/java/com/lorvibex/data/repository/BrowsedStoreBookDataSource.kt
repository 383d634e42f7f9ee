/*
 * Stores records of viewed store books in Room and exposes the stored list as a Flowable. Each
 * insert variant first writes a title row, then a book row that refers to it by bookTitleId, with
 * both writes inside one deferred callable on the io scheduler. Trimming old rows is a separate
 * call, so callers decide when to run it after inserting. Private extension functions map the two
 * store API entity types to the Room entities.
 */
package com.lorvibex.data.repository

import com.lorvibex.data.db.room.store.dao.BrowsedStoreBookDao
import com.lorvibex.data.db.room.store.entity.BrowsedStoreBookEntity
import com.lorvibex.data.db.room.store.entity.BrowsedStoreBookTitleEntity
import com.lorvibex.data.entity.store.StoreTitleContentDetailEntity
import com.lorvibex.data.entity.store.StoreTitleContentEntity
import com.lorvibex.data.helper.SchedulerProvider
import com.lorvibex.data.library.toDate
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.libs.endOfDay
import com.lorvibex.domain.model.store.detail.BrowsedStoreBook
import com.lorvibex.domain.repository.BrowsedStoreBookRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import java.util.Date
import javax.inject.Inject

internal class BrowsedStoreBookDataSource @Inject constructor(
    private val browsedStoreBookDao: BrowsedStoreBookDao,
    private val schedulerProvider: SchedulerProvider,
) : BrowsedStoreBookRepository {

    @Suppress("UNCHECKED_CAST")
    override fun findBrowsedStoreBooks(): Flowable<List<BrowsedStoreBook>> {
        // The cast is not checked against element types at runtime because of type erasure, and
        // the annotation only silences the compiler warning.
        return browsedStoreBookDao.findBrowsedStoreBooksAsFlowable() as Flowable<List<BrowsedStoreBook>>
    }

    override fun insertBrowsedStoreBook(storeBook: StoreTitleContentDetailEntity): Completable {
        // If the title insert throws, the book insert is skipped and the Completable completes
        // with that error. Date() is evaluated inside the callable, so the browse time is the
        // moment of subscription, not the moment of the call.
        return Completable.fromCallable {
            browsedStoreBookDao.insertBrowsedStoreBookTitle(
                listOf(
                    storeBook.toBrowsedStoreBookTitle(storeBook.titleInfo.titleId)
                )
            )
            browsedStoreBookDao.insertBrowsedBook(
                listOf(
                    storeBook.toBrowsedStoreBook(storeBook.titleInfo.titleId, Date())
                )
            )
        }.subscribeOn(schedulerProvider.io)
    }

    /**
     * Variant for callers that have a title id and name separately. It maps the latest content
     * item instead of a full detail entity.
     */
    override fun insertBrowsedStoreBook(
        latestContent: StoreTitleContentEntity,
        titleId: Int,
        titleName: String
    ): Completable {
        return Completable.fromCallable {
            browsedStoreBookDao.insertBrowsedStoreBookTitle(
                listOf(
                    BrowsedStoreBookTitleEntity(
                        bookTitleId = titleId,
                        titleName = titleName,
                    )
                )
            )
            browsedStoreBookDao.insertBrowsedBook(
                listOf(
                    latestContent.toBrowsedStoreBook(
                        titleId = titleId,
                        viewedAt = Date(),
                    )
                )
            )
        }.subscribeOn(schedulerProvider.io)
    }

    /**
     * Deferred and moved to the io scheduler like the inserts. How maxRecord is applied is left to
     * the DAO query.
     */
    override fun deleteBrowsedStoreBooksIfOverLimit(maxRecord: Int): Completable {
        return Completable.fromCallable {
            browsedStoreBookDao.deleteOldBrowsedStoreBooksIfOverLimit(maxRecord)
        }.subscribeOn(schedulerProvider.io)
    }

    private fun StoreTitleContentDetailEntity.toBrowsedStoreBook(
        titleId: Int,
        viewedAt: Date
    ): BrowsedStoreBookEntity {
        return BrowsedStoreBookEntity(
            contentId = this.contentId,
            bookTitleId = titleId,
            fullName = this.contentName,
            volume = this.volumeNo,
            permitStart = this.publishStartDate
                .toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ),
            permitEnd = this.publishEndDate
                .toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ)
                .let { date ->
                    date.endOfDay()
                },
            imageUrl = this.imageUrl ?: "",
            browsedAt = viewedAt
        )
    }

    private fun StoreTitleContentDetailEntity.toBrowsedStoreBookTitle(
        titleId: Int
    ): BrowsedStoreBookTitleEntity {
        // The title row takes its name from the content's contentName.
        return BrowsedStoreBookTitleEntity(
            bookTitleId = titleId,
            titleName = this.contentName
        )
    }

    private fun StoreTitleContentEntity.toBrowsedStoreBook(
        titleId: Int,
        viewedAt: Date
    ): BrowsedStoreBookEntity {
        return BrowsedStoreBookEntity(
            contentId = this.contentId,
            bookTitleId = titleId,
            fullName = this.contentName,
            volume = 1,
            permitStart = Date(),
            permitEnd = Date(),
            imageUrl = this.imageUrl ?: "",
            browsedAt = viewedAt
        )
    }
}
