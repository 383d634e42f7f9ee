package com.lorvibex.data.helper

import kotlinx.coroutines.CoroutineDispatcher

/**
 * スレッド・ディスパッチャを保持するデータクラス
 * @property ui UIスレッド
 * @property io IOスレッド
 */
public data class AppCoroutineDispatchers(
    val ui: CoroutineDispatcher,
    val io: CoroutineDispatcher,
)
