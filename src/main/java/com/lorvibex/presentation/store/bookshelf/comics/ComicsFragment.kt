/*
 * Shows the volumes of one book title in a grid and acts as the view layer for ComicsViewModel:
 * user input goes out as dispatched actions, and the screen is redrawn from the view model's state
 * flow. One-off events from the view model arrive in handleEvent, which opens the reader, starts
 * downloads or shows dialogs and toasts. When the reader returns OK with a content id, that id
 * goes back to the view model through nextContent. The book title id and name come from the
 * arguments bundle written by newInstance, so the fragment must be built through it.
 */
package com.lorvibex.presentation.store.bookshelf.comics

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvibex.R
import com.lorvibex.databinding.FragmentComicsBinding
import com.lorvibex.presentation.common.utils.ComicCellMarginDecorator
import com.lorvibex.presentation.store.bookshelf.BookStatusObserver
import com.lorvibex.presentation.store.bookshelf.deletion.DeleteDataActivity
import com.lorvibex.presentation.store.bookshelf.download.DownloadVolumesActivity
import com.lorvibex.presentation.store.bookshelf.purchase.PurchaseComicsActivity
import com.lorvibex.presentation.store.bookshelf.service.DownloadMultipleStoreBooksService
import com.lorvibex.presentation.store.viewer.EpubActivity
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.lorvibex.utils.analytics.Module
import com.lorvibex.utils.analytics.ObservableScreen
import com.lorvibex.utils.analytics.Screen
import androidx.activity.result.ActivityResultLauncher
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.fragment.app.viewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog

@AndroidEntryPoint
class ComicsFragment : Hilt_ComicsFragment(), ObservableScreen {
    @Inject
    lateinit var viewModelFactory: ComicsViewModel.Factory

    /**
     * The custom factory passes bookTitleId into the injected factory, so the lazy id is first
     * read when the view model is first created, and the arguments must already be set by then.
     */
    internal val viewModel: ComicsViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return viewModelFactory.create(bookTitleId) as T
            }
        }
    }

    @Inject
    lateinit var bookStatusObserver: BookStatusObserver

    @Inject
    lateinit var gtmScreenTracker: GtmScreenTracker

    /**
     * requireArguments throws if no bundle was set, and getInt gives 0 when the key is missing.
     */
    internal val bookTitleId by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getInt(BOOK_TITLE_ID)
    }

    /**
     * The !! throws if the bundle lacks the title string.
     */
    private val bookTitleName by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getString(BOOK_TITLE)!!
    }

    /**
     * Registered during property initialization because registerForActivityResult has to be called
     * before the fragment is created.
     */
    private val storeViewerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }
            // A missing result intent and a missing contentId extra both end the callback without
            // doing anything.
            val resultContentId = result.data?.getStringExtra("contentId")
                ?: return@registerForActivityResult
            // Despite its name, this only passes the id to the view model.
            launchEpubActivity(resultContentId)
        }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val recyclerView = view?.findViewById<RecyclerView>(R.id.recyclerView)
        // Returns quietly if the view is not yet created or its layout manager is not a grid.
        val layoutManager = recyclerView?.layoutManager as? GridLayoutManager ?: return
        // Rereads the span count so the grid follows the resource value for the new configuration
        // without the view being recreated.
        layoutManager.spanCount = resources.getInteger(R.integer.bookshelfBookTitleItemSpanCount)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_comics, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from any of the activities started here, so
        // rental limits are checked again each time.
        viewModel.dispatchAction(ComicsViewModel.Action.CheckRentalLimitDate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is kept local rather than stored in a field, so only the listeners and
        // coroutines tied to this view hold it.
        val binding = FragmentComicsBinding.bind(view)

        binding.downloadButton.setOnClickListener {
            gtmScreenTracker.setModule(Module.Download)
            DownloadVolumesActivity.start(requireActivity(), bookTitleId, bookTitleName)
        }

        binding.purchaseButton.setOnClickListener {
            gtmScreenTracker.setModule(Module.Purchase)
            PurchaseComicsActivity.start(requireActivity(), bookTitleId, bookTitleName)
        }

        binding.deleteDataButton.setOnClickListener {
            gtmScreenTracker.setModule(Module.DeleteData)
            DeleteDataActivity.start(requireActivity(), bookTitleId, bookTitleName)
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.dispatchAction(ComicsViewModel.Action.SyncPurchasedStoreBooks)
        }

        // The adapter gets the view lifecycle, not the fragment's, so whatever it does with
        // bookStatusObserver is bound to the life of this view.
        val listAdapter = ComicsAdapter(
            lifecycle = viewLifecycleOwner.lifecycle,
            observer = bookStatusObserver,
            onTappedCell = { item ->
                viewModel.dispatchAction(ComicsViewModel.Action.TappedCell(item.volume))
            }
        )
        binding.recyclerView.apply {
            val spanCount = this@ComicsFragment.resources.getInteger(R.integer.bookshelfBookTitleItemSpanCount)
            layoutManager = GridLayoutManager(requireContext(), spanCount).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Every cell takes one span, so a span count of 3 puts three volumes in each
                    // row.
                    override fun getSpanSize(position: Int): Int = 1
                }
            }
            addItemDecoration(ComicCellMarginDecorator())
            adapter = listAdapter
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an unfinished block when a newer state arrives. This
            // collection runs for as long as the view lifecycle scope lives, not only while
            // resumed.
            viewModel.state.collectLatest { state ->
                binding.setState(state)
                listAdapter.submitList(state.uiModels)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Events are collected only while the view is resumed, and collection restarts on each
            // resume, so events are not handled behind a dialog or another screen.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.event.collect { handleEvent(it) }
            }
        }
    }

    internal fun handleEvent(event: ComicsViewModel.Event) {
        when (event) {
            is ComicsViewModel.Event.OpenStoreViewer -> {
                gtmScreenTracker.setModule(Module.Cell)
                val contentId = event.contentId
                val isWebtoon = event.isWebtoon
                val dialogMessage = event.dialogMessage
                // When a dialog message is present, the viewer opens either from the positive
                // button or when the dialog is cancelled. The dialog therefore delays opening but
                // cannot prevent it.
                if (dialogMessage != null) {
                    AlertDialog.Builder(
                        requireContext()
                    ).setTitle(dialogMessage.title)
                        .setMessage(dialogMessage.message)
                        .setPositiveButton(dialogMessage.buttonPositive) { _, _ ->
                            storeViewerLauncher.launch(
                                EpubActivity.createIntent(
                                    requireActivity(),
                                    contentId,
                                    isWebtoon
                                )
                            )
                        }
                        .setOnCancelListener {
                            storeViewerLauncher.launch(
                                EpubActivity.createIntent(
                                    requireActivity(),
                                    contentId,
                                    isWebtoon
                                )
                            )
                        }
                        .show()
                } else {
                    storeViewerLauncher.launch(
                        EpubActivity.createIntent(
                            requireActivity(),
                            contentId,
                            isWebtoon
                        )
                    )
                }
            }

            is ComicsViewModel.Event.StartDownloadStoreBook -> {
                // A single tapped volume goes to the multi-book service as a one-element list of
                // content ids.
                DownloadMultipleStoreBooksService.start(
                    requireContext(),
                    bookTitleName,
                    listOf(event.volume.contentId)
                )
            }

            is ComicsViewModel.Event.ShowExpiredRentalBookDialog -> {
                // A null click listener means the OK button only dismisses the dialog.
                AlertDialog.Builder(requireContext())
                    .setMessage(event.message)
                    .setPositiveButton(R.string.common_ok, null)
                    .show()
            }

            is ComicsViewModel.Event.ShowErrorToast -> Toast.makeText(
                requireContext(),
                event.message,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun launchEpubActivity(contentId: String) {
        // The view model decides what follows from the returned content id.
        viewModel.nextContent(contentId)
    }

    override val screen: Observable<Screen> get() {
        // Builds a new Observable on each access, with the id turned into text, so id 42 is
        // reported as "42".
        return Observable.just(Screen.Bookshelf.Store.BookTitle(bookTitleId.toString(), bookTitleName))
    }

    companion object {
        private const val BOOK_TITLE_ID = "book_title_id"
        private const val BOOK_TITLE = "book_title"

        /**
         * The bundle keeps both values across fragment recreation, which is why the lazy
         * properties above read them from arguments rather than from constructor parameters.
         */
        fun newInstance(bookTitleId: Int, bookTitle: String) = ComicsFragment().apply {
            arguments = bundleOf(
                BOOK_TITLE_ID to bookTitleId,
                BOOK_TITLE to bookTitle
            )
        }
    }
}
