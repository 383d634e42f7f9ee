package com.lorvibex.domain.repository

import com.lorvibex.domain.model.home.TopItems
import io.reactivex.rxjava3.core.Single

interface HomeRepository {
    /**
     * Exposed as a property rather than a suspend call, with TopItems wrapped in Single.
     */
    fun getTopItems(): Single<TopItems>
}
