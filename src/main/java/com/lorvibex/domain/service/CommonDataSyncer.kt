/*
 * Turns sync requests into a shared sync state. startSync pushes a signal. Each processed signal
 * runs hasSynced and, when that returns false, runs execSync. The result is emitted as Syncing,
 * Synced or SyncError.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.libs.dropIfBusy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform

/**
 * データの同期処理を共通化する
 *
 */
abstract class CommonDataSyncer(
    coroutineScope: CoroutineScope,
) : DataSyncer {

    /**
     * One buffer slot with DROP_LATEST lets tryEmit return without suspending. A request that
     * arrives while the slot is full is dropped.
     */
    private val requestFlow = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST,
    )

    override fun startSync() {
        requestFlow.tryEmit(Unit)
    }

    /**
     * 同期のために前処理を行う
     *
     * 以下のケースでtrueとすること
     *
     * - 既にデータがsyncされている
     * - 既存のデータで問題ない（必須データが揃っている）
     *
     * 複数の同期処理がある場合は個別につかうこと
     *
     */
    abstract suspend fun hasSynced(): Boolean

    /**
     * 同期処理をする
     *
     */
    abstract suspend fun execSync()

    /**
     * The state starts as Syncing and is collected eagerly in the given scope. An exception thrown
     * by hasSynced or by execSync becomes SyncError rather than ending the flow.
     */
    override val syncState = requestFlow.dropIfBusy().transform {
        try {
            if (!hasSynced()) {
                emit(SyncState.Syncing)
                execSync()
            }
            emit(SyncState.Synced)
        } catch (error: Throwable) {
            emit(SyncState.SyncError(error = error))
        }
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.Eagerly,
        initialValue = SyncState.Syncing,
    )
}
