/*
 * Binds fragment_add_to_bookshelf to AddToBookshelfViewModel. Each user input becomes a dispatched
 * Action: adding one title, adding all titles, pull to refresh or a keyboard search. The view
 * model's state flow is collected while the view is started and feeds the paged adapter, the
 * refresh spinner and the data-bound state. A purchase sync is dispatched only on a creation
 * without saved state.
 */
package com.lorvibex.presentation.store.bookshelf.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.PagedList
import com.lorvibex.R
import com.lorvibex.databinding.FragmentAddToBookshelfBinding
import com.lorvibex.utils.ActivityUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Lists the purchased store titles, each with a button that puts it on the store bookshelf, and
 * one that puts them all there. Pull to refresh syncs the purchases with the server.
 */
@AndroidEntryPoint
class AddToBookshelfFragment : Hilt_AddToBookshelfFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built with the injected factory, so viewModelFactory must be set before first access. That
     * first access happens in onViewCreated, after Hilt injects the fragment when it attaches.
     */
    private val viewModel by viewModels<AddToBookshelfViewModel> { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_add_to_bookshelf, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentAddToBookshelfBinding.bind(view)
        // Gives the binding the view's lifecycle, so observable values in the layout stop being
        // watched when the view is destroyed rather than the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        val adapter = AddToBookshelfAdapter(
            onCurrentListChanged = {},
            onAddButtonClicked = {
                viewModel.dispatchAction(AddToBookshelfViewModel.Action.AddStoreBookTitleToBookshelf(it.bookTitleId))
            },
        )
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.dispatchAction(AddToBookshelfViewModel.Action.SyncPurchasedStoreBooks)
        }
        binding.addAllButton.setOnClickListener {
            viewModel.dispatchAction(AddToBookshelfViewModel.Action.AddAllPurchasedStoreBookTitlesToBookshelf)
        }
        // Only the search IME action is consumed. Other actions return false so their default
        // handling still runs, and a null text is sent as an empty keyword.
        binding.searchEditText.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            viewModel.dispatchAction(AddToBookshelfViewModel.Action.SearchByKeyword(textView.text?.toString().orEmpty()))
            ActivityUtils.hideKeyboard(requireActivity())
            true
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the view drops below STARTED and
            // restarts it on return. collectLatest drops unfinished work for a state once a newer
            // state arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collectLatest { state ->
                    (state.uiModels as? PagedList<PurchasedStoreComicUiModel>)?.let { adapter.submitList(it) }
                    binding.swipeRefreshLayout.isRefreshing = state.isSyncingPurchasedStoreBooks
                    // While the adapter is refreshing, the binding keeps its previous state. The
                    // list and the spinner above are still updated.
                    if (!state.adapterIsRefreshing) {
                        binding.state = state
                    }
                }
            }
        }
        // Syncs only when no saved state is passed, so a fragment recreated from saved state, such
        // as after a configuration change, does not sync again.
        if (savedInstanceState == null) {
            viewModel.dispatchAction(AddToBookshelfViewModel.Action.SyncPurchasedStoreBooks)
        }
    }
}
