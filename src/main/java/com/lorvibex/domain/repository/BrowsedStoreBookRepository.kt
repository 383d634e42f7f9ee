package com.lorvibex.domain.repository

import com.lorvibex.data.entity.store.StoreTitleContentDetailEntity
import com.lorvibex.data.entity.store.StoreTitleContentEntity
import com.lorvibex.domain.model.store.detail.BrowsedStoreBook
import io.reactivex.rxjava3.core.Completable as b_2
import io.reactivex.rxjava3.core.Flowable as h_2

interface BrowsedStoreBookRepository {
    /**
     * This overload takes the next page number and thumbnail from the caller; the detail overload
     * takes neither.
     */
    fun insertBrowsedStoreBook(titleContent: StoreTitleContentEntity, nextOpenNumber: Int, thumbUrl: String): b_2
    fun insertBrowsedStoreBook(storeTitleContentDetailEntity: StoreTitleContentDetailEntity): b_2
    fun findBrowsedStoreBooks(): h_2<List<BrowsedStoreBook>>
    /**
     * limit is an Int compared against the stored rows; completion is reported through b_2.
     */
    fun deleteBrowsedStoreBooksIfOverLimit(limit: Int): b_2
}
