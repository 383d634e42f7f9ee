/*
 * Declares recording a browsed store book, either from a content entry with its index and title
 * name or from a content detail, and streaming the recorded list.
 */
package com.lorvibex.domain.service

import com.lorvibex.data.entity.store.StoreTitleContentDetailEntity
import com.lorvibex.data.entity.store.StoreTitleContentEntity
import com.lorvibex.domain.model.store.detail.BrowsedStoreBook
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

interface BrowsedStoreBookService {
    fun insertBrowsedStoreBook(latestContent: StoreTitleContentEntity, index: Int, titleName: String): Completable

    fun insertBrowsedStoreBook(storeBook: StoreTitleContentDetailEntity): Completable

    fun findBrowsedStoreBooks(): Flowable<List<BrowsedStoreBook>>
}
