/*
 * Shows the user's reading history of free comics as a paged, filterable, sortable list with a
 * multi-select delete mode. In onViewCreated the fragment binds the view, builds the adapter and
 * starts three collectors on the view model: one pushes state and paging data into the binding and
 * adapter, one handles one-shot events, and one toggles edit mode. Clicks and lifecycle steps
 * become Action objects sent through dispatchAction. The view model's state comes back down the
 * collectors.
 */
package com.lorvibex.presentation.bookshelf.userbooks

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.lorvibex.R
import com.lorvibex.databinding.FragmentReadingHistoryFreeBooksBinding
import com.lorvibex.presentation.bookshelf.userbooks.ReadingHistoryFreeBooksViewModel.Action
import com.lorvibex.presentation.bookshelf.userbooks.ReadingHistoryFreeBooksViewModel.State
import com.lorvibex.presentation.common.router.BookRouting
import com.lorvibex.presentation.common.utils.ProgressDialogHelper
import com.lorvibex.utils.Utility
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.analytics.GtmScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ReadingHistoryFreeBooksFragment : Hilt_ReadingHistoryFreeBooksFragment<ReadingHistoryFreeBooksAdapter>() {

    /**
     * Non-null only between onViewCreated and onDestroyView, so any access from callbacks must
     * tolerate null.
     */
    private var binding: FragmentReadingHistoryFreeBooksBinding? = null
    override var adapter: ReadingHistoryFreeBooksAdapter? = null

    @Inject
    lateinit var bookRouting: BookRouting

    @Inject
    lateinit var gtmScreenTracker: GtmScreenTracker

    @Inject
    lateinit var gtmEventTracker: GtmEventTracker

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory is read on first access to viewModel, which comes after Hilt injection has
     * filled viewModelFactory.
     */
    private val viewModel: ReadingHistoryFreeBooksViewModel by viewModels {
        viewModelFactory
    }

    @Inject
    lateinit var progressDialogHelper: ProgressDialogHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the view; the binding is
        // created later from this view in onViewCreated.
        return inflater.inflate(R.layout.fragment_reading_history_free_books, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both references stops a fragment kept on the back stack from holding the
        // destroyed view hierarchy.
        adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentReadingHistoryFreeBooksBinding.bind(view)
        this.binding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        // The selection counter starts at 0 of a maximum of 20 in the binding; the adapter
        // callback below updates the current count.
        binding.currentSelectedCount = 0
        binding.maxSelectableCount = 20

        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)!!
        recyclerView.setHasFixedSize(true)

        // The selection callback writes to the local binding captured here, not to the nullable
        // field.
        val adapter = ReadingHistoryFreeBooksAdapter(
            gtmEventTracker,
            userFreeBooksRouter::onItemClicked,
            { selectedCount ->
                updateSelectedCount(binding, selectedCount)
            }
        ).also {
            this.adapter = it
            recyclerView.adapter = it
        }

        // Collection runs only while the view is at least STARTED and restarts on each return to
        // STARTED. combine emits once both flows have a value, and again whenever either changes.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.combine(viewModel.readComicsPagingDataFlow) { state, pagingData ->
                    state to pagingData
                }.collectLatest { (state, pagingData) ->
                    binding.state = state

                    // The scroll request is acknowledged through onScrolledToTop. While the flag
                    // stays set, each new emission scrolls again.
                    if (state.scrollToTop) {
                        recyclerView.scrollToPosition(0)
                        viewModel.onScrolledToTop()
                    }

                    // The appeal-comic count is handed to the adapter before each submitData call.
                    adapter.setAppealComicSize(state.appealComics.size)
                    adapter.submitData(pagingData)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Events are handled only while RESUMED, so dialogs and the popup are shown only in
            // the foreground.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.event.collect { event ->
                    handleEvent(event, binding)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Edit mode is offered only when the history holds at least one comic, for example
                // 0 comics disables it and 3 enables it.
                viewModel.state.collectLatest { state ->
                    enableEditMode(state.totalComicsCount > 0)
                }
            }
        }

        binding.filterAllComicsButton.setOnClickListener(::onAllComicsFilterClick)
        binding.filterReadableComicsButton.setOnClickListener(::onReadableFilterClick)
        binding.orderButton.setOnClickListener(::onOrderButtonClick)
        binding.connectionStateView.setOnRetryButtonClicked(::onRetryClick)
        // Negative padding equal to the icon's intrinsic width, for example -24 for a 24-pixel
        // icon, offsets the icon's width; with no icon it is 0.
        binding.deleteButton.iconPadding = -(binding.deleteButton.icon?.intrinsicWidth ?: 0)
        binding.deleteButton.setOnClickListener(::onDeleteButtonClick)
    }

    override fun onResume() {
        super.onResume()
        // On every resume the three syncs are dispatched in this order, then Resume with
        // elapsedRealtime, a monotonic millisecond clock that wall-clock changes do not affect.
        viewModel.dispatchAction(Action.SyncFreemiumMasterComics)
        viewModel.dispatchAction(Action.SyncFreemiumReadComics)
        viewModel.dispatchAction(Action.SyncFreemiumUpdatedComics)

        viewModel.dispatchAction(Action.Resume(SystemClock.elapsedRealtime()))
    }

    override fun onReselectedTab() {
        // Does nothing once the view is destroyed.
        val recyclerView = binding?.recyclerView ?: return
        recyclerView.smoothScrollToPosition(0)
    }

    override fun bindEditing(isEditing: Boolean) {
        // If the view is gone, only the view model receives the editing flag.
        binding?.setIsEditing(isEditing)
        viewModel.setEditing(isEditing)
    }

    private fun handleEvent(event: ReadingHistoryFreeBooksViewModel.Event, binding: FragmentReadingHistoryFreeBooksBinding) {
        when (event) {
            is ReadingHistoryFreeBooksViewModel.Event.OpenSortOrderMenu -> {
                val context = binding.orderButton.context
                // The popup is anchored to the order button. The item matching the current order
                // is checked, and the button shows an up arrow until the dismiss listener restores
                // the down arrow.
                val popupMenu = PopupMenu(context, binding.orderButton)
                val inflater = popupMenu.menuInflater
                inflater.inflate(R.menu.menu_comics_order, popupMenu.menu)
                when (event.currentOrder) {
                    State.Order.READ -> R.id.menu_comics_order_read
                    State.Order.UPDATE -> R.id.menu_comics_order_update
                }.let { popupMenu.menu.findItem(it).isChecked = true }

                popupMenu.setOnMenuItemClickListener(::handleSortMenuItem)
                binding.orderButton.setIconResource(R.drawable.ic_arrow_up_black_24dp)
                popupMenu.setOnDismissListener {
                    resetOrderButtonIcon(binding.orderButton, popupMenu)
                }
                popupMenu.show()
            }
            is ReadingHistoryFreeBooksViewModel.Event.ShowProgressDialog -> {
                if (event.show) {
                    progressDialogHelper.show()
                } else {
                    progressDialogHelper.dismiss()
                }
            }
            ReadingHistoryFreeBooksViewModel.Event.ResetUser -> {
                Utility.factoryReset(requireActivity())
            }
            ReadingHistoryFreeBooksViewModel.Event.ShowDeleteReadComicsErrorDialog -> {
                // A null listener on the positive button makes it just close the dialog.
                AlertDialog.Builder(requireContext())
                    .setMessage(R.string.error_message_common)
                    .setPositiveButton(R.string.ok, null)
                    .create()
                    .show()
            }
            ReadingHistoryFreeBooksViewModel.Event.CompleteToDeleteReadComics -> {
                onCompletedToDeleteComics()
            }
            ReadingHistoryFreeBooksViewModel.Event.UpdateRecoveryViewStatus -> {
                adapter?.updateRecoveryViewStatus()
            }
        }
    }

    /**
     * NONE skips synchronization because access happens on the main thread. The first access, in
     * onViewCreated, copies the injected tracker and routing that exist at that moment.
     */
    private val userFreeBooksRouter by lazy(LazyThreadSafetyMode.NONE) {
        object : UserFreeBooksRouter {
            override val gtmScreenTracker: GtmScreenTracker = this@ReadingHistoryFreeBooksFragment.gtmScreenTracker

            override val bookRouting: BookRouting = this@ReadingHistoryFreeBooksFragment.bookRouting
        }
    }

    override fun deleteComics() {
        // Sends an empty list when the adapter is gone, for example after onDestroyView.
        val ids = adapter?.selectedComicKeys ?: emptyList()
        viewModel.dispatchAction(Action.DeleteReadComics(ids))
    }

    private fun updateSelectedCount(
        binding: FragmentReadingHistoryFreeBooksBinding,
        selectedCount: Int
    ) {
        binding.currentSelectedCount = selectedCount
    }

    private fun onAllComicsFilterClick(view: View) {
        // false shows every comic, and true below restricts the list to readable ones. Only the
        // readable filter sends an analytics event.
        viewModel.dispatchAction(Action.FilterComics(false))
    }

    private fun onReadableFilterClick(view: View) {
        gtmEventTracker.send(Event.UserInteraction.Bookshelf.ViewHistory.Readable())
        viewModel.dispatchAction(Action.FilterComics(true))
    }

    private fun onDeleteButtonClick(view: View) {
        showDeleteConfirmationDialog()
    }

    private fun onOrderButtonClick(view: View) {
        viewModel.dispatchAction(Action.OpenSortOrderMenu)
    }

    private fun handleSortMenuItem(menuItem: MenuItem): Boolean {
        // Any menu ID other than the two order items throws, so a new menu entry needs its own
        // branch here.
        when (menuItem.itemId) {
            R.id.menu_comics_order_read -> State.Order.READ
            R.id.menu_comics_order_update -> State.Order.UPDATE
            else -> throw IllegalStateException("意図しないメニューIDです : ${menuItem.itemId}")
        }.let { viewModel.dispatchAction(Action.SortOrder(it)) }
        // Returning true marks the click as consumed by this listener.
        return true
    }

    private fun resetOrderButtonIcon(button: MaterialButton, popupMenu: PopupMenu) {
        // Called from the popup's dismiss listener, whether or not an item was chosen.
        button.setIconResource(R.drawable.ic_arrow_down_black_24dp)
    }

    private fun onRetryClick() {
        viewModel.dispatchAction(Action.Retry)
    }

    companion object {
        /**
         * Takes no arguments; all setup happens through injection and the view model.
         */
        fun newInstance(): ReadingHistoryFreeBooksFragment = ReadingHistoryFreeBooksFragment()
    }
}
