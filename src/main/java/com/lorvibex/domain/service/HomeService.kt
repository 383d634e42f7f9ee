package com.lorvibex.domain.service

import com.lorvibex.domain.model.home.TopItems
import io.reactivex.rxjava3.core.Single as s_2

interface HomeService {

    fun getTopItems(): s_2<TopItems>
}
