/*
 * Shows the volumes of one book title and starts their downloads through
 * DownloadMultipleStoreBooksService. newInstance stores the title id and name as arguments: the id
 * builds the view model, and the name goes to the service with each start. Tapping a volume starts
 * the service at once for that volume's content id. "Download all" opens a confirmation dialog.
 * Its result makes the view model send an event with content ids, which the fragment passes to the
 * service.
 */
package com.lorvibex.presentation.store.bookshelf.download

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lorvibex.R
import com.lorvibex.databinding.FragmentStoreBookshelfDownloadVolumesBinding
import com.lorvibex.presentation.store.bookshelf.service.DownloadMultipleStoreBooksService
import com.lorvibex.utils.analytics.ObservableScreen
import com.lorvibex.utils.analytics.Screen
import com.lorvibex.utils.setOnClickListenerWithSafety
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.core.Observable

@AndroidEntryPoint
class DownloadVolumesFragment : Hilt_DownloadVolumesFragment(), ObservableScreen {
    @Inject
    lateinit var viewModelFactory: DownloadVolumesViewModel.Factory

    /**
     * The injected factory builds the view model with bookTitleId, so the arguments must already
     * be set when the view model is first used. The cast to T is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private val viewModel: DownloadVolumesViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return viewModelFactory.create(bookTitleId) as T
            }
        }
    }

    /**
     * requireArguments throws if the fragment was not created with arguments, for example without
     * newInstance.
     */
    private val bookTitleId: Int by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getInt(BOOK_TITLE_ID)
    }

    private val bookTitleName: String by lazy(LazyThreadSafetyMode.NONE) {
        // The double-bang throws if the name argument is missing.
        requireArguments().getString(BOOK_TITLE_NAME)!!
    }

    private fun onVolumeDownloadRequested(model: DownloadVolumeUiModel) {
        DownloadMultipleStoreBooksService.start(
            requireContext(),
            bookTitleName,
            listOf(model.contentId),
        )
    }

    private fun onDownloadAllClicked() {
        DownloadConfirmationDialogFragment.show(childFragmentManager)
    }

    /**
     * The key and bundle are not read, so any result set under the listener's key counts as
     * confirmation.
     */
    private fun onConfirmationResult(requestKey: String, result: Bundle) {
        viewModel.dispatchAction(DownloadVolumesViewModel.Action.DownloadAllVolumes)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_store_bookshelf_download_volumes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentStoreBookshelfDownloadVolumesBinding.bind(view)
        binding.downloadAllButton.setOnClickListenerWithSafety {
            onDownloadAllClicked()
        }

        val adapter = DownloadVolumesAdapter {
            onVolumeDownloadRequested(it)
        }
        binding.recyclerView.adapter = adapter

        // The listener is on childFragmentManager because the dialog is shown there. It is bound
        // to the view lifecycle, so it is removed when the view is destroyed.
        childFragmentManager.setFragmentResultListener(
            "DownloadConfirmationDialogFragment",
            viewLifecycleOwner,
            FragmentResultListener(::onConfirmationResult)
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the handling of an older state when a newer one arrives. This
            // collector runs for the whole view lifecycle, not only while resumed.
            viewModel.state.collectLatest { state ->
                binding.state = state
                adapter.submitList(state.uiModels)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Events are collected only while the view is resumed, so the service starts only when
            // this screen is in front. Collection stops on pause and starts again on resume.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.event.collect { event ->
                    when (event) {
                        is DownloadVolumesViewModel.Event.StartDownloadVolumes -> {
                            DownloadMultipleStoreBooksService.start(
                                requireContext(),
                                bookTitleName,
                                event.contentIds,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Each read returns a new Observable that emits one screen value. The id is sent as text, so
     * 42 becomes "42".
     */
    override val screen: Observable<Screen> get() {
        return Observable.just(
            Screen.Bookshelf.Store.DownloadForEachBookTitle(
                bookTitleId.toString(),
                bookTitleName,
            )
        )
    }

    companion object {
        private const val BOOK_TITLE_ID = "book_title_id"
        private const val BOOK_TITLE_NAME = "book_title_name"

        /**
         * Use this factory method to create the fragment, because it sets both arguments that the
         * lazy properties require.
         */
        fun newInstance(bookTitleId: Int, bookTitleName: String): DownloadVolumesFragment {
            return DownloadVolumesFragment().apply {
                arguments = bundleOf(
                    BOOK_TITLE_ID to bookTitleId,
                    BOOK_TITLE_NAME to bookTitleName,
                )
            }
        }
    }
}
