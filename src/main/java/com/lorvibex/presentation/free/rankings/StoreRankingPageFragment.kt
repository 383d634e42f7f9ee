/*
 * Shows the store ranking page. Its view model is scoped to the parent fragment and built by the
 * inherited viewModelFactory, so it outlives this fragment's recreation.
 */
package com.lorvibex.presentation.free.rankings

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StoreRankingPageFragment : Hilt_StoreRankingPageFragment<StoreRankingPageViewModel>() {
    val pageType = RankingPageType.STORE
    override val viewModel by viewModels<StoreRankingPageViewModel>(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { viewModelFactory }
    )
}
