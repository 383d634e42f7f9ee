package com.lorvibex.domain.service

import com.lorvibex.domain.model.home.TopItems
import com.lorvibex.domain.repository.HomeRepository
import yc.s_2

/**
 * topItems is a getter, so every read calls getTopItems() again while building the chain.
 */
class HomeServiceImpl(
    private val homeRepository: HomeRepository,
    private val networkStatusService: NetworkStatusService
) : HomeService {

    // Checks the network status first, then fetches the top items
    override val topItems: s_2<TopItems>
        get() = networkStatusService.checkNetworkStatus()
            .e(homeRepository.getTopItems())
}
