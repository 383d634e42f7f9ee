/*
 * Shows the user's favorite free comics in a grid and lets them filter, sort, select and delete
 * them through FavoriteFreeBooksViewModel. User input becomes actions sent with dispatchAction;
 * the fragment collects the view model's state flow to fill the adapter and binding, and its event
 * flow to finish deletions and open the sort menu. The binding and adapter are created in
 * onViewCreated and cleared in onDestroyView, so every use outside that window goes through
 * null-safe calls. Each onResume asks the view model to sync master and updated comics again.
 */
package com.lorvibex.presentation.bookshelf.userbooks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvibex.R
import com.lorvibex.databinding.FragmentFavoriteFreeBooksBinding
import com.lorvibex.domain.service.CrashlyticsService
import com.lorvibex.presentation.common.router.BookRouting
import com.lorvibex.presentation.common.utils.ComicCellMarginDecorator
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.analytics.GtmScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The overrides below (editing, deletion, tab reselection) are called from the superclass, which
 * is typed on FavoriteFreeBooksAdapter.
 */
@AndroidEntryPoint
class FavoriteFreeBooksFragment : Hilt_FavoriteFreeBooksFragment<FavoriteFreeBooksAdapter>() {

    companion object {

        fun newInstance(): FavoriteFreeBooksFragment {
            return FavoriteFreeBooksFragment()
        }
    }

    /**
     * Supplies the factory that the viewModels delegate below uses when the view model is first
     * read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var bookRouting: BookRouting

    @Inject
    lateinit var gtmScreenTracker: GtmScreenTracker

    @Inject
    lateinit var gtmEventTracker: GtmEventTracker

    @Inject
    lateinit var crashlyticsService: CrashlyticsService

    private val viewModel by viewModels<FavoriteFreeBooksViewModel> { viewModelFactory }

    /**
     * Built on first read, which happens in onViewCreated after injection, so the injected
     * trackers and routing it copies are already set. NONE skips locking, so it should only be
     * read from one thread.
     */
    private val userFreeBooksRouter by lazy(LazyThreadSafetyMode.NONE) {
        object : UserFreeBooksRouter {
            override val gtmScreenTracker: GtmScreenTracker = this@FavoriteFreeBooksFragment.gtmScreenTracker
            override val bookRouting: BookRouting = this@FavoriteFreeBooksFragment.bookRouting
        }
    }

    /**
     * Non-null only between onViewCreated and onDestroyView.
     */
    private var binding: FragmentFavoriteFreeBooksBinding? = null

    override var adapter: FavoriteFreeBooksAdapter? = null

    /**
     * Does nothing when the view is gone, because binding is then null.
     */
    override fun bindEditing(isEditing: Boolean) {
        binding?.setIsEditing(isEditing)
    }

    /**
     * Sends the keys the adapter has marked as selected, or an empty list once the adapter has
     * been cleared.
     */
    override fun deleteComics() {
        viewModel.dispatchAction(
            FavoriteFreeBooksViewModel.Action.DeleteFavoriteComics(adapter?.selectedComicKeys ?: emptyList())
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_favorite_free_books, container, false)

    /**
     * Runs on every resume, including a return from another screen, so the list is synced each
     * time the fragment becomes visible.
     */
    override fun onResume() {
        super.onResume()
        viewModel.dispatchAction(FavoriteFreeBooksViewModel.Action.SyncMasterComics)
        viewModel.dispatchAction(FavoriteFreeBooksViewModel.Action.SyncUpdatedComics)
    }

    /**
     * Drops the view-bound objects so the fragment does not hold the view hierarchy after it is
     * destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        binding = null
    }

    override fun onReselectedTab() {
        binding?.recyclerView?.smoothScrollToPosition(0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The local non-null binding is used for the rest of setup, and the field keeps it for the
        // callbacks above.
        val binding = FragmentFavoriteFreeBooksBinding.bind(view).also { this.binding = it }
        binding.setCurrentSelectedCount(0)
        // The count starts at 0, and the adapter raises it through onSelectComic as the user
        // selects comics.
        binding.setMaxSelectableCount(20)
        val adapter = FavoriteFreeBooksAdapter(
            gtmEventTracker = gtmEventTracker,
            crashlyticsService = crashlyticsService,
            onComicClicked = userFreeBooksRouter::onItemClicked,
            onSelectComic = binding::setCurrentSelectedCount,
        )
            .also { this.adapter = it }

        // Throws at once if the inflated layout has no recycler_view.
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)!!
            .apply {
                setHasFixedSize(true)
                // Every item takes exactly one span, so the span count from resources is the
                // number of cells per row, e.g. 3 gives three comics in each row.
                val itemSpan = this@FavoriteFreeBooksFragment.resources.getInteger(R.integer.grid_size_item_span)
                val layoutManager = GridLayoutManager(requireContext(), itemSpan).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int = 1
                    }
                }
                this.layoutManager = layoutManager
                addItemDecoration(ComicCellMarginDecorator())
                this.adapter = adapter
            }

        // Collects state only while the view is at least STARTED. collectLatest cancels the
        // handling of a state that is replaced before it finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collectLatest { state ->
                    when (val uiModels = state.uiModels) {
                        is List<*> -> {
                            // The scroll waits for the submitList callback, which runs once the
                            // new list is applied. The callback then tells the view model, which
                            // lets it clear its scroll request.
                            if (state.scrollToTop) {
                                adapter.submitList(uiModels) {
                                    recyclerView.scrollToPosition(0)
                                    viewModel.onScrolledToTop()
                                }
                            } else {
                                adapter.submitList(uiModels)
                            }
                        }
                        else -> {
                        }
                    }
                    // While the adapter is refreshing, the binding keeps its previous state, and
                    // only the list is updated.
                    if (!state.adapterIsRefreshing) {
                        binding.setState(state)
                    }
                }
            }
        }

        // Events are collected only while RESUMED, so they are handled just when the screen is in
        // front.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.event.collect { event ->
                    handleEvent(event, binding)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Edit mode is enabled only when there is at least one comic, e.g. a total of 0
                // disables it.
                viewModel.state.collectLatest { state ->
                    enableEditMode(state.totalComicsCount > 0)
                }
            }
        }

        binding.filterAllComicsButton.setOnClickListener {
            viewModel.dispatchAction(FavoriteFreeBooksViewModel.Action.FilterComics(shouldShowOnlyReadableComics = false))
        }

        // Only the readable filter sends an analytics event, and it is sent before the filter
        // action.
        binding.filterReadableComicsButton.setOnClickListener {
            gtmEventTracker.send(Event.UserInteraction.Bookshelf.Favorite.Readable())
            viewModel.dispatchAction(FavoriteFreeBooksViewModel.Action.FilterComics(shouldShowOnlyReadableComics = true))
        }

        binding.orderButton.setOnClickListener {
            viewModel.dispatchAction(FavoriteFreeBooksViewModel.Action.OpenSortOrderMenu)
        }

        binding.connectionStateView.setOnRetryButtonClicked {
            viewModel.dispatchAction(FavoriteFreeBooksViewModel.Action.Retry)
        }

        with(binding.deleteButton) {
            // Sets the icon padding to minus the icon's own width, e.g. -24 for a 24-pixel icon,
            // or 0 when there is no icon.
            val negativeWidth = -(icon?.intrinsicWidth ?: 0)
            iconPadding = negativeWidth

            setOnClickListener {
                showDeleteConfirmationDialog()
            }
        }
    }

    /**
     * Reacts to one-shot view model events, using the binding passed in from onViewCreated.
     */
    private fun handleEvent(
        event: FavoriteFreeBooksViewModel.Event,
        binding: FragmentFavoriteFreeBooksBinding,
    ) {
        when (event) {
            FavoriteFreeBooksViewModel.Event.CompleteToDeleteFavoriteComics -> onCompletedToDeleteComics()
            is FavoriteFreeBooksViewModel.Event.OpenSortOrderMenu -> {
                val button = binding.orderButton
                val context = button.context
                val popupMenu = PopupMenu(context, button)
                popupMenu.menuInflater.inflate(R.menu.menu_sort_order, popupMenu.menu)
                // Checks the menu item for the current order, so the open menu shows which sort is
                // active.
                when (event.currentOrder) {
                    FavoriteFreeBooksViewModel.State.Order.FAVORITE -> R.id.favorite
                    FavoriteFreeBooksViewModel.State.Order.UPDATE -> R.id.update
                }.let(popupMenu.menu::findItem).isChecked = true
                // Turns the chosen item back into an order. Any other id throws through error, and
                // returning true marks the click as handled.
                popupMenu.setOnMenuItemClickListener {
                    viewModel.dispatchAction(
                        FavoriteFreeBooksViewModel.Action.SortOrder(
                            when (it.itemId) {
                                R.id.favorite -> FavoriteFreeBooksViewModel.State.Order.FAVORITE
                                R.id.update -> FavoriteFreeBooksViewModel.State.Order.UPDATE
                                else -> error("意図しないメニューIDです : ${it.itemId}")
                            }
                        )
                    )
                    true
                }
                // The arrow points up while the menu is open, and the dismiss listener turns it
                // down again.
                button.setIconResource(R.drawable.ic_baseline_arrow_drop_up_24)
                popupMenu.setOnDismissListener {
                    button.setIconResource(R.drawable.ic_baseline_arrow_drop_down_24)
                }
                popupMenu.show()
            }
        }
    }
}
