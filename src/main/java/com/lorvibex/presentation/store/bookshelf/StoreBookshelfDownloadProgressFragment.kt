/*
 * Shows progress while several store books download together. Events come from the binder and are
 * observed with the view lifecycle owner. Each event updates a UiModel bound into the layout, and
 * Success, Failure and Cancel also raise a short toast. The UiModel is created once per fragment
 * instance, so a recreated view rebinds to the same model and keeps its state.
 */
package com.lorvibex.presentation.store.bookshelf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.lorvibex.R
import com.lorvibex.databinding.FragmentStoreBookShelfDownloadProgressBinding
import com.lorvibex.presentation.store.bookshelf.common.DownloadMultipleStoreBooksEvent
import com.lorvibex.presentation.store.bookshelf.common.DownloadMultipleStoreBooksServiceBinder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 書籍のダウンロードの状態を表すフラグメント
 */
@AndroidEntryPoint
class StoreBookshelfDownloadProgressFragment : Hilt_StoreBookshelfDownloadProgressFragment() {

    @Inject
    lateinit var binder: DownloadMultipleStoreBooksServiceBinder

    private val uiModel = StoreBookshelfDownloadProgressUiModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentStoreBookShelfDownloadProgressBinding.inflate(
            inflater,
            container,
            false
        )
        binding.uiModel = uiModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using viewLifecycleOwner ties the observer to the current view, so it is removed when
        // the view is destroyed and registered again on the next onViewCreated.
        binder.event.observe(viewLifecycleOwner) { event ->
            if (event == null) {
                return@observe
            }
            // The model is updated before any toast is built, so every non-null event reaches it,
            // including those that produce no message.
            uiModel.update(view.context, event)
            val message = toastMessage(event) ?: return@observe
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun toastMessage(event: DownloadMultipleStoreBooksEvent): String? {
        // This `when` has no else branch, so any new event type needs its own case here. Only
        // Success, Failure and Cancel return text, and Failure formats its failureBooks into the
        // string.
        return when (event) {
            DownloadMultipleStoreBooksEvent.Idle -> {
                null
            }
            DownloadMultipleStoreBooksEvent.Start -> {
                null
            }
            is DownloadMultipleStoreBooksEvent.Progress -> {
                null
            }
            DownloadMultipleStoreBooksEvent.Success -> {
                getString(R.string.store_download_finish)
            }
            is DownloadMultipleStoreBooksEvent.Failure -> {
                getString(R.string.store_download_failure, event.failureBooks)
            }
            DownloadMultipleStoreBooksEvent.Cancel -> {
                getString(R.string.store_download_cancel)
            }
        }
    }

    companion object {
        fun newInstance(): StoreBookshelfDownloadProgressFragment {
            return StoreBookshelfDownloadProgressFragment()
        }
    }
}
