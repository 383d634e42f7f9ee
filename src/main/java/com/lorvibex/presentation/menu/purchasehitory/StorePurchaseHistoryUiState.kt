/*
 * Holds the screen's volume list and loading flag. Two flags are derived from them once, when the
 * state is built.
 */
package com.lorvibex.presentation.menu.purchasehitory

import com.lorvibex.domain.model.store.purchasedbook.PurchasedStoreBookVolume
import androidx.paging.InitialPagedList

data class StorePurchaseHistoryUiState(
    val purchasedStoreBookVolumes: List<PurchasedStoreBookVolume> = emptyList(),
    val isLoading: Boolean = true
) {

    /**
     * True when the list is an InitialPagedList, which the activity uses to keep its previous
     * binding.
     */
    val adapterIsRefreshing = purchasedStoreBookVolumes is InitialPagedList<*, *>

    /**
     * The default state has isLoading true, so isEmpty is false until loading finishes with no
     * items.
     */
    val isEmpty = purchasedStoreBookVolumes.isEmpty() && !isLoading
}
