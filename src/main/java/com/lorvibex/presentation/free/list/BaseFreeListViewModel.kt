/*
 * Subscribes to the title list a subclass supplies and reports the outcome as single-delivery
 * loading, error and result events. Each fetch drops the previous subscription before starting a
 * new one, and onCleared drops the last.
 */
package com.lorvibex.presentation.free.list

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.lorvibex.domain.model.ComicTitlesListResponse
import com.lorvibex.library.SingleLiveEvent
import io.reactivex.rxjava3.core.Single

abstract class BaseFreeListViewModel : ViewModel() {

    abstract val freeBookTitlesList: Single<ComicTitlesListResponse>

    private val _showError = SingleLiveEvent<Boolean>()

    val showError: LiveData<Boolean> = _showError

    private val _showLoading = SingleLiveEvent<Boolean>()
    val showLoading: LiveData<Boolean> = _showLoading

    private val _result = SingleLiveEvent<ResultFetching>()
    val result: LiveData<ResultFetching> = _result

    private var disposable: Disposable? = null

    // The loading indicator is not shown while refreshing.
    fun fetch(isRefreshing: Boolean = false) {
        // Posting !isRefreshing means a refresh sets showLoading to false, while a first load or a
        // retry sets it to true.
        _showLoading.postValue(!isRefreshing)
        _showError.postValue(false)

        // Disposing first stops an earlier, slower request from posting its result after a newer
        // one has started.
        disposable?.dispose()
        disposable = freeBookTitlesList.subscribeBy(
            onError = {
                _result.postValue(ResultFetching.Failure)
                _showLoading.postValue(false)
                _showError.postValue(true)
            },
            onSuccess = {
                _result.postValue(ResultFetching.Success(it))
                _showLoading.postValue(false)
            },
        )
    }

    override fun onCleared() {
        disposable?.dispose()
    }
}
