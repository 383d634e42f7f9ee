package com.lorvibex.domain.repository

import com.lorvibex.domain.model.store.top.StoreTop
import rx.Single

interface StoreTopRepository {
    /**
     * Emits the store top once, as an RxJava 1 Single.
     */
    fun getStoreTop(): Single<StoreTop>
}
