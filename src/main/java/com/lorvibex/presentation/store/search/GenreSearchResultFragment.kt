/*
 * Shows store books for one genre using the base store-books fragment behaviour, backed by a
 * GenreSearchViewModel. newInstance stores the genre in the arguments bundle, and genreType reads
 * it back. The store footer is hidden, and only comic list items respond to clicks by opening the
 * title detail screen.
 */
package com.lorvibex.presentation.store.search

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.lorvibex.R
import com.lorvibex.presentation.common.item.ComicForListItem
import com.lorvibex.presentation.store.common.BaseStoreBooksViewModel
import com.lorvibex.presentation.store.booklist.StoreTitleDetailActivity
import com.lorvibex.presentation.store.common.StoreFooterView
import com.xwray.groupie.Item
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GenreSearchResultFragment : Hilt_GenreSearchResultFragment() {
    /**
     * Lazily created through viewModels with the inherited viewModelFactory, then handed to the
     * base class via viewModel.
     */
    private val genreSearchViewModel by viewModels<GenreSearchViewModel> { viewModelFactory }
    override val viewModel: BaseStoreBooksViewModel
        get() = genreSearchViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<StoreFooterView>(R.id.store_footer).visibility = View.GONE
    }

    override fun onListItemClicked(bindableItem: Item<*>) {
        // Any item other than ComicForListItem throws IllegalStateException, so a new item type in
        // this list needs its own branch here.
        when (bindableItem) {
            is ComicForListItem -> StoreTitleDetailActivity.start(
                context = requireActivity(),
                titleId = bindableItem.uiModel.titleId
            )
            else -> throw IllegalStateException("不正なItemです: $bindableItem")
        }
    }

    companion object {
        private const val GENRE_TYPE = "genre_type"

        fun newInstance(genreType: StoreSearchGenre): GenreSearchResultFragment {
            val args = bundleOf(
                GENRE_TYPE to genreType
            )
            val fragment = GenreSearchResultFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Null when the fragment has no arguments, for example if it was built without newInstance.
     */
    val genreType: StoreSearchGenre?
        get() {
            return arguments?.getSerializable(GENRE_TYPE) as StoreSearchGenre?
        }
}
