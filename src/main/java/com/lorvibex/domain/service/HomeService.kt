package com.lorvibex.domain.service

import com.lorvibex.domain.model.home.TopItems
import yc.s_2

interface HomeService {

    val topItems: s_2<TopItems>
}
