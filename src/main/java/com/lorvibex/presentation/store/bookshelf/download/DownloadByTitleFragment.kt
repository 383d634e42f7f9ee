/*
 * Connects the download-by-title screen to DownloadByTitleViewModel. A title's download button
 * shows DownloadConfirmationDialogFragment with the title's id and name in a bundle. The
 * fragment-result listener reads those keys back and dispatches a DownloadVolumes action. The view
 * model's StartDownloadVolumes event then starts DownloadMultipleStoreBooksService with the
 * content ids. State is collected while STARTED, and events only while RESUMED.
 */
package com.lorvibex.presentation.store.bookshelf.download

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.PagedList
import com.lorvibex.R
import com.lorvibex.databinding.FragmentStoreBookshelfDownloadByTitleBinding
import com.lorvibex.presentation.store.bookshelf.service.DownloadMultipleStoreBooksService
import com.lorvibex.utils.ActivityUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Lists the purchased titles with their downloaded/purchased volume counts. A title's download
 * button, once confirmed, downloads all its volumes not yet on the device.
 */
@AndroidEntryPoint
class DownloadByTitleFragment : Hilt_DownloadByTitleFragment() {

    companion object {
        /**
         * These keys are written into the dialog's bundle and read from its result, so both sides
         * must use the same names.
         */
        private const val BOOK_TITLE_ID = "book_title_id"
        private const val BOOK_TITLE_NAME = "book_title_name"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built with the injected factory, which Hilt sets before the view is created.
     */
    private val viewModel by viewModels<DownloadByTitleViewModel> { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_store_bookshelf_download_by_title, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentStoreBookshelfDownloadByTitleBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        val adapter = DownloadByTitleAdapter { model ->
            DownloadConfirmationDialogFragment.show(
                childFragmentManager,
                bundleOf(BOOK_TITLE_ID to model.bookTitleId, BOOK_TITLE_NAME to model.title),
            )
        }
        binding.recyclerView.adapter = adapter
        // Registered on childFragmentManager, the same manager the dialog is shown on, and tied to
        // the view lifecycle so the listener is removed with the view. A missing id reads as 0
        // through getInt, and a missing name becomes an empty string.
        childFragmentManager.setFragmentResultListener(
            DownloadConfirmationDialogFragment.REQUEST_KEY,
            viewLifecycleOwner,
        ) { _, result ->
            viewModel.dispatchAction(
                DownloadByTitleViewModel.Action.DownloadVolumes(
                    bookTitleId = result.getInt(BOOK_TITLE_ID),
                    bookTitleName = result.getString(BOOK_TITLE_NAME).orEmpty(),
                )
            )
        }
        // Only the search IME action is consumed. Other actions return false, and a null text is
        // sent as an empty keyword.
        binding.searchEditText.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            viewModel.dispatchAction(DownloadByTitleViewModel.Action.SearchByKeyword(textView.text?.toString().orEmpty()))
            ActivityUtils.hideKeyboard(requireActivity())
            true
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collectLatest { state ->
                    (state.uiModels as? PagedList<DownloadByTitleUiModel>)?.let { adapter.submitList(it) }
                    // The bound state is held back while the adapter is refreshing, and the list
                    // above is still submitted.
                    if (!state.adapterIsRefreshing) {
                        binding.state = state
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Events are collected only while RESUMED, so the service is started with the fragment
            // in the foreground, and requireContext is valid there.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.event.collect { event ->
                    when (event) {
                        is DownloadByTitleViewModel.Event.StartDownloadVolumes ->
                            DownloadMultipleStoreBooksService.start(
                                requireContext(),
                                event.bookTitleName,
                                event.contentIds,
                            )
                    }
                }
            }
        }
    }
}
