/*
 * Loads feature sections and a header setting through two repositories, maps them into UI models,
 * and publishes the result through a state flow that starts out loading. The screen dispatches
 * actions to start a load, and Retry first puts the state back to loading. Each load runs in
 * viewModelScope and reads the features and then the header value, in that order. It ends in one
 * of two states: an error state (no features, or anything thrown) or a loaded state holding the
 * mapped features and header value. Each write replaces the whole state, so any field not passed
 * takes the state class default.
 */
package com.lorvibex.presentation.woman

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.data.entity.v2.BookTypeEntity
import com.lorvibex.data.repository.ForWomanFeatureDataSource
import com.lorvibex.data.repository.RemoteConfigDataSource
import com.lorvibex.domain.repository.ForWomanFeatureRepository
import com.lorvibex.domain.repository.RemoteConfigRepository
import com.lorvibex.presentation.common.item.ComicUiModel
import com.lorvibex.presentation.common.viewmodel.ViewModelContract
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ForWomanFeatureViewModel @Inject constructor(
    forWomanFeatureRepository: ForWomanFeatureDataSource,
    remoteConfigRepository: RemoteConfigDataSource
) : ViewModel(), ViewModelContract<ForWomanFeatureUiState, Unit, ForWomanFeatureViewModel.Action> {

    /**
     * The constructor arguments are stored under the domain repository interfaces, so the load
     * path uses only findWomanFeatures and getHeaderRemoteConfigValue.
     */
    val forWomanFeatureRepository: ForWomanFeatureRepository = forWomanFeatureRepository
    val remoteConfigRepository: RemoteConfigRepository = remoteConfigRepository

    /**
     * The flow starts as loading so the screen shows progress before GetFeature is dispatched. In
     * this class it is written only by Retry and loadForWomanFeatures.
     */
    val mutableUiState = MutableStateFlow(ForWomanFeatureUiState(isLoading = true))
    override val state: StateFlow<ForWomanFeatureUiState> = mutableUiState.asStateFlow()
    /**
     * This view model sends no one-off events, so the event flow completes without emitting.
     */
    override val event: Flow<Unit> = emptyFlow()

    sealed class Action {
        object GetFeature : Action()
        object Retry : Action()
    }

    override fun dispatchAction(action: Action) {
        when (action) {
            // GetFeature leaves the current state as it is, so a later load replaces whatever is
            // shown only once it finishes.
            Action.GetFeature -> loadForWomanFeatures()
            Action.Retry -> {
                // Retry resets to loading first so an error screen switches to progress while the
                // new load runs.
                mutableUiState.value = ForWomanFeatureUiState(
                    isLoading = true
                )
                loadForWomanFeatures()
            }
        }
    }

    fun loadForWomanFeatures() {
        viewModelScope.launch {
            try {
                val forWomanFeatures = forWomanFeatureRepository.findWomanFeatures()
                // The header value is fetched even when the feature list turns out empty, and it
                // is then discarded. If either call throws, the catch block below sets the error
                // state.
                val headerRemoteConfigValue = remoteConfigRepository.getHeaderRemoteConfigValue()
                // The emptiness check runs on the raw list before filtering. If every feature has
                // no titles, the result is a loaded state with an empty feature list, not an
                // error.
                if (forWomanFeatures.isEmpty()) {
                    mutableUiState.value = ForWomanFeatureUiState(isLoading = false, isError = true)
                } else {
                    // Positions are 1-based and assigned after the filter, so they count only the
                    // kept features. For example, features A (0 titles), B (2) and C (1) give B
                    // position 1 and C position 2, and B's titles get positions 1 and 2.
                    val featureItems = forWomanFeatures
                        .filter { feature ->
                            feature.bookTitles.isNotEmpty()
                        }
                        .mapIndexed { index, featureEntity ->
                            val bookTitles = featureEntity.bookTitles
                                .mapIndexed { titlesIndex, bookTitle ->
                                    BookTitle(
                                        key = bookTitle.key,
                                        title = bookTitle.title,
                                        authorName = bookTitle.authorName,
                                        publisherName = bookTitle.publisherName ?: "",
                                        imageUrl = bookTitle.imageUrl,
                                        url = bookTitle.url,
                                        bookType = when (bookTitle.bookType) {
                                            BookTypeEntity.MEDAL -> ComicUiModel.ComicType.MEDAL
                                            BookTypeEntity.TICKET -> ComicUiModel.ComicType.TICKET
                                            BookTypeEntity.SELL -> ComicUiModel.ComicType.SELL
                                            BookTypeEntity.STORE_TITLE -> ComicUiModel.ComicType.STORE_TITLE
                                            BookTypeEntity.STORE_CONTENT -> ComicUiModel.ComicType.STORE_CONTENT
                                            // A missing book type maps to CLOSED. Likewise, a
                                            // missing publisher or announcement becomes "", a
                                            // missing webtoon flag becomes false, and null genres
                                            // stay null.
                                            null -> ComicUiModel.ComicType.CLOSED
                                        },
                                        isWebtoon = bookTitle.webtoon ?: false,
                                        genres = bookTitle.genres?.toImmutableList(),
                                        announcement = bookTitle.homeAnnouncement
                                            ?: "",
                                        position = titlesIndex.plus(1)
                                    )
                                }
                                .toImmutableList()
                            FeatureContentUiModel(
                                name = featureEntity.name,
                                pathName = featureEntity.pathname,
                                position = index.plus(1),
                                bookTitles = bookTitles
                            )
                        }
                        .toImmutableList()
                    mutableUiState.value = ForWomanFeatureUiState(
                        isLoading = false,
                        isError = false,
                        features = featureItems,
                        headerRemoteConfigValue = headerRemoteConfigValue
                    )
                }
            } catch (e: Throwable) {
                Timber.e(e)
                // Any failure replaces the state with an error state, which drops features shown
                // by an earlier successful load.
                mutableUiState.value = ForWomanFeatureUiState(isLoading = false, isError = true)
            }
        }
    }
}
