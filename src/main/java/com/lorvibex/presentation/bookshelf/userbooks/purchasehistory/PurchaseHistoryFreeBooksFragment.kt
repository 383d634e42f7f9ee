/*
 * Shows the user's history of free-book purchases as a Compose screen hosted in a fragment. The
 * view collects the view model's state and picks one branch: error, user reset, frozen user, or
 * the list screen. The list screen's callbacks pass clicks, paging, retries and keyword searches
 * to the view model, along with the state's current order. Each resume reloads the histories, and
 * the sort popup sends the chosen order back through changeSort.
 */
package com.lorvibex.presentation.bookshelf.userbooks.purchasehistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.material.button.MaterialButton
import com.lorvibex.R
import com.lorvibex.presentation.bookshelf.BookshelfFragment
import com.lorvibex.presentation.common.compose.ErrorScreen
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailActivity
import com.lorvibex.utils.Utility
import com.lorvibex.utils.isWideScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PurchaseHistoryFreeBooksFragment : Hilt_PurchaseHistoryFreeBooksFragment() {

    /**
     * Scoped to this fragment; Hilt can supply its dependencies because the class is an Android
     * entry point.
     */
    private val viewModel by viewModels<PurchaseHistoryFreeBooksViewModel>()

    companion object {
        fun newInstance(): PurchaseHistoryFreeBooksFragment {
            return PurchaseHistoryFreeBooksFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view leaves the window or a pooling container
            // releases it, so state collection ends with the view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
            )
            setContent {
                LorviBexTheme {
                    // Collection pauses while the lifecycle is below started. The when branches
                    // are checked in order, so isError takes precedence over the resetUser and
                    // frozenUser flags.
                    val state by viewModel.state.collectAsStateWithLifecycle()
                    when {
                        state.isError -> {
                            // Retry reruns the full history lookup. The unkeyed remember keeps one
                            // lambda for the life of the composition because the lambda reads no
                            // state.
                            ErrorScreen(
                                onErrorButtonClicked = remember { { viewModel.findTitlePurchaseHistories() } }
                            )
                        }
                        state.resetUser -> {
                            // This branch draws no UI; it only hands the host activity to the
                            // reset helper.
                            Utility.factoryReset(requireActivity())
                        }
                        state.frozenUser -> {
                            // Runs on every composition of this branch, passing the suspend
                            // message resource. It then shows the same retry screen as the error
                            // case.
                            Utility.frozenUser(requireActivity(), R.string.purchase_history_suspend)
                            ErrorScreen(
                                onErrorButtonClicked = remember { { viewModel.findTitlePurchaseHistories() } }
                            )
                        }
                        else -> {
                            // Callbacks that read state.currentOrder are remembered with state as
                            // the key. A new lambda is built whenever state changes, so it never
                            // sends an old order. For example, after a switch from DESC to ASC,
                            // the next page load or keyword search carries ASC.
                            PurchaseHistoryScreen(
                                isVisible = requireActivity().isWideScreen(),
                                state = state,
                                onButtonClicked = remember(state) {
                                    { materialButton ->
                                        openSortOrderMenu(
                                            state.currentOrder,
                                            materialButton
                                        )
                                    }
                                },
                                onLinkClicked = remember {
                                    {
                                        (parentFragment as? BookshelfFragment)?.showStoreBookshelf()
                                    }
                                },
                                onBookClicked = remember {
                                    {
                                        // Opens the detail screen by the clicked book's key, then
                                        // reports the click to the view model.
                                        FreemiumComicDetailActivity.start(
                                            context = requireActivity(),
                                            key = it.key
                                        )
                                        viewModel.onBookClicked(it)
                                    }
                                },
                                onLoadMore = remember(state) {
                                    { page -> viewModel.loadNextPage(page, state.currentOrder) }
                                },
                                onRetryLoadMoreClicked = remember { { viewModel.retryLoadMore() } },
                                onKeywordChanged = remember(state) {
                                    { query ->
                                        viewModel.searchTitlePurchaseHistoriesByKeyword(
                                            query,
                                            state.currentOrder
                                        )
                                    }
                                },
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the return from the detail activity opened by a book
        // click.
        viewModel.findTitlePurchaseHistories()
    }

    private fun openSortOrderMenu(
        sortOrder: PurchaseHistoryUiState.Order,
        button: MaterialButton
    ) {
        val context = button.context
        val popup = PopupMenu(context, button)
        // The popup is anchored to the tapped button and inflated fresh on each open.
        popup.menuInflater.inflate(R.menu.future_work_user_book_menu, popup.menu)

        val itemId = when (sortOrder) {
            PurchaseHistoryUiState.Order.ASC -> R.id.sort_asc
            PurchaseHistoryUiState.Order.DESC -> R.id.sort_desc
        }

        // Ticks the item that matches the current order, so the menu opens showing the active
        // sort.
        popup.menu.findItem(itemId).isChecked = true

        popup.setOnMenuItemClickListener {
            // Any item other than the two sort ids falls back to DESC. Returning true marks the
            // click as handled.
            val order = when (it.itemId) {
                R.id.sort_asc -> PurchaseHistoryUiState.Order.ASC
                R.id.sort_desc -> PurchaseHistoryUiState.Order.DESC
                else -> PurchaseHistoryUiState.Order.DESC
            }
            viewModel.changeSort(order)
            true
        }

        // The arrow points up while the popup is open. The dismiss listener turns it back down
        // after a pick or an outside tap.
        button.setIconResource(R.drawable.ic_arrow_drop_up)
        popup.setOnDismissListener {
            button.setIconResource(R.drawable.ic_arrow_drop_down)
        }
        popup.show()
    }

}
