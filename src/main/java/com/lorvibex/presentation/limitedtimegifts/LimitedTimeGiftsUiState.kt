/*
 * Holds everything the gift screen draws: screen-level loading and error flags, the gift's
 * campaign data, and a separate dialog state for the receive action.
 */
package com.lorvibex.presentation.limitedtimegifts

data class LimitedTimeGiftsUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val isReceived: Boolean = false,
    val isExpired: Boolean = false,
    val title: String = "",
    val campaignExpiredAt: String = "",
    val itemType: ItemType = ItemType.SP_MEDAL,
    val itemCount: Int = 0,
    val dialogState: DialogState = DialogState.Idle,
) {
    /**
     * Kept apart from isLoading and isError, so dialog progress or failure does not by itself
     * change which branch LimitedTimeGiftsScreen shows.
     */
    sealed interface DialogState {
        object Idle : DialogState
        object Loading : DialogState
        data class ReceiveSuccess(
            val itemType: ItemType,
            val itemCount: Int,
            val itemExpiresAt: String?,
        ) : DialogState

        data class Failed(val throwable: Throwable) : DialogState
    }

    /**
     * typeName is a string key separate from the constant name, for example SAVING_TIME_ITEM maps
     * to timeSavingItem, so renaming a constant leaves the key unchanged.
     */
    enum class ItemType(val typeName: String) {
        SP_MEDAL("spMedal"),
        SAVING_TIME_ITEM("timeSavingItem"),
        PREMIUM_TICKET("premiumTicket"),
        POINT("point"),
    }
}
