/*
 * Declares one RxJava call that loads the store top.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.model.store.top.StoreTop
import io.reactivex.rxjava3.core.Single

interface StoreTopService {
    fun getStoreTop(): Single<StoreTop>
}
