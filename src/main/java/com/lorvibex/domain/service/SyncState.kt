/*
 * Models three sync states, with boolean properties that test the state without matching on the
 * sealed type.
 */
package com.lorvibex.domain.service

sealed class SyncState {
    object Synced : SyncState()
    object Syncing : SyncState()

    val hasSynced: Boolean
        get() = this == Synced

    val isSyncing: Boolean
        get() = this == Syncing

    data class SyncError(
        val error: Throwable,
    ) : SyncState()

    val isError: Boolean
        get() = this is SyncError
}
