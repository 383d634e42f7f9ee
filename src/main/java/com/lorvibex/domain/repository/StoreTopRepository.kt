/*
 * Declares one reactive lookup whose Single emits a StoreTop or fails.
 */
package com.lorvibex.domain.repository

import com.lorvibex.domain.model.store.top.StoreTop
import io.reactivex.rxjava3.core.Single

interface StoreTopRepository {
    fun getStoreTop(): Single<StoreTop>
}
