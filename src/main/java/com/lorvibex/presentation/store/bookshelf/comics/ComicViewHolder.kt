/*
 * Shows one purchased volume as a list row and keeps its book status current by subscribing to
 * BookStatusObserver for the bound content. Each bind resets the row to an idle status and then
 * swaps in a new subscription, which ends the one from the row's previous item. The subscription
 * is ended by unbind or by an ON_DESTROY lifecycle event.
 */
package com.lorvibex.presentation.store.bookshelf.comics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.lorvibex.R
import com.lorvibex.databinding.ListItemStoreBookshelfPurchasedVolumeBinding
import com.lorvibex.presentation.store.bookshelf.BookStatus
import com.lorvibex.presentation.store.bookshelf.BookStatusObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.SerialDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber

class ComicViewHolder(
    parent: ViewGroup,
    private val bookStatusObserver: BookStatusObserver,
) : RecyclerView.ViewHolder(
    LayoutInflater
        .from(parent.context)
        .inflate(R.layout.list_item_store_bookshelf_purchased_volume, parent, false)
), LifecycleEventObserver {
    private val binding = ListItemStoreBookshelfPurchasedVolumeBinding.bind(itemView)
    /**
     * Holds at most one live status subscription, so a recycled row never gets updates for content
     * it no longer shows.
     */
    private val disposable = SerialDisposable(Disposable.empty())

    // Replacing the current subscription disposes it
    private fun destroy() {
        disposable.set(Disposable.empty())
    }

    fun bind(uiModel: PurchasedStoreVolumeUiModel) {
        binding.uiModel = uiModel
        // Resets the status before the new stream emits, so the previous item's status is not
        // shown in the meantime.
        binding.bookStatus = BookStatus.Idle(false)
        binding.executePendingBindings()

        // Errors are logged and recorded but not retried, so after an error the row keeps its last
        // status until it is bound again.
        disposable.set(
            bookStatusObserver.observeBookStatus(uiModel.contentId)
                .subscribeBy(
                    onError = {
                        Timber.e(it)
                        FirebaseCrashlytics.getInstance().recordException(it)
                    },
                    onNext = { bookStatus ->
                        binding.bookStatus = bookStatus
                        binding.executePendingBindings()
                    },
                )
        )
    }

    /**
     * Has an effect only if this holder is added as an observer of some lifecycle, and it reacts
     * to no event but ON_DESTROY.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) destroy()
    }

    fun unbind() {
        destroy()
    }
}
