/*
 * Generic contract in which a view model exposes its state, a separate event stream, and accepts
 * actions.
 */
package com.lorvibex.presentation.common.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface ViewModelContract<STATE, EVENT, ACTION> {
    val state: StateFlow<STATE>

    val event: Flow<EVENT>

    fun dispatchAction(action: ACTION)
}
