/*
 * Records browsed store books through the repository and trims the stored list after each insert;
 * reads pass straight through.
 */
package com.lorvibex.domain.service

import com.lorvibex.data.entity.store.StoreTitleContentDetailEntity
import com.lorvibex.data.entity.store.StoreTitleContentEntity
import com.lorvibex.domain.model.store.detail.BrowsedStoreBook
import com.lorvibex.domain.repository.BrowsedStoreBookRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

/**
 * Limit handed to the repository's trim after every insert.
 */
private const val MAX_BROWSED_STORE_BOOKS = 30

class BrowsedStoreBookServiceImpl @Inject constructor(
    private val browsedStoreBookRepository: BrowsedStoreBookRepository,
) : BrowsedStoreBookService {

    override fun insertBrowsedStoreBook(
        latestContent: StoreTitleContentEntity,
        index: Int,
        titleName: String,
    ): Completable {
        // andThen subscribes the trim only after the insert completes, so an insert error skips
        // it; the trim Completable itself is built when this method is called.
        return browsedStoreBookRepository.insertBrowsedStoreBook(
            latestContent,
            index,
            titleName,
        ).andThen(
            browsedStoreBookRepository.deleteBrowsedStoreBooksIfOverLimit(MAX_BROWSED_STORE_BOOKS)
        )
    }

    /**
     * Uses the same insert-then-trim order as the other overload, here for a content detail.
     */
    override fun insertBrowsedStoreBook(storeBook: StoreTitleContentDetailEntity): Completable {
        return browsedStoreBookRepository.insertBrowsedStoreBook(
            storeBook
        ).andThen(
            browsedStoreBookRepository.deleteBrowsedStoreBooksIfOverLimit(MAX_BROWSED_STORE_BOOKS)
        )
    }

    override fun findBrowsedStoreBooks(): Flowable<List<BrowsedStoreBook>> {
        return browsedStoreBookRepository.findBrowsedStoreBooks()
    }
}
