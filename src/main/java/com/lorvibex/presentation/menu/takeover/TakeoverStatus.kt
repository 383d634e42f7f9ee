/*
 * Lists the takeover progress states as singletons, so a when over this sealed interface can be
 * checked for exhaustiveness.
 */
package com.lorvibex.presentation.menu.takeover

sealed interface TakeoverStatus {
    data object Idle : TakeoverStatus
    data object Loading : TakeoverStatus
    data object InProgress : TakeoverStatus
    data object Error : TakeoverStatus
    data object Completed : TakeoverStatus
    data object PartialCompleted : TakeoverStatus
}
