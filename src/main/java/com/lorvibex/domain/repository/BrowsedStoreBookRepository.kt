/*
 * Declares browsed store book storage: two insert overloads, one from a title content with a next
 * open number and thumbnail URL, one from a detail entity, a Flowable of the stored list, and
 * pruning past a limit.
 */
package com.lorvibex.domain.repository

import com.lorvibex.data.entity.store.StoreTitleContentDetailEntity
import com.lorvibex.data.entity.store.StoreTitleContentEntity
import com.lorvibex.domain.model.store.detail.BrowsedStoreBook
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

interface BrowsedStoreBookRepository {
    fun insertBrowsedStoreBook(titleContent: StoreTitleContentEntity, nextOpenNumber: Int, thumbUrl: String): Completable
    fun insertBrowsedStoreBook(storeTitleContentDetailEntity: StoreTitleContentDetailEntity): Completable
    fun findBrowsedStoreBooks(): Flowable<List<BrowsedStoreBook>>
    /**
     * limit is an Int compared against the stored rows; completion is reported through Completable.
     */
    fun deleteBrowsedStoreBooksIfOverLimit(limit: Int): Completable
}
