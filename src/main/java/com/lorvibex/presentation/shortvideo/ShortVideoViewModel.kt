/*
 * Drives the short video feed. It loads all videos once from the service, shuffles them with the
 * requested video first, and publishes them with favorite flags through a single state flow. When
 * the user reaches the last page, a fresh shuffled round is appended. Once two rounds have built
 * up, the older one is dropped, which shifts currentIndex and issues a scrollCommand that the UI
 * must acknowledge through onScrollCommandConsumed. Each user action reads the current state and
 * sends an analytics event whose position keeps counting across dropped rounds through
 * absoluteIndexOffset.
 */
package com.lorvibex.presentation.shortvideo

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.domain.model.ShortVideo
import com.lorvibex.domain.service.FreemiumFavoriteComicService
import com.lorvibex.domain.service.ShortVideoService
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.analytics.asMangaType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private const val APPEND_THRESHOLD = 1

@HiltViewModel
class ShortVideoViewModel @Inject constructor(
    private val service: ShortVideoService,
    private val favoriteComicService: FreemiumFavoriteComicService,
    private val gtmEventTracker: GtmEventTracker,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Read once from saved state; a missing value becomes empty, which skips the move-to-front in
     * buildInitialList.
     */
    private val initialVideoId: String = savedStateHandle.get<String>("video_id").orEmpty()
    /**
     * A missing value becomes empty and is sent that way in every event's common params.
     */
    private val entryPoint: String = savedStateHandle.get<String>("entry_point").orEmpty()

    private val _uiState = MutableStateFlow(ShortVideoUiState())
    val uiState: StateFlow<ShortVideoUiState> = _uiState.asStateFlow()

    /**
     * Full result of the last successful load; the source of every reshuffled round and the round
     * size used for trimming.
     */
    private var allVideos: List<ShortVideo> = emptyList()

    /**
     * Count of items dropped from the front so far, so positions keep counting from the first
     * video shown. Example: after one trim of 10, local index 3 reports position 14.
     */
    private var absoluteIndexOffset: Int = 0

    init {
        viewModelScope.launch {
            loadVideos()
        }
    }

    /**
     * Also used by reload. On success it replaces the list and resets currentIndex to 0; on
     * failure it keeps any earlier videos and only sets the error flag.
     */
    private suspend fun loadVideos() {
        _uiState.update { it.copy(isLoading = true) }
        service.getShortVideos()
            .onSuccess { videos ->
                allVideos = videos
                val orderedList = buildInitialList(allVideos, initialVideoId)
                // Favorite flags are fixed here at load time; after that, this class changes them
                // only in toggleFavorite.
                val items = orderedList.toItems()
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        isError = false,
                        videos = items,
                        currentIndex = 0,
                        hasShownTutorial = service.hasShownTutorial,
                    )
                }
            }
            .onFailure {
                _uiState.update { it.copy(isLoading = false, isError = true) }
            }
    }

    /**
     * Suspends once per video, in order, taking the first value of the service's favorite flow for
     * each key.
     */
    private suspend fun List<ShortVideo>.toItems(): ImmutableList<ShortVideoItem> =
        map { video ->
            ShortVideoItem(
                video = video,
                isFavorite = favoriteComicService.isFavorite(video.key).first(),
            )
        }.toImmutableList()

    /**
     * Shuffles, then moves the video with the matching id to the front. An index of 0 already
     * fits, and -1 (not found) leaves the shuffled order unchanged.
     */
    private fun buildInitialList(allVideos: List<ShortVideo>, initialVideoId: String): List<ShortVideo> {
        val shuffled = allVideos.shuffled()
        val mutableList = shuffled.toMutableList()
        if (initialVideoId.isNotEmpty()) {
            val index = mutableList.indexOfFirst { it.id == initialVideoId }
            if (index > 0) {
                val item = mutableList.removeAt(index)
                mutableList.add(0, item)
            }
        }
        return mutableList
    }

    /**
     * Position is 1-based and absolute: local index plus items trimmed so far plus one. Example:
     * index 0 with no trims gives 1. Mute is sent as 1 or 0.
     */
    private fun buildCommonParams(
        video: ShortVideo,
        index: Int,
        isMuted: Boolean,
    ): Event.ShortVideo.CommonParams = Event.ShortVideo.CommonParams(
        videoId = video.id,
        videoName = video.videoName,
        mangaKey = video.key,
        mangaType = video.revenueType.asMangaType,
        mangaTitle = video.title,
        position = index + absoluteIndexOffset + 1,
        isMuted = if (isMuted) 1 else 0,
        entryPoint = entryPoint,
    )

    /**
     * If the shuffle puts the video shown last at the front, it is moved to the end, so the same
     * video does not play twice across the round boundary. A one-video list is left as it is.
     */
    private fun buildReshuffledList(allVideos: List<ShortVideo>, currentVideo: ShortVideo?): List<ShortVideo> {
        val newList = allVideos.shuffled().toMutableList()
        if (currentVideo != null && newList.firstOrNull()?.id == currentVideo.id && newList.size > 1) {
            val first = newList.removeAt(0)
            newList.add(first)
        }
        return newList
    }

    fun reload() {
        viewModelScope.launch {
            loadVideos()
        }
    }

    fun onPageChanged(index: Int) {
        val state = _uiState.value
        val currentVideos = state.videos
        // Only a real page change sends a swipe event. It is credited to the page being left, and
        // the direction compares the new index with the old one.
        if (index != state.currentIndex) {
            val leavingItem = currentVideos.getOrNull(state.currentIndex)
            if (leavingItem != null) {
                val direction = if (index > state.currentIndex) "next" else "prev"
                gtmEventTracker.send(
                    Event.ShortVideo.Swipe(
                        common = buildCommonParams(leavingItem.video, state.currentIndex, state.isMuted),
                        direction = direction,
                    ),
                )
            }
        }
        // Clears the load error so the new page does not inherit the previous page's failure.
        _uiState.update { it.copy(currentIndex = index, isVideoLoadError = false) }

        // On the last page, load another shuffled round of all videos
        if (currentVideos.isNotEmpty() && index >= currentVideos.size - 1) {
            // Runs in a coroutine because toItems suspends on favorite lookups. The check above
            // used the list as it was before this call.
            viewModelScope.launch {
                // The item at the boundary, passed so that the new round does not start with it.
                val currentVideo = currentVideos.lastOrNull()?.video
                val reshuffled = buildReshuffledList(allVideos, currentVideo).toItems()
                val originalSize = allVideos.size
                // Checked before the update with the same condition used inside it; the result
                // decides the offset change afterwards.
                val didTrim = originalSize > 0 && _uiState.value.videos.size >= originalSize * 2
                _uiState.update { state ->
                    val current = state.videos
                    // Once the list holds two rounds, only the last round is kept. Example: with
                    // 10 videos and 20 items at index 19, the list becomes 10 kept items followed
                    // by 10 new ones, and the index becomes 9.
                    if (originalSize > 0 && current.size >= originalSize * 2) {
                        val trimmed = current.takeLast(originalSize)
                        state.copy(
                            videos = (trimmed + reshuffled).toImmutableList(),
                            currentIndex = state.currentIndex - originalSize,
                            scrollCommand = state.currentIndex - originalSize,
                        )
                    } else {
                        state.copy(videos = (current + reshuffled).toImmutableList())
                    }
                }
                // Shifts positions by the dropped round so that analytics keep counting from the
                // first video shown.
                if (didTrim) absoluteIndexOffset += originalSize
            }
        }
    }

    /**
     * The UI calls this after it performs the scroll, so the command is not carried into later
     * states.
     */
    fun onScrollCommandConsumed() {
        _uiState.update { it.copy(scrollCommand = null) }
    }

    /**
     * Looks up the item by key, not by current index. The first match is used, so a key repeated
     * across rounds reports its earlier position. An unknown key sends nothing.
     */
    fun onVideoStart(key: String) {
        val state = _uiState.value
        val index = state.videos.indexOfFirst { it.video.key == key }
        if (index < 0) return
        gtmEventTracker.send(
            Event.ShortVideo.VideoStart(
                common = buildCommonParams(state.videos[index].video, index, state.isMuted),
            ),
        )
    }

    fun onVideoComplete() {
        val state = _uiState.value
        // Sends nothing while no item is current.
        val item = state.currentItem?.video ?: return
        gtmEventTracker.send(
            Event.ShortVideo.VideoComplete(
                common = buildCommonParams(item, state.currentIndex, state.isMuted),
            ),
        )
    }

    fun onVideoLoadError() {
        // Set when playback fails; onPageChanged and retryVideoLoad clear it.
        _uiState.update { it.copy(isVideoLoadError = true) }
    }

    fun retryVideoLoad() {
        _uiState.update { it.copy(isVideoLoadError = false) }
    }

    fun toggleMute() {
        _uiState.update { it.copy(isMuted = !it.isMuted) }
        // Read after the update so that the event carries the new mute value.
        val state = _uiState.value
        val item = state.currentItem?.video ?: return
        gtmEventTracker.send(
            Event.ShortVideo.MuteTap(
                common = buildCommonParams(item, state.currentIndex, state.isMuted),
            ),
        )
    }

    fun toggleFavorite(key: String) {
        // Captured before the toggle, so both the new flag and the add or remove action come from
        // the prior state. Every item with this key is flipped, including repeats across rounds.
        val wasFavorite = _uiState.value.videos.any { it.video.key == key && it.isFavorite }
        viewModelScope.launch {
            favoriteComicService.toggleFavorite(key)
            _uiState.update { state ->
                val updated = state.videos.map { item ->
                    if (item.video.key == key) item.copy(isFavorite = !wasFavorite) else item
                }
                state.copy(videos = updated.toImmutableList())
            }
            val state = _uiState.value
            // The event uses whichever item is current once the update is done.
            val video = state.currentItem?.video ?: return@launch
            gtmEventTracker.send(
                Event.ShortVideo.FavoriteTap(
                    common = buildCommonParams(video, state.currentIndex, state.isMuted),
                    action = if (wasFavorite) "remove" else "add",
                ),
            )
        }
    }

    fun onCtaTap() {
        val state = _uiState.value
        val item = state.currentItem?.video ?: return
        gtmEventTracker.send(
            Event.ShortVideo.CtaTap(
                common = buildCommonParams(item, state.currentIndex, state.isMuted),
            ),
        )
    }

    fun onExit() {
        val state = _uiState.value
        val item = state.currentItem?.video ?: return
        gtmEventTracker.send(
            Event.ShortVideo.Exit(
                common = buildCommonParams(item, state.currentIndex, state.isMuted),
            ),
        )
    }

    fun dismissTutorial() {
        // Persisted through the service, so the next load starts with the tutorial already marked
        // as shown.
        service.hasShownTutorial = true
        _uiState.update { it.copy(hasShownTutorial = true) }
    }
}
