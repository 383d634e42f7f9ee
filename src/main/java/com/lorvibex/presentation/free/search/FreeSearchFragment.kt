/*
 * Builds the free search screen from a searchable toolbar and a grid list. Non-blank queries typed
 * in the toolbar start the search result screen. The view model's UI state is collected for as
 * long as the view lives and drives the loading flag, the popular keywords and the trending titles
 * shown by the adapter. Tapping an adapter item hands back a link string, which the click handler
 * routes to a freemium title, store book or store title detail screen.
 */
package com.lorvibex.presentation.free.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvibex.R
import com.lorvibex.adapter.FreeSearchAdapter
import com.lorvibex.data.entity.v2.BookTypeEntity
import com.lorvibex.data.entity.v2.TrendSearchTitleEntity
import com.lorvibex.databinding.FragmentFreeSearchBinding
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailActivity
import com.lorvibex.presentation.store.booklist.StoreTitleDetailActivity
import com.lorvibex.presentation.store.detail.StoreContentDetailActivity
import com.lorvibex.utils.Utility
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.lorvibex.utils.analytics.Module
import com.lorvibex.utils.isWideScreen
import com.lorvibex.view.SearchableToolbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.regex.Pattern
import javax.inject.Inject

@AndroidEntryPoint
class FreeSearchFragment : Hilt_FreeSearchFragment() {

    @Inject lateinit var gtmScreenTracker: GtmScreenTracker
    @Inject lateinit var gtmEventTracker: GtmEventTracker

    /**
     * Scoped to this fragment, so the state survives view re-creation while the fragment lives.
     */
    private val viewModel: FreeSearchViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_free_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds the already inflated view and is used only to show the loading flag.
        val binding = FragmentFreeSearchBinding.bind(view)

        // toolbar
        view.findViewById<SearchableToolbar>(R.id.toolbar).apply {
            this.setNavigationOnClickListener { requireActivity().onBackPressed() }
            // Blank or whitespace-only queries start nothing.
            this.setOnQueryTextChanged { v ->
                if (!v.isBlank()) {
                    gtmScreenTracker.setModule(Module.Keyword)
                    val activity = requireActivity()
                    val intent = activity.createIntent(AppDestination.FreeSearchResult)
                    // The typed query travels to the result screen as the "extraKeyword" string
                    // extra.
                    intent.putExtra("extraKeyword", v)
                    activity.startActivity(intent)
                }
            }
            // Expands the search action view at once, so the query field is open when the screen
            // appears.
            this.menu.findItem(R.id.search).expandActionView()
        }

        view.isFocusableInTouchMode = true
        view.requestFocus()

        // Falls back to false when the fragment has no activity.
        val wideScreen = activity?.isWideScreen() ?: false
        // Opens the screen that matches the tapped link
        val adapter = FreeSearchAdapter(gtmEventTracker, wideScreen) { v ->
            val context = view.context
            // Freemium links are checked first. For example, ".../book_titles/abc12/" gives
            // group(1) "abc12", because \w+ stops at the slash. If the pattern doesn't match,
            // nothing opens.
            if (v.startsWith("comicapp://freemium.comics.example/book_titles")) {
                val matcher = Pattern
                    .compile("comicapp://freemium.comics.example/book_titles/(\\w+)/?")
                    .matcher(v)

                if (matcher.find()) {
                    val titleId = matcher.toMatchResult().group(1)
                    FreemiumComicDetailActivity.start(context, titleId)
                }
            } else if (
                v.startsWith("comicapp://store.comics.example/books") ||
                v.startsWith("comicapp://store.comics.example/book_titles") && v.contains("books")
            ) {
                // This branch is reached when the link starts with the store books prefix, or
                // starts with the store book_titles prefix and contains "books", because && binds
                // tighter than ||.
                val bookId = Utility.getLastPathComponent(v)
                if (!Utility.isEmpty(bookId)) StoreContentDetailActivity.start(context, bookId!!)
            } else if (v.startsWith("comicapp://store.comics.example/book_titles")) {
                val titleId = Utility.getLastPathComponent(v)
                // Only store title links without "books" reach this branch. Links matching none of
                // the three prefixes are ignored.
                StoreTitleDetailActivity.start(context, titleId.toInt())
            }
        }
        view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            this.setHasFixedSize(true)
            this.adapter = adapter
            // The span count and span sizes come from the adapter, so some items can take a
            // different number of columns.
            this.layoutManager = GridLayoutManager(this@FreeSearchFragment.context, adapter.spanCount).also {
                it.spanSizeLookup = adapter.spanSizeLookup
            }
        }

        // The view lifecycle scope stops collection when the view is destroyed. collectLatest
        // cancels the handling of an older state once a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collectLatest {
                binding.setLoading(it.isLoading)
                val result = it.popularKeywords
                // Maps each comicType to BookTypeEntity by enum name. valueOf throws
                // IllegalArgumentException if no constant has that name.
                val trend = it.trendingSearchTitles.map { t -> TrendSearchTitleEntity(t.key, BookTypeEntity.valueOf(t.comicType.name), t.title, t.imageUrl, t.url, t.isWebtoon, t.publisherName) }
                adapter.setSearchResult(result, trend)
            }
        }
        // FreeSearchViewModel fetches both lists when it is created.
    }

    companion object
}
