/*
 * Shows one book title's volumes in a grid where the user can select some, then deletes their
 * downloaded data after a confirmation dialog. The title id and name come from the arguments that
 * newInstance sets. The id keys the ViewModel, and both values feed the analytics screen. In
 * onViewCreated, the adapter's selection count drives the binding, and the dialog's result sends
 * the selected ids to the ViewModel. ViewModel state fills the grid, and its events toggle the
 * progress dialog or end a deletion by clearing the selection.
 */
package com.lorvibex.presentation.store.bookshelf.deletion

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvibex.R
import com.lorvibex.databinding.FragmentStoreBookshelfDeleteDataBinding
import com.lorvibex.presentation.common.utils.ComicCellMarginDecorator
import com.lorvibex.presentation.common.utils.ProgressDialogHelper
import com.lorvibex.utils.analytics.ObservableScreen
import com.lorvibex.utils.analytics.Screen
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DeleteDataFragment : Hilt_DeleteDataFragment(), ObservableScreen {

    @Inject
    lateinit var progressDialogHelper: ProgressDialogHelper

    /**
     * Not synchronized, since it is read only from fragment callbacks. It falls back to 0 if the
     * argument is absent.
     */
    private val bookTitleId: Int by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getInt(BOOK_TITLE_ID)
    }

    private val bookTitleName: String by lazy(LazyThreadSafetyMode.NONE) {
        // The non-null assertion throws if the arguments lack the name. newInstance always
        // supplies it.
        requireArguments().getString(BOOK_TITLE_NAME)!!
    }

    /**
     * Each subscription gets one fresh Screen value, with the id turned into text, so 42 becomes
     * "42".
     */
    override val screen: Observable<Screen>
        get() = Observable.just(
            Screen.Bookshelf.Store.DeleteData(
                bookTitleId.toString(),
                bookTitleName
            )
        )

    @Inject
    lateinit var viewModelFactory: DeleteDataViewModel.Factory
    /**
     * The ViewModel store caches the instance, so create runs once per store and the ViewModel
     * keeps the bookTitleId read at that time.
     */
    private val viewModel: DeleteDataViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.create(bookTitleId) as T
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_store_bookshelf_delete_data, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentStoreBookshelfDeleteDataBinding.bind(view)
        // Starts the counter at zero until the adapter reports a selection.
        binding.setSelectedVolumesCount(0)

        binding.deleteButton.apply {
            // Sets a negative padding equal to the icon's width, so a 24px icon gives -24. With no
            // icon it stays 0.
            iconPadding = -(icon?.intrinsicWidth ?: 0)
            setOnClickListener { DeleteDataConfirmationDialogFragment.show(childFragmentManager) }
        }

        @Suppress("LocalVariableName")
        val DeleteDataConfirmationDialog = "DeleteDataConfirmationDialog"
        val adapter = DeleteDataAdapter { selectedCount ->
            binding.setSelectedVolumesCount(selectedCount)
        }
        childFragmentManager.setFragmentResultListener(
            DeleteDataConfirmationDialog,
            viewLifecycleOwner
        ) { _, _ ->
            viewModel.dispatchAction(DeleteDataViewModel.Action.DeleteDownloadData(
                adapter.getSelectedVolumeIds()
            ))
        }

        binding.recyclerView.apply {
            val columnCount =
                this@DeleteDataFragment.resources.getInteger(R.integer.gridLayout_spanCount_bookshelf)
            layoutManager = GridLayoutManager(requireContext(), columnCount).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Every cell takes exactly one column, so each row holds columnCount volumes.
                    override fun getSpanSize(position: Int): Int = 1
                }
            }
            addItemDecoration(ComicCellMarginDecorator())
            this.adapter = adapter
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collectLatest { state ->
                binding.setState(state)
                adapter.submitList(state.uiModels)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Events are collected only while the view is resumed. Collection stops on pause and
            // restarts on each resume.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.event.collect { event ->
                    when (event) {
                        is DeleteDataViewModel.Event.ShowProgressDialog -> {
                            if (event.show) {
                                progressDialogHelper.show()
                            } else {
                                progressDialogHelper.dismiss()
                            }
                        }
                        DeleteDataViewModel.Event.CompleteToDeleteData -> {
                            Toast.makeText(
                                requireContext(),
                                R.string.bookshelf_delete_completed,
                                Toast.LENGTH_SHORT
                            ).show()
                            // Clears the selection so that the volumes just deleted are no longer
                            // marked.
                            adapter.clearSelectedItems()
                        }
                    }
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Returns early when there is no view yet or the layout manager is not a grid.
        val gridLayoutManager =
            view?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager as? GridLayoutManager
                ?: return
        // Re-reads the span count from resources, so a value that differs by configuration applies
        // without rebuilding the view.
        gridLayoutManager.spanCount =
            resources.getInteger(R.integer.gridLayout_spanCount_bookshelf)
    }

    companion object {
        private const val BOOK_TITLE_ID = "book_title_id"
        private const val BOOK_TITLE_NAME = "book_title_name"

        fun newInstance(bookTitleId: Int, bookTitleName: String): DeleteDataFragment =
            DeleteDataFragment().apply {
                arguments = bundleOf(
                    BOOK_TITLE_ID to bookTitleId,
                    BOOK_TITLE_NAME to bookTitleName
                )
            }
    }
}
