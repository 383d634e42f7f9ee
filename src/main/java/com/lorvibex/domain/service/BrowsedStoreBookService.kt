package com.lorvibex.domain.service

import com.lorvibex.data.entity.store.StoreTitleContentDetailEntity
import com.lorvibex.data.entity.store.StoreTitleContentEntity
import com.lorvibex.domain.model.store.detail.BrowsedStoreBook
import io.reactivex.rxjava3.core.Completable as b_2
import io.reactivex.rxjava3.core.Flowable as h_2

interface BrowsedStoreBookService {
    /**
     * latestContent, index and titleName go to the repository unchanged, and each insert also
     * trims the stored history.
     */
    fun insertBrowsedStoreBook(latestContent: StoreTitleContentEntity, index: Int, titleName: String): b_2

    fun insertBrowsedStoreBook(storeBook: StoreTitleContentDetailEntity): b_2

    fun findBrowsedStoreBooks(): h_2<List<BrowsedStoreBook>>
}
