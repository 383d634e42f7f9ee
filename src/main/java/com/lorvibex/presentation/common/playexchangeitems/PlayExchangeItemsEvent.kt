/*
 * Outcomes of an exchange run: success, a failure with a retry flag, or a frozen user.
 */
package com.lorvibex.presentation.common.playexchangeitems

sealed class PlayExchangeItemsEvent {
    data class Success(val exchangedItem: Boolean) : PlayExchangeItemsEvent()
    data class Failure(val retryable: Boolean) : PlayExchangeItemsEvent()
    object FrozenUser : PlayExchangeItemsEvent()
}
