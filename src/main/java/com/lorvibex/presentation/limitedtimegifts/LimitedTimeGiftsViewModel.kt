/*
 * Loads a limited-time gift campaign for the code in the saved state, lets the user claim it, and
 * exposes the result as one UI state stream. Loading starts at construction and can be run again.
 * Each load replaces the whole state, so earlier flags and dialogs are dropped. Claiming keeps the
 * current state and changes only the dialog and the received flag, then passes the item type and
 * amount to the caller's callback.
 */
package com.lorvibex.presentation.limitedtimegifts

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.data.entity.v2.LimitedTimeGiftItemTypeEntity
import com.lorvibex.data.library.toDate
import com.lorvibex.data.library.toString
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.exception.freemium.ExpiredException
import com.lorvibex.domain.exception.freemium.NotFoundException
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.service.LimitedTimeGiftsService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class LimitedTimeGiftsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val service: LimitedTimeGiftsService,
) : ViewModel() {

    /**
     * Private mutable source. Screens read the read-only view below, so only this class changes
     * the state.
     */
    private val _uiState: MutableStateFlow<LimitedTimeGiftsUiState> =
        MutableStateFlow(LimitedTimeGiftsUiState())
    val uiState: StateFlow<LimitedTimeGiftsUiState> = _uiState.asStateFlow()

    init {
        // The fetch starts as soon as the view model is created, before any screen collects
        // uiState.
        getLimitedTimeGiftsInfo()
    }

    /**
     * Maps data-layer item types one to one onto UI types. The when has no else branch, so a new
     * entity value stops compilation here until it is mapped. TIME_SAVING_ITEM becomes
     * SAVING_TIME_ITEM.
     */
    private fun convertItemType(itemTypeEntity: LimitedTimeGiftItemTypeEntity): LimitedTimeGiftsUiState.ItemType {
        return when (itemTypeEntity) {
            LimitedTimeGiftItemTypeEntity.SP_MEDAL -> LimitedTimeGiftsUiState.ItemType.SP_MEDAL
            LimitedTimeGiftItemTypeEntity.POINT -> LimitedTimeGiftsUiState.ItemType.POINT
            LimitedTimeGiftItemTypeEntity.TIME_SAVING_ITEM -> LimitedTimeGiftsUiState.ItemType.SAVING_TIME_ITEM
            LimitedTimeGiftItemTypeEntity.PREMIUM_TICKET -> LimitedTimeGiftsUiState.ItemType.PREMIUM_TICKET
        }
    }

    private fun getCode(): String {
        // A missing key gives an empty string rather than null, and both service calls send this
        // value as the id.
        return savedStateHandle.get<String>("code") ?: ""
    }

    fun dismissDialog() {
        _uiState.update { it.copy(dialogState = LimitedTimeGiftsUiState.DialogState.Idle) }
    }

    fun getLimitedTimeGiftsInfo() {
        // The state is replaced, not copied, so a retry clears any earlier error, expired flag or
        // dialog and starts from a plain loading screen.
        _uiState.value = LimitedTimeGiftsUiState(isLoading = true)
        viewModelScope.launch {
            service
                .getLimitedTimeGiftsInfo(id = getCode())
                .onSuccess {
                    // The server timestamp is parsed with the timezone-aware pattern and then
                    // reformatted to the short month/day pattern for display.
                    val expired = it.campaignExpiresAt.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ)
                        .toString(DateFormatPattern.MD_SLASH)

                    _uiState.value = LimitedTimeGiftsUiState(
                        isReceived = it.alreadyReceived,
                        title = it.displayTitle,
                        campaignExpiredAt = expired,
                        itemType = convertItemType(it.itemType),
                        itemCount = it.itemAmount,
                    )
                }
                .onFailure {
                    // NotFound and Unauthorized copy the loading state and add a Failed dialog, so
                    // isLoading stays true. Expired and other errors replace the whole state with
                    // a dedicated screen.
                    when (it) {
                        is NotFoundException,
                        is UnauthorizedUserException,
                        -> _uiState.update { s -> s.copy(dialogState = LimitedTimeGiftsUiState.DialogState.Failed(it)) }
                        is ExpiredException -> _uiState.value = LimitedTimeGiftsUiState(isExpired = true)
                        else -> _uiState.value = LimitedTimeGiftsUiState(isError = true)
                    }
                }
        }
    }

    fun receiveLimitedTimeGifts(onSuccess: (LimitedTimeGiftsUiState.ItemType, Int) -> Unit) {
        // Only the dialog changes, so the loaded gift details stay visible behind the loading
        // dialog.
        _uiState.update { it.copy(dialogState = LimitedTimeGiftsUiState.DialogState.Loading) }
        viewModelScope.launch {
            service
                .receiveLimitedTimeGifts(id = getCode())
                .onSuccess {
                    // The item expiry is optional. A null value skips parsing and reaches the
                    // success dialog as null.
                    val itemExpiresAt: String? = it.itemExpiresAt
                        ?.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ)
                        ?.toString(DateFormatPattern.MD_SLASH)
                    val itemType: LimitedTimeGiftsUiState.ItemType = convertItemType(it.itemType)
                    _uiState.update { s ->
                        s.copy(
                            isReceived = true,
                            dialogState = LimitedTimeGiftsUiState.DialogState.ReceiveSuccess(
                                itemType = itemType,
                                itemCount = it.itemAmount,
                                itemExpiresAt = itemExpiresAt,
                            ),
                        )
                    }
                    // The callback runs only on success and after the state update, inside the
                    // viewModelScope coroutine.
                    onSuccess.invoke(itemType, it.itemAmount)
                }
                .onFailure {
                    // An expired claim replaces the whole state with the expired screen. Any other
                    // error keeps the details and shows a Failed dialog.
                    when (it) {
                        is ExpiredException -> _uiState.value = LimitedTimeGiftsUiState(isExpired = true)
                        else -> _uiState.update { s -> s.copy(dialogState = LimitedTimeGiftsUiState.DialogState.Failed(it)) }
                    }
                }
        }
    }

}
