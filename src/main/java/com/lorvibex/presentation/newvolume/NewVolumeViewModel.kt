/*
 * Fetches new volume releases, maps them into display rows and publishes one UI state.
 * getNewVolumes writes the mapped list into _fetchedNewVolumes. observePurchaseState watches that
 * list and removes volumes whose content IDs are reported as purchased. observeItemCount keeps the
 * coin and point counts current. All three start from init and write to the same _uiState, so each
 * fetch first resets the state and the observers then refine it.
 */
package com.lorvibex.presentation.newvolume

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.data.library.toDate
import com.lorvibex.data.library.toString
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.service.NewVolumeService
import com.lorvibex.presentation.store.top.newvolume.NewVolume
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow

@HiltViewModel
class NewVolumeViewModel @Inject constructor(
    private val newVolumeService: NewVolumeService,
    private val appPrefsRepository: AppPrefsRepository,
) : ViewModel() {
    /**
     * Written only when a fetch succeeds with a non-empty result, so the purchase observer stays
     * idle until then.
     */
    private val _fetchedNewVolumes = MutableStateFlow<List<NewVolume>>(emptyList())

    private val _uiState = MutableStateFlow(
        NewVolumeUiState()
    )
    val uiState: StateFlow<NewVolumeUiState> = _uiState.asStateFlow()

    init {
        getNewVolumes()
        observeItemCount()
        observePurchaseState()
    }

    private fun observeItemCount() {
        viewModelScope.launch {
            // drop(1) discards the first combined pair, so only later count changes arrive here;
            // the initial counts are read directly from the repository when a fetch succeeds.
            // distinctUntilChanged skips a state copy when neither count changed.
            combine(
                appPrefsRepository.totalCoinCountSubject.asFlow(),
                appPrefsRepository.pointCountAsFlow,
            ) { coin, point ->
                coin to point
            }
                .drop(1)
                .distinctUntilChanged()
                .collectLatest { (totalCoinCount, pointCount) ->
                    _uiState.value = _uiState.value.copy(
                        coinCount = totalCoinCount,
                        pointCount = pointCount,
                    )
                }
        }
    }

    private fun observePurchaseState() {
        // flatMapLatest cancels the purchase subscription for an older list when a new list
        // arrives. Each emission of purchased IDs refilters the whole list: three volumes with one
        // purchased ID leave two, and an all-purchased list sets isEmpty.
        _fetchedNewVolumes
            .filter { it.isNotEmpty() }
            .flatMapLatest { newVolumes ->
                newVolumeService
                    .observePurchasedContentIds(newVolumes.map { v -> v.contentId })
                    .map { purchasedIds ->
                        newVolumes.filterNot { purchasedIds.contains(it.contentId) }
                    }
            }
            .onEach {
                // update copies the current state, so the counts set by observeItemCount are kept.
                _uiState.update { s ->
                    s.copy(
                        isEmpty = it.isEmpty(),
                        newVolumes = it.toImmutableList(),
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    fun getNewVolumes() {
        viewModelScope.launch {
            // A fresh state with only isLoading clears the earlier volumes, counts and flags while
            // the request runs.
            _uiState.value = NewVolumeUiState(
                isLoading = true,
            )
            val fetchedNewVolumes = newVolumeService.fetchNewReleases()
            fetchedNewVolumes.onSuccess { result ->
                if (result.isEmpty()) {
                    _uiState.value = NewVolumeUiState(
                        isEmpty = true,
                    )
                } else {
                    // publishStartDate is parsed with a zoned timestamp pattern and reformatted as
                    // month/day, and a null imageUrl becomes an empty string.
                    val newVolumes = result.map { response ->
                        NewVolume(
                            titleId = response.titleId,
                            titleName = response.titleName,
                            authorName = response.authorName,
                            contentId = response.contentId,
                            contentName = response.contentName,
                            imageUrl = response.imageUrl.orEmpty(),
                            publishDate = response.publishStartDate
                                .toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ)
                                .toString(DateFormatPattern.MD_SLASH),
                            volumeNo = response.volumeNo,
                            price = response.price,
                            regularPrice = response.regularPrice,
                            hasPurchased = response.hasPurchased,
                        )
                    }
                    // The counts are read here because observeItemCount drops its first pair.
                    _uiState.value = NewVolumeUiState(
                        newVolumes = newVolumes.toImmutableList(),
                        coinCount = appPrefsRepository.totalCoinCount,
                        pointCount = appPrefsRepository.pointCount,
                    )
                    // This is set after the state, so the purchase observer then replaces
                    // newVolumes with the filtered list.
                    _fetchedNewVolumes.value = newVolumes
                }
            }
            // Any failure replaces the whole state with only isError, which also clears isLoading.
            fetchedNewVolumes.onFailure {
                _uiState.value = NewVolumeUiState(
                    isError = true,
                )
            }
        }
    }
}
