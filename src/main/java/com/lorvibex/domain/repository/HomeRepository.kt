package com.lorvibex.domain.repository

import com.lorvibex.domain.model.home.TopItems
import yc.s_2

interface HomeRepository {
    /**
     * Exposed as a property rather than a suspend call, with TopItems wrapped in s_2.
     */
    val topItems: s_2<TopItems>
}
