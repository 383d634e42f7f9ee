/*
 * Loads one series by path name from SeriesRepository and exposes the result as a StateFlow for
 * the screen. getSeriesList first publishes a fresh loading state and cancels any earlier load. It
 * then starts a coroutine in viewModelScope that turns each book title into a ComicForListUiModel.
 * That coroutine publishes either a filled state or an error state. The two mutable members, the
 * state flow and the current job, are only changed inside getSeriesList.
 */
package com.lorvibex.presentation.series

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.data.entity.v2.BookTypeEntity
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.domain.repository.SeriesRepository
import com.lorvibex.presentation.common.item.ComicForListUiModel
import com.lorvibex.presentation.common.item.ComicForListUiModel.ComicType
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

@HiltViewModel
class SeriesListViewModel @Inject constructor(
    private val seriesRepository: SeriesRepository
) : ViewModel() {

    /**
     * Each write replaces the whole state object instead of changing single fields.
     */
    private val _uiState: MutableStateFlow<SeriesListUiState> = MutableStateFlow(
        SeriesListUiState()
    )
    val uiState: StateFlow<SeriesListUiState> = _uiState.asStateFlow()

    /**
     * Holds the load that is still running, so the next call can cancel it; it is null before the
     * first call.
     */
    private var seriesJob: Job? = null

    fun getSeriesList(pathName: String) {
        // A brand-new state also clears the previous title, image and list while the new load
        // runs.
        _uiState.value = SeriesListUiState(
            isLoading = true
        )
        // A later call cancels the earlier request, so only the latest one sets the state.
        seriesJob?.cancel()
        seriesJob = viewModelScope.launch {
            // ensureActive throws if this job was cancelled while the repository call ran, so an
            // outdated result reaches neither onSuccess nor onFailure.
            seriesRepository.findSeriesDetails(pathName)
                .also { ensureActive() }
                .onSuccess { seriesEntity ->
                    val title = seriesEntity.name
                    val imageUrl = seriesEntity.imageUrl
                    // cellPosition counts from 1, so the title at index 0 gets position 1 and the
                    // one at index 2 gets 3.
                    val models = seriesEntity.bookTitles.mapIndexed { i, entity ->
                        ComicForListUiModel(
                            cellPosition = i + 1,
                            key = entity.key,
                            title = entity.title,
                            imageUrl = entity.imageUrl,
                            isWebtoon = entity.webtoon,
                            isUpdatedComic = false,
                            isNewComic = false,
                            authorName = entity.authorName,
                            comicType = when (entity.bookType) {
                                // The when has no else branch, so a new BookTypeEntity entry stops
                                // compilation here until it is mapped; STORE_CONTENT becomes
                                // STORE_VOLUME.
                                BookTypeEntity.MEDAL -> ComicType.MEDAL
                                BookTypeEntity.TICKET -> ComicType.TICKET
                                BookTypeEntity.SELL -> ComicType.SELL
                                BookTypeEntity.STORE_TITLE -> ComicType.STORE_TITLE
                                BookTypeEntity.STORE_CONTENT -> ComicType.STORE_VOLUME
                            },
                            // TODO: ComicType と RevenueModelType の型が似通っているので解消する
                            revenueModelType = when (entity.bookType) {
                                BookTypeEntity.MEDAL -> RevenueModelType.MEDAL
                                BookTypeEntity.TICKET -> RevenueModelType.TICKET
                                BookTypeEntity.SELL -> RevenueModelType.SELL
                                // Both store types get no revenue model, so revenueModelType is
                                // null for them.
                                BookTypeEntity.STORE_TITLE, BookTypeEntity.STORE_CONTENT -> null
                            }
                        )
                    }
                    val comicForListUiModels = models.toImmutableList()
                    _uiState.value = SeriesListUiState(
                        isLoading = false,
                        isError = false,
                        imageUrl = imageUrl,
                        comicForListUiModels = comicForListUiModels,
                        title = title
                    )
                }
                .onFailure {
                    // The title, image and list stay at their empty defaults in the error state.
                    _uiState.value = SeriesListUiState(isLoading = false, isError = true)
                }
        }
    }
}
