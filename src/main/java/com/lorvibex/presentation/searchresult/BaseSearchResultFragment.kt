/*
 * Shows search results as one list built from two Groupie sections, free books and store books,
 * whose order the subclass's listSection fixes in onCreate. The view model's bookItems stream
 * drives the list: each new Items value either replaces both sections and their headers (a
 * refresh) or appends one more page to each. The adapter and both sections belong to the fragment,
 * not the view, so they survive view recreation; the view only attaches the adapter in
 * onViewCreated and detaches it in onDestroyView. A tap on a comic cell records analytics, logs a
 * click event and opens the matching detail screen.
 */
package com.lorvibex.presentation.searchresult

import javax.inject.Inject
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import com.lorvibex.R
import com.lorvibex.databinding.FragmentSearchResultBinding
import com.lorvibex.fragments.BaseFragment
import com.lorvibex.helper.ResourceResolver
import com.lorvibex.presentation.common.item.ComicForListItem
import com.lorvibex.presentation.common.item.ComicForListUiModel
import com.lorvibex.presentation.common.loadmore.adapter.LoadMoreGroupAdapter
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailActivity
import com.lorvibex.presentation.store.booklist.StoreTitleDetailActivity
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.lorvibex.utils.analytics.Module
import com.lorvibex.utils.applog.ActionEvent
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.Section

/**
 * Subclasses supply viewModel and listSection. listSection is read in onCreate and viewModel in
 * onCreateView and the tap listener, so both must be ready by then.
 */
abstract class BaseSearchResultFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    abstract val viewModel: BaseSearchResultViewModel

    @Inject
    lateinit var resourceResolver: ResourceResolver

    @Inject
    lateinit var gtmEventTracker: GtmEventTracker

    @Inject
    lateinit var gtmScreenTracker: GtmScreenTracker

    private lateinit var binding: FragmentSearchResultBinding
    /**
     * Decides both which section comes first and whether keyword cell taps are sent to GTM.
     */
    abstract val listSection: ListSection

    // The last bookItems value applied to the sections, so a value replayed to a new view is not applied twice.
    private var lastBookItems: Any? = null

    /**
     * The first access is the update call in onCreate, and the adapter then lives as long as the
     * fragment. LazyThreadSafetyMode.NONE assumes it is only reached from one thread.
     */
    val adapter by lazy(LazyThreadSafetyMode.NONE) {
        LoadMoreGroupAdapter().apply {
            setOnItemClickListener { item, _ ->
                when (item) {
                    is ComicForListItem -> {
                        with(item) {
                            gtmScreenTracker.setModule(Module.Cell)
                            // Keyword cell taps are reported only when free books lead the list;
                            // with store books on top, no KeywordCellTap is sent.
                            if (listSection != ListSection.LIST_SECTION_STORE_BOOKS_TOP) {
                                // The position is sent one-based, so a cellPosition of 0 is
                                // reported as 1. The image name is the last path segment of the
                                // URL, so an imageUrl ending in "covers/a.jpg" gives "a.jpg".
                                gtmEventTracker.send(
                                    Event.UserInteraction.Search.KeywordCellTap(
                                        mangaKey = uiModel.key,
                                        mangaTitle = uiModel.title,
                                        publisher = uiModel.publisherName,
                                        mangaType = uiModel.comicType,
                                        searchQuery = viewModel.query,
                                        cellPosition = uiModel.cellPosition + 1,
                                        imageName = uiModel.imageUrl.split('/').lastOrNull() ?: ""
                                    )
                                )
                            }
                            // The four freemium types each log the item's url and open
                            // FreemiumComicDetailActivity by key, differing only in BookTarget.
                            // Store titles instead log the key as contentId and open by titleId.
                            when (uiModel.comicType) {
                                ComicForListUiModel.ComicType.SELL -> {
                                    ActionEvent.BookClick(
                                        target = ActionEvent.BookTarget.SELL,
                                        screenName = "SearchResult",
                                        params = mapOf("url" to uiModel.url)
                                    ).log()
                                    FreemiumComicDetailActivity.start(requireContext(), uiModel.key)
                                }
                                ComicForListUiModel.ComicType.MEDAL -> {
                                    ActionEvent.BookClick(
                                        target = ActionEvent.BookTarget.FREE_MEDAL,
                                        screenName = "SearchResult",
                                        params = mapOf("url" to uiModel.url)
                                    ).log()
                                    FreemiumComicDetailActivity.start(requireContext(), uiModel.key)
                                }
                                ComicForListUiModel.ComicType.TICKET -> {
                                    ActionEvent.BookClick(
                                        target = ActionEvent.BookTarget.TICKET,
                                        screenName = "SearchResult",
                                        params = mapOf("url" to uiModel.url)
                                    ).log()
                                    FreemiumComicDetailActivity.start(requireContext(), uiModel.key)
                                }
                                ComicForListUiModel.ComicType.CLOSED -> {
                                    ActionEvent.BookClick(
                                        target = ActionEvent.BookTarget.CLOSED,
                                        screenName = "SearchResult",
                                        params = mapOf("url" to uiModel.url)
                                    ).log()
                                    FreemiumComicDetailActivity.start(requireContext(), uiModel.key)
                                }
                                // A store volume tap does nothing beyond the module and analytics
                                // calls above.
                                ComicForListUiModel.ComicType.STORE_VOLUME -> {}
                                ComicForListUiModel.ComicType.STORE_TITLE -> {
                                    ActionEvent.BookClick(
                                        target = ActionEvent.BookTarget.STORE,
                                        screenName = "SearchResult",
                                        params = mapOf("contentId" to uiModel.key)
                                    ).log()
                                    gtmScreenTracker.setModule(Module.Cell)
                                    StoreTitleDetailActivity.start(requireContext(), uiModel.titleId)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    enum class ListSection {
        LIST_SECTION_FREE_BOOKS_TOP,
        LIST_SECTION_STORE_BOOKS_TOP,
    }

    /**
     * These are fields of the fragment, so pages already added stay in them when the view is
     * rebuilt.
     */
    private val freeBooksSection = Section()
    private val storeBooksSection = Section()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // For example, LIST_SECTION_STORE_BOOKS_TOP gives [store, free], so store results are
        // drawn above free results.
        val sections = when (listSection) {
            ListSection.LIST_SECTION_FREE_BOOKS_TOP -> listOf(
                freeBooksSection,
                storeBooksSection
            )
            ListSection.LIST_SECTION_STORE_BOOKS_TOP -> listOf(
                storeBooksSection,
                freeBooksSection
            )
        }
        adapter.update(sections)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSearchResultBinding.inflate(inflater, container, false)
        // The layout binds to the view model directly, for example to its loading and error flags.
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeLiveData()
        setRecyclerView()
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached from the old RecyclerView before the
        // binding is released.
        binding.recyclerView.adapter = null
        binding.unbind()
        super.onDestroyView()
    }

    private fun observeLiveData(): Unit = viewModel.bookItems.observe(viewLifecycleOwner) { items ->
        items ?: return@observe
        // LiveData hands its latest value to each new observer. After a view rebuild, that value
        // is already in the sections, and applying it again as a non-refresh page would append its
        // books a second time.
        if (items === lastBookItems) return@observe
        lastBookItems = items
        updateBooks(freeBooksSection, items.freeBooks, items.refreshed, R.string.search_result_title_free_books)
        updateBooks(storeBooksSection, items.storeBooks, items.refreshed, R.string.search_result_title_store_books)
        // A refresh means a new result set, so the list jumps back to the first row.
        if (items.refreshed) {
            binding.recyclerView.scrollToPosition(0)
        }
    }

    private fun setRecyclerView() {
        binding.recyclerView.adapter = adapter
    }

    /**
     * On refresh the section's whole content is replaced and its header is shown only if there are
     * books, so an empty section shows no title. Otherwise the books are appended, so page 2 lands
     * after page 1.
     */
    private fun updateBooks(section: Section, books: List<Group>, isRefresh: Boolean, @StringRes titleRes: Int) {
        if (isRefresh) {
            if (books.isNotEmpty()) {
                val headerTitle = resourceResolver.getString(titleRes)
                section.setHeader(HeaderView(headerTitle))
            } else {
                section.removeHeader()
            }
            section.update(books)
        } else {
            section.addAll(books)
        }
    }
    /**
     * The item id is the hash of the header text, so two headers with the same title get the same
     * id. hasSameContentAs compares the text itself.
     */
    class HeaderView(private val headerText: String) : Item<GroupieViewHolder>(headerText.hashCode().toLong()) {
        override fun getLayout(): Int = R.layout.item_header

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.itemView.findViewById<TextView>(R.id.text).text = headerText
        }

        override fun isClickable(): Boolean = false

        override fun hasSameContentAs(other: Item<*>): Boolean = other is HeaderView && headerText == other.headerText
    }
}
