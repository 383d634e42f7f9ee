/*
 * Shows the feature book list inside StoreFeatureBooksActivity. It uses that activity's view model
 * rather than creating its own. Clicks on store book volume items are logged, tagged as a cell
 * module, and open the content detail screen. Every other item type is ignored. Once the view
 * exists, purchase handling observes the view model and can use the store viewer launcher.
 */
package com.lorvibex.presentation.store.feature

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.createViewModelLazy
import com.lorvibex.presentation.store.common.PurchaseStoreBookHandler
import com.lorvibex.presentation.store.common.StoreBookVolumeBindableItem
import com.lorvibex.presentation.store.detail.StoreContentDetailActivity
import com.lorvibex.utils.analytics.Module
import com.lorvibex.utils.applog.ActionEvent
import com.xwray.groupie.Item
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StoreFeatureBooksFragment : Hilt_StoreFeatureBooksFragment() {
    /**
     * The view model is taken from the activity's ViewModelStore and creation extras, so list
     * state is shared with the host activity and survives fragment recreation.
     */
    override val viewModel: StoreFeatureBooksViewModel by createViewModelLazy(
        StoreFeatureBooksViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { viewModelFactory }
    )

    override fun onListItemClicked(bindableItem: Item<*>) {
        // The order matters: the click is logged and the module is set before navigation, so
        // tracking is recorded before the detail screen starts.
        when (bindableItem) {
            is StoreBookVolumeBindableItem -> {
                ActionEvent.BookClick(
                    ActionEvent.BookTarget.STORE,
                    "StoreFeature",
                    mapOf("contentId" to bindableItem.item.storeBook.contentId),
                ).log()
                gtmScreenTracker.setModule(Module.Cell)
                StoreContentDetailActivity.start(requireActivity(), bindableItem.item.storeBook.contentId)
            }
            else -> {}
        }
    }

    /**
     * Returns the inherited launcher unchanged.
     */
    override val storeViewerLauncher: ActivityResultLauncher<Intent>
        get() = super.storeViewerLauncher

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs after super.onViewCreated, so observation begins once the base view setup is
        // complete.
        PurchaseStoreBookHandler.observeLiveData(this, storeViewerLauncher, viewModel)
    }

    companion object {
        fun newInstance(): StoreFeatureBooksFragment {
            return StoreFeatureBooksFragment()
        }
    }
}
