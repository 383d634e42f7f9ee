/*
 * Shows the bookshelf's store tab: a paged list of titles with keyword search, a sort menu, add
 * and download buttons, and an edit mode for removing titles after a confirmation dialog. User
 * actions go to StoreBookshelfTopViewModel through dispatchAction. Its state is collected while
 * started to feed the adapter and binding, and its one-off events are collected while resumed to
 * show toasts, dialogs and the sort menu. The binding and adapter exist only between onViewCreated
 * and onDestroyView, so the overrides the parent calls tolerate them being null.
 */
package com.lorvibex.presentation.store.bookshelf.top

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.PagedList
import com.lorvibex.R
import com.lorvibex.databinding.FragmentStoreBookshelfTopBinding
import com.lorvibex.dialog.StoreRenewalConfirmDialogFragment
import com.lorvibex.presentation.common.utils.ProgressDialogHelper
import com.lorvibex.presentation.store.bookshelf.add.AddToBookshelfActivity
import com.lorvibex.presentation.store.bookshelf.comics.ComicsActivity
import com.lorvibex.presentation.store.bookshelf.download.DownloadByTitleActivity
import com.lorvibex.utils.ActivityUtils
import com.lorvibex.utils.analytics.GtmScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The store tab of the bookshelf: the purchased titles put on the shelf, searchable by keyword and
 * sortable, with selection for removing titles from the shelf.
 */
@AndroidEntryPoint
class StoreBookshelfTopFragment : Hilt_StoreBookshelfTopFragment<StoreBookshelfTopAdapter>() {

    companion object {
        fun newInstance(): StoreBookshelfTopFragment {
            return StoreBookshelfTopFragment()
        }

        /** The search field's IME action searches by its text and closes the keyboard. */
        @JvmStatic
        fun handleEditorAction(
            binding: FragmentStoreBookshelfTopBinding,
            fragment: StoreBookshelfTopFragment,
            view: TextView,
            actionId: Int,
            event: KeyEvent?,
        ): Boolean {
            // The search runs when the action id is IME_ACTION_SEARCH or the key event is Enter.
            // Any other action returns false, so the field keeps its default handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH && event?.keyCode != KeyEvent.KEYCODE_ENTER) {
                return false
            }
            // A null text becomes an empty keyword rather than skipping the search.
            fragment.viewModel.dispatchAction(
                StoreBookshelfTopViewModel.Action.SearchByKeyword(view.text?.toString().orEmpty())
            )
            ActivityUtils.hideKeyboard(fragment.requireActivity())
            binding.searchEditText.clearFocus()
            return true
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var progressDialogHelper: ProgressDialogHelper

    @Inject
    lateinit var gtmScreenTracker: GtmScreenTracker

    /**
     * Built with the injected factory and scoped to this fragment.
     */
    private val viewModel by viewModels<StoreBookshelfTopViewModel> { viewModelFactory }

    /**
     * Held only while the view exists; it is cleared in onDestroyView so the fragment does not
     * keep the old view.
     */
    private var binding: FragmentStoreBookshelfTopBinding? = null

    override var adapter: StoreBookshelfTopAdapter? = null

    override fun bindEditing(editing: Boolean) {
        binding?.isEditing = editing
    }

    /**
     * With no adapter, an empty key list is sent to the view model.
     */
    override fun deleteComics() {
        viewModel.dispatchAction(
            StoreBookshelfTopViewModel.Action.DeleteFromBookshelf(adapter?.selectedComicKeys ?: emptyList())
        )
    }

    override fun onReselectedTab() {
        binding?.recyclerView?.scrollToPosition(0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_store_bookshelf_top, container, false)

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the tab re-checks rental limits and can raise
        // ShowRentalExpirationDialog.
        viewModel.dispatchAction(StoreBookshelfTopViewModel.Action.CheckRentalLimitDate)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView inflates the layout without binding, so the binding is attached to that
        // view here.
        val binding = FragmentStoreBookshelfTopBinding.bind(view).also { this.binding = it }
        binding.lifecycleOwner = viewLifecycleOwner
        // Starts at zero; the adapter's callback updates it as rows are selected or deselected.
        binding.selectedBookTitlesCount = 0
        val adapter = StoreBookshelfTopAdapter(
            onItemClicked = { ComicsActivity.start(requireActivity(), it.bookTitleId, it.title) },
            onSelectedItemsCountChanged = { binding.selectedBookTitlesCount = it },
        ).also { this.adapter = it }
        binding.recyclerView.adapter = adapter

        // The confirmation dialog reports back as a fragment result. The listener is tied to the
        // view lifecycle, so only the current view handles it.
        childFragmentManager.setFragmentResultListener(
            DeleteFromBookshelfConfirmationDialogFragment.REQUEST_KEY,
            viewLifecycleOwner,
        ) { _, _ -> deleteComics() }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest abandons handling of a state when a newer one arrives before it
                // finishes.
                viewModel.state.collectLatest { state ->
                    (state.uiModels as? PagedList<StoreBookshelfTopUiModel>)?.let { list ->
                        // A requested scroll runs once the new list is applied, then clears the flag.
                        adapter.submitList(list) {
                            // Checked inside the commit callback, so the scroll applies to the
                            // list just submitted rather than the previous one.
                            if (state.scrollToTop) {
                                binding.recyclerView.scrollToPosition(0)
                                viewModel.onScrolledToTop()
                            }
                        }
                    }
                    // While the adapter is refreshing, the binding keeps the previous state
                    // instead of taking this one.
                    if (!state.adapterIsRefreshing) {
                        binding.state = state
                    }
                    // Edit mode is offered only when the state is not empty.
                    enableEditMode(!state.isEmpty())
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Collected only while resumed, so dialogs and the popup are shown only when the
                // fragment is in the foreground.
                viewModel.event.collect { handleEvent(it, binding) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Shown once: after it is displayed the flag is cleared, so later visits skip the
            // dialog.
            if (viewModel.showStoreRenewalConfirmDialog()) {
                StoreRenewalConfirmDialogFragment.newInstance().show(childFragmentManager, null)
                viewModel.setStoreRenewalVersionUpStoreBookshelfFirstTime(false)
            }
        }

        // The listener receives the same fragment and binding that handleEditorAction above takes.
        binding.searchEditText.setOnEditorActionListener(StoreBookshelfTopEditorActionListener(this, binding))
        binding.orderButton.setOnClickListener {
            viewModel.dispatchAction(StoreBookshelfTopViewModel.Action.OpenSortOrderMenu)
        }
        // Both add buttons open the same screen.
        binding.addButton.setOnClickListener { AddToBookshelfActivity.start(requireActivity()) }
        binding.headerAddButton.setOnClickListener { AddToBookshelfActivity.start(requireActivity()) }
        binding.headerDownloadButton.setOnClickListener { DownloadByTitleActivity.start(requireActivity()) }
        binding.deleteButton.setOnClickListener {
            // Deletion goes through the confirmation dialog, whose result calls deleteComics()
            // through the listener registered above.
            DeleteFromBookshelfConfirmationDialogFragment.show(childFragmentManager)
        }
    }

    private fun handleEvent(
        event: StoreBookshelfTopViewModel.Event,
        binding: FragmentStoreBookshelfTopBinding,
    ) {
        when (event) {
            StoreBookshelfTopViewModel.Event.CompleteToDeleteFromBookshelf -> {
                Toast.makeText(
                    requireContext(),
                    R.string.store_bookshelf_top_delete_from_bookshelf_complete_message,
                    Toast.LENGTH_SHORT,
                ).show()
                // Edit mode ends only after the view model reports that the deletion completed.
                endEditMode()
            }
            is StoreBookshelfTopViewModel.Event.ShowProgressDialog -> {
                if (event.show) progressDialogHelper.show() else progressDialogHelper.dismiss()
            }
            StoreBookshelfTopViewModel.Event.ShowRentalExpirationDialog -> {
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.store_bookshelf_rental_limit_title)
                    .setMessage(R.string.store_bookshelf_delete_expired_rental_limit_date_volumes)
                    .setPositiveButton(R.string.ok, null)
                    .show()
            }
            is StoreBookshelfTopViewModel.Event.OpenSortOrderMenu -> {
                // Anchored to the sort button and rebuilt each time the event arrives.
                val popupMenu = PopupMenu(requireContext(), binding.orderButton)
                popupMenu.menu.add(0, R.id.action_read, 0, StoreBookshelfTopViewModel.State.Order.READ.textResId)
                popupMenu.menu.add(0, R.id.action_title, 1, StoreBookshelfTopViewModel.State.Order.TITLE.textResId)
                popupMenu.setOnMenuItemClickListener {
                    // Any item other than the title entry maps to the read order.
                    val order = if (it.itemId == R.id.action_title) {
                        StoreBookshelfTopViewModel.State.Order.TITLE
                    } else {
                        StoreBookshelfTopViewModel.State.Order.READ
                    }
                    viewModel.dispatchAction(StoreBookshelfTopViewModel.Action.SortOrder(order))
                    true
                }
                popupMenu.show()
            }
        }
    }
}
