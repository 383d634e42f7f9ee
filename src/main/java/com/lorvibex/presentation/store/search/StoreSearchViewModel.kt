/*
 * Loads two lists once, when the view model is created: recently browsed book titles and suggested
 * search titles. Each is exposed as read-only LiveData backed by a private mutable one. Both
 * subscriptions start in init and sit in one CompositeDisposable that onCleared disposes. Any
 * error in either stream becomes an empty list.
 */
package com.lorvibex.presentation.store.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvibex.data.helper.SchedulerProvider
import com.lorvibex.domain.service.BrowsedStoreBookService
import com.lorvibex.domain.service.StoreSearchService
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber

/**
 * For example, 20 browsed books produce items for only the first 16.
 */
private const val MAX_BROWSED_BOOK_TITLES = 16

class StoreSearchViewModel @Inject constructor(
    private val storeSearchService: StoreSearchService,
    private val browsedStoreBookService: BrowsedStoreBookService,
    private val schedulerProvider: SchedulerProvider,
) : ViewModel() {
    private val disposable = CompositeDisposable()

    private val _recentBrowsedStoreBookTitles = MutableLiveData<List<RecentBrowsedStoreBookTitleBindableItem>>()
    val recentBrowsedStoreBookTitles: LiveData<List<RecentBrowsedStoreBookTitleBindableItem>> =
        _recentBrowsedStoreBookTitles

    private val _suggestedStoreBookTitles = MutableLiveData<List<String>>()
    val suggestedStoreBookTitles: LiveData<List<String>> = _suggestedStoreBookTitles

    init {
        // observeOn moves delivery to the UI scheduler before setValue, which must run on the main
        // thread. onErrorReturnItem places an error's empty list after any earlier emissions and
        // then ends the stream.
        disposable.add(
            browsedStoreBookService
                .findBrowsedStoreBooks()
                .map { books ->
                    books.take(MAX_BROWSED_BOOK_TITLES).map {
                        RecentBrowsedStoreBookTitleBindableItem(it)
                    }
                }
                .observeOn(schedulerProvider.ui)
                .onErrorReturnItem(emptyList())
                .subscribeBy(
                    onError = Timber::e,
                    onNext = { _recentBrowsedStoreBookTitles.setValue(it) },
                )
        )
        // There is no observeOn here, so postValue is used to hand the result to the main thread
        // from whichever thread the source succeeds on.
        disposable.add(
            storeSearchService
                .findSuggestedStoreBookTitles()
                .onErrorReturnItem(emptyList())
                .subscribeBy(
                    onSuccess = { _suggestedStoreBookTitles.postValue(it) },
                )
        )
    }

    override fun onCleared() {
        super.onCleared()

        // Ends both subscriptions so neither writes to its LiveData after the view model is
        // cleared.
        disposable.dispose()
    }
}
