/*
 * Shows the popular-books list and turns each item tap into a logged click, a tracker module
 * update and a jump to the title detail screen. The ranking type is carried in the fragment
 * arguments set by newInstance, and the view model is created through viewModelFactory.
 */
package com.lorvibex.presentation.store.popular

import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.lorvibex.R
import com.lorvibex.presentation.common.item.ComicForListItem
import com.lorvibex.presentation.common.ranking.RankingPageComicBindableItem
import com.lorvibex.presentation.store.booklist.StoreTitleDetailActivity
import com.lorvibex.presentation.store.common.StoreFooterView
import com.lorvibex.utils.analytics.Module
import com.lorvibex.utils.applog.ActionEvent
import com.xwray.groupie.Item

@AndroidEntryPoint
class StorePopularBooksFragment : Hilt_StorePopularBooksFragment() {

    companion object {
        private const val RANKING_TYPE = "ranking_type"

        fun newInstance(
            rankingType: String?,
        ) = StorePopularBooksFragment()
            .also {
                it.arguments = bundleOf(
                    RANKING_TYPE to rankingType,
                )
            }

    }
    override val viewModel by viewModels<StorePopularBooksViewModel>(
        factoryProducer = { viewModelFactory },
    )

    /**
     * Read from the arguments on every access; it is null when newInstance got a null type or the
     * arguments are missing.
     */
    val rankingType: String?
        get() = arguments?.getString(RANKING_TYPE)

    /**
     * Both accepted item kinds expose a title id through uiModel. Any other item type fails the
     * check with an IllegalStateException before anything is logged or started.
     */
    override fun onListItemClicked(bindableItem: Item<*>) {
        val comicId = if (bindableItem is ComicForListItem) {
            bindableItem.uiModel.titleId
        } else {
            check(bindableItem is RankingPageComicBindableItem) {
                "不正なItemです: $bindableItem"
            }
            bindableItem.uiModel.titleId
        }
        ActionEvent.StoreListClick(
            "StorePopularBooks",
            mapOf(
                "titleId" to comicId,
            ),
        )
            .log()

        // The tracker's module is set to Cell right before leaving for the detail screen.
        gtmScreenTracker.setModule(module = Module.Cell)
        StoreTitleDetailActivity.start(requireActivity(), comicId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // popular book pageにFooterを表示しない
        view.findViewById<StoreFooterView>(R.id.store_footer).isVisible = false
    }
}
