/*
 * Shows the store book list inside StoreBookListActivity, using the view model that the activity
 * created. It hands that view model to the inherited base through the viewModel override. Once the
 * view exists, it connects purchase handling to the same view model. A tap on a volume item logs a
 * click event, sets the tracking module and opens that book's detail screen.
 */
package com.lorvibex.presentation.store.booklist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.lorvibex.presentation.store.common.BaseStoreBooksViewModel
import com.lorvibex.presentation.store.common.PurchaseStoreBookHandler
import com.lorvibex.presentation.store.common.StoreBookVolumeBindableItem
import com.lorvibex.presentation.store.detail.StoreBookDetailActivity
import com.lorvibex.utils.analytics.Module
import com.lorvibex.utils.applog.ActionEvent
import com.xwray.groupie.Item
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StoreBookListFragment : Hilt_StoreBookListFragment() {
    // Activityで生成したViewModelを共有
    private val storeBookListViewModel by activityViewModels<StoreBookListViewModel> { viewModelFactory }
    companion object {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Purchase handling observes the shared view model, with the inherited viewer launcher,
        // after the base view setup has run.
        PurchaseStoreBookHandler.observeLiveData(this, storeViewerLauncher, storeBookListViewModel)
    }

    override val viewModel: BaseStoreBooksViewModel
        get() = storeBookListViewModel

    override fun onListItemClicked(bindableItem: Item<*>) {
        // Taps on any other item type are ignored.
        if (bindableItem is StoreBookVolumeBindableItem) {
            ActionEvent.BookClick(
                target = ActionEvent.BookTarget.STORE,
                screenName = "StoreBookList",
                params = mapOf("mddcId" to bindableItem.item.storeBook.contentId)
            ).log()
            // The module is set just before the detail screen starts.
            gtmScreenTracker.setModule(Module.Cell)
            StoreBookDetailActivity.start(requireActivity(), bindableItem.item.storeBook.contentId)
        }
    }
}
