package com.lorvibex.domain.repository

import com.lorvibex.domain.model.home.TopItems
import io.reactivex.rxjava3.core.Single as s_2

interface HomeRepository {
    /**
     * Exposed as a property rather than a suspend call, with TopItems wrapped in s_2.
     */
    fun getTopItems(): s_2<TopItems>
}
