/*
 * Lists the closed set of actions the new-volume screen reports. Because it is sealed, the
 * activity's when must handle every case.
 */
package com.lorvibex.presentation.newvolume

import com.lorvibex.presentation.store.top.newvolume.NewVolume

sealed interface NewVolumeEvent {
    data object NavigationIconClicked : NewVolumeEvent
    data class ItemClicked(val newVolume: NewVolume) : NewVolumeEvent
    data class PurchaseButtonClicked(val newVolume: NewVolume) : NewVolumeEvent
    data object RetryButtonClicked : NewVolumeEvent
    data object CoinPurchaseButtonClicked : NewVolumeEvent
}
