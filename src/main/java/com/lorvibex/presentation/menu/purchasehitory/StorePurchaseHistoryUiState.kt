package com.lorvibex.presentation.menu.purchasehitory

import com.lorvibex.domain.model.store.purchasedbook.PurchasedStoreBookVolume
import androidx.paging.InitialPagedList as T_2

data class StorePurchaseHistoryUiState(
    val purchasedStoreBookVolumes: List<PurchasedStoreBookVolume> = emptyList(),
    val isLoading: Boolean = true
) {

    val adapterIsRefreshing = purchasedStoreBookVolumes is T_2<*, *>

    /**
     * The default state is loading, so an empty list counts as empty only once isLoading is false.
     */
    val isEmpty = purchasedStoreBookVolumes.isEmpty() && !isLoading
}
