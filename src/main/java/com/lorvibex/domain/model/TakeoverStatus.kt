package com.lorvibex.domain.model

/**
 * COMPLETED_WITH_ERRORS finished processing; ERROR means an exception interrupted it.
 */
enum class TakeoverStatus {
    NONE, // 初期状態
    PROCESSING, // 処理中
    COMPLETED, // すべての処理完了
    COMPLETED_WITH_ERRORS, // 処理は完了しているものの、一部エラー有り
    ERROR; // 処理中に例外発生
}
