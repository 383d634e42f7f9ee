package com.lorvibex.domain.service

import com.lorvibex.domain.model.home.TopItems
import com.lorvibex.domain.repository.HomeRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Every call of getTopItems() builds a new chain.
 */
class HomeServiceImpl @Inject constructor(
    private val homeRepository: HomeRepository,
    private val networkStatusService: NetworkStatusService
) : HomeService {

    // Checks the network status first, then fetches the top items
    override fun getTopItems(): Single<TopItems> =
        networkStatusService.checkNetworkStatus()
            .andThen(homeRepository.getTopItems())
}
