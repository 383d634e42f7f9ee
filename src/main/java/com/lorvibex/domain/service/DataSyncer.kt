package com.lorvibex.domain.service

import kotlinx.coroutines.flow.StateFlow

/**
 * データを同期する責務を担うクラス
 */
interface DataSyncer {
    /**
     * 同期の状態を観察する
     */
    val syncState: StateFlow<SyncState>

    /**
     * 同期を開始する
     */
    fun startSync()
}
