/*
 * Loads the bonus medal comic list and the receive status into a single UI state flow, and runs
 * medal receiving through a shared flow that the init block collects. getBonusMedalComics fetches
 * both lists, and createUiState splits the comics into a received one, a last-read one and the
 * rest. receiveBonusMedal only queues a key. The collector calls the service and, when the service
 * returns null, falls back to fetching the count and inserting it locally. Either route ends in
 * updateUiStateByReceived, which moves the received comic out of the list. The dialog methods only
 * flip fields on the same state.
 */
package com.lorvibex.presentation.bonusmedal.receive

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.data.entity.v2.BonusMedalReceivableEntity
import com.lorvibex.data.entity.v2.BonusMedalTitleEntity
import com.lorvibex.data.library.toDate
import com.lorvibex.data.library.toString
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.service.BonusMedalService
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import kotlinx.collections.immutable.toImmutableList
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import timber.log.Timber

@HiltViewModel
class BonusMedalViewModel @Inject constructor(
    private val bonusMedalService: BonusMedalService,
    private val gtmEventTracker: GtmEventTracker,
) : ViewModel() {

    /**
     * The state starts in loading, so the screen shows a loader until getBonusMedalComics delivers
     * data or an error.
     */
    private val _state = MutableStateFlow(BonusMedalUiState(isLoading = true))
    val state: StateFlow<BonusMedalUiState> = _state.asStateFlow()

    /**
     * With one buffer slot and DROP_LATEST, one key can wait while another is being processed. Any
     * further emissions in that time are dropped, so rapid taps cannot pile up receive requests.
     */
    private val receiveAction = MutableSharedFlow<String>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )

    init {
        viewModelScope.launch {
            // The collector lives as long as viewModelScope and handles each key to completion
            // before it takes the next one, so receives never overlap.
            receiveAction.collect { key ->
                _state.value = _state.value.copy(receiveProcessState = ReceiveProcessState.Loading)
                // A non-null result means the receive succeeded and carries the key and title
                // shown in the success dialog. A null result sends control to the fallback branch
                // below.
                val count = bonusMedalService.receiveBonusMedal(key)
                if (count != null) {
                    updateUiStateByReceived(
                        receivedKey = count.key,
                        receiveProcessState = ReceiveProcessState.Success(
                            title = count.title,
                            key = count.key,
                        )
                    )
                    // The analytics event is sent only on this direct success path, never after
                    // the fallback insert.
                    gtmEventTracker.send(
                        Event.BonusMedal.ReceiveButtonTap(
                            mangaKey = count.key,
                            mangaTitle = count.title,
                        )
                    )
                } else {
                    // The fallback asks the server for the current count. An empty key, a count of
                    // zero or less, or an expiry of zero or less ends in Failed; for example,
                    // medalCount 0 gives Failed.
                    runCatching {
                        bonusMedalService.fetchBonusMedalCount().await()
                    }.onSuccess { fetchBonusMedalCount ->
                        if (
                            fetchBonusMedalCount.key.isEmpty()
                            || fetchBonusMedalCount.medalCount <= 0
                            || fetchBonusMedalCount.expiresAt <= 0L
                        ) {
                            _state.value = state.value.copy(
                                receiveProcessState = ReceiveProcessState.Failed
                            )
                        } else {
                            // NOTE: 受け取り済のデータを登録する
                            runCatching {
                                // The fetched medal is stored locally. On success the comic moves
                                // to the received slot, but the process state goes to Idle rather
                                // than Success, so no success dialog follows.
                                bonusMedalService.insertBonusMedal(
                                    key = fetchBonusMedalCount.key,
                                    medalCount = fetchBonusMedalCount.medalCount,
                                    expiresAt = fetchBonusMedalCount.expiresAt,
                                ).await()
                            }.onSuccess {
                                updateUiStateByReceived(
                                    receivedKey = fetchBonusMedalCount.key,
                                    receiveProcessState = ReceiveProcessState.Idle
                                )
                            }.onFailure { error ->
                                Timber.e(error)
                                _state.value = state.value.copy(
                                    receiveProcessState = ReceiveProcessState.Failed,
                                )
                            }
                        }
                    }.onFailure {
                        // A failed count fetch is logged and shown as Failed, just like a failed
                        // insert.
                        Timber.e(it)
                        _state.value = state.value.copy(
                            receiveProcessState = ReceiveProcessState.Failed,
                        )
                    }
                }
            }
        }
    }

    /**
     * The previous data is discarded first, so a reload always starts from an empty loading state.
     */
    fun getBonusMedalComics() {
        _state.value = BonusMedalUiState(isLoading = true)
        viewModelScope.launch {
            // Each async is awaited right after it starts, so the comic list is fetched before the
            // receivable check begins.
            val bonusMedalComicsResult = async {
                runCatching {
                    bonusMedalService.getBonusMedalComicList()
                }
            }.await()
            val bonusMedalReceivableResult = async {
                runCatching {
                    bonusMedalService.judgeReceivableBonusMedal()
                }
            }.await()
            val bonusMedalComics = bonusMedalComicsResult.getOrNull()
            val bonusMedalReceivable = bonusMedalReceivableResult.getOrNull()
            // A failure or a null value in either request replaces the whole state with the error
            // state. Both exceptions are logged, and a side that succeeded contributes a null.
            if (
                bonusMedalComicsResult.isSuccess.not()
                || bonusMedalReceivableResult.isSuccess.not()
                || bonusMedalComics == null
                || bonusMedalReceivable == null
            ) {
                Timber.e(bonusMedalComicsResult.exceptionOrNull())
                Timber.e(bonusMedalReceivableResult.exceptionOrNull())
                _state.value = BonusMedalUiState(isError = true)
                return@launch
            }
            // The last-read key is read only after both loads succeed, and createUiState uses it
            // only when no received comic matches.
            val lastBonusMedalKey = bonusMedalService.keyOfLastReadByBonusMedal
            createUiState(
                bonusMedalReceivable = bonusMedalReceivable,
                bonusMedalComics = bonusMedalComics,
                lastBonusMedalKey = lastBonusMedalKey
            )
        }
    }

    // Takes the received comic (or else the last read one) out of the list and shows it separately
    private fun createUiState(
        bonusMedalReceivable: BonusMedalReceivableEntity,
        bonusMedalComics: List<BonusMedalTitleEntity>,
        lastBonusMedalKey: String?,
    ) {
        // With keys A, B and C and receivedKey B, B becomes receivedComic and the list keeps A and
        // C. With no receivedKey match and a last key of C, C becomes lastReadComic instead. When
        // nothing matches, the list stays whole and both slots stay null.
        val bonusMedalCount = bonusMedalComics.map { it.toBonusMedalComic(bonusMedalReceivable) }.toMutableList()
        val receivedBonusMedalComic = bonusMedalCount.find { it.key == bonusMedalReceivable.receivedKey }?.also {
            bonusMedalCount.remove(it)
        }
        val latestReadComic = if (receivedBonusMedalComic == null) {
            // When find returns null, remove has nothing to take out and the list is unchanged.
            bonusMedalCount.find { it.key == lastBonusMedalKey }.also {
                bonusMedalCount.remove(it)
            }
        } else {
            null
        }
        val remainBonusMedalComics = bonusMedalCount.toImmutableList()
        // The server receive status sets the receive button state one-to-one.
        val receiveState = when (bonusMedalReceivable.receiveStatus) {
            BonusMedalReceivableEntity.ReceiveStatus.RECEIVABLE -> BonusMedalReceiveState.ENABLE
            BonusMedalReceivableEntity.ReceiveStatus.RECEIVED -> BonusMedalReceiveState.RECEIVED
            BonusMedalReceivableEntity.ReceiveStatus.NOT_RECEIVABLE -> BonusMedalReceiveState.DISABLE
        }
        _state.value = BonusMedalUiState(
            bonusMedalComics = remainBonusMedalComics,
            lastReadComic = latestReadComic,
            receivedComic = receivedBonusMedalComic,
            bonusMedalReceiveState = receiveState
        )
    }

    /**
     * closesAt is parsed with the timestamp pattern and reformatted as month/day, and a null
     * closesAt gives a null deadLine. hasUsedFreeMedal is true when today's free-medal read keys
     * contain this comic's key.
     */
    private fun BonusMedalTitleEntity.toBonusMedalComic(entity: BonusMedalReceivableEntity): BonusMedalComic {
        return BonusMedalComic(
            title = title,
            imageUrl = imageUrl,
            announcement = homeAnnouncement,
            deadLine = closesAt
                ?.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ)
                ?.toString(DateFormatPattern.MD_SLASH),
            key = key,
            hasUsedFreeMedal = entity.todayReadFreeMedalKeys.contains(key)
        )
    }

    fun retry() {
        // getBonusMedalComics also sets this loading state, so the state is reset before the
        // reload starts.
        _state.value = BonusMedalUiState(isLoading = true)
        getBonusMedalComics()
    }

    fun showBonusMedalConditionDialog() {
        _state.value = _state.value.copy(showBonusMedalConditionDialog = true)
    }

    fun showBonusMedalReceiveConfirmDialog(
        title: String,
        key: String,
    ) {
        _state.value = _state.value.copy(
            receiveProcessState = ReceiveProcessState.Confirm(
                title = title,
                key = key,
            ),
        )
    }

    fun dismissDialog(type: DialogType) {
        // UNAVAILABLE closes only the condition dialog. The other three dialogs belong to the
        // receive process, and each one is closed by returning that process to Idle.
        when (type) {
            DialogType.UNAVAILABLE -> {
                _state.value = _state.value.copy(showBonusMedalConditionDialog = false)
            }
            DialogType.RECEIVE_CONFIRM,
            DialogType.RECEIVE_SUCCESS,
            DialogType.RECEIVE_FAILED -> {
                _state.value = _state.value.copy(receiveProcessState = ReceiveProcessState.Idle)
            }
        }
    }

    fun receiveBonusMedal(key: String) {
        // tryEmit does not suspend. When the buffer is full, the key is dropped and the call gives
        // no sign of it.
        receiveAction.tryEmit(key)
    }

    private fun updateUiStateByReceived(receivedKey: String, receiveProcessState: ReceiveProcessState) {
        // The receive button always becomes RECEIVED and lastReadComic is always cleared. With
        // list A and B, lastRead C and receivedKey C, the list stays A and B, and receivedComic
        // becomes C.
        _state.update {
            // The received comic is looked up in the list from before filtering, then in the
            // last read comic. A key found in neither leaves receivedComic null.
            val updatedComicList = it.bonusMedalComics.toMutableList().filter { comic -> comic.key != receivedKey }
            it.copy(
                bonusMedalComics = updatedComicList.toImmutableList(),
                receivedComic = it.bonusMedalComics.find { comic -> comic.key == receivedKey }
                    ?: it.lastReadComic?.takeIf { comic -> comic.key == receivedKey },
                lastReadComic = null,
                receiveProcessState = receiveProcessState,
                bonusMedalReceiveState = BonusMedalReceiveState.RECEIVED,
            )
        }
    }
}
