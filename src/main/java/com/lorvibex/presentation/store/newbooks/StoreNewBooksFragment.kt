/*
 * Shows the new-books list and reacts to taps on it. The view model comes from the inherited
 * factory. A tap on a book volume item logs a store book-click event with its contentId, sets the
 * screen tracker's module to Cell and opens the detail screen for that content. Once the view
 * exists, purchase results from the view model are observed and routed through the viewer
 * launcher.
 */
package com.lorvibex.presentation.store.newbooks

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import com.lorvibex.presentation.store.common.PurchaseStoreBookHandler
import com.lorvibex.presentation.store.common.StoreBookVolumeBindableItem
import com.lorvibex.presentation.store.detail.StoreContentDetailActivity
import com.lorvibex.utils.analytics.Module
import com.lorvibex.utils.applog.ActionEvent
import com.xwray.groupie.Item
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StoreNewBooksFragment : Hilt_StoreNewBooksFragment() {
    override val viewModel: StoreNewBooksViewModel by viewModels { viewModelFactory }

    companion object {
        fun newInstance() = StoreNewBooksFragment()
    }

    override fun onListItemClicked(bindableItem: Item<*>) {
        // Only book volume items react; any other item type falls through and nothing happens.
        when (bindableItem) {
            is StoreBookVolumeBindableItem -> {
                ActionEvent.BookClick(
                    ActionEvent.BookTarget.STORE,
                    "StoreNew",
                    mapOf("contentId" to bindableItem.item.storeBook.contentId)
                ).log()

                gtmScreenTracker.setModule(Module.Cell)
                StoreContentDetailActivity.start(
                    requireActivity(),
                    bindableItem.item.storeBook.contentId,
                )
            }
        }
    }

    /**
     * Returns the superclass launcher unchanged.
     */
    override val storeViewerLauncher: ActivityResultLauncher<Intent>
        get() = super.storeViewerLauncher

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        PurchaseStoreBookHandler.observeLiveData(
            this,
            storeViewerLauncher,
            viewModel,
        )
    }
}
