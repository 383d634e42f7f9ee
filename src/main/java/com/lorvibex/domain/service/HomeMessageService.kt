/*
 * Declares how the home screen gets one message to show, marks a title's message as shown, and
 * reloads messages when their cache has expired.
 */
package com.lorvibex.domain.service

import com.lorvibex.data.entity.v2.HomeMessageEntity

interface HomeMessageService {
    /**
     * 表示すべきホームメッセージを取得します。
     */
    suspend fun findHomeMessage(): HomeMessageEntity?

    /**
     * ホームメッセージを表示済みにマークします。
     *
     * @param bookTitleId 書籍ID
     */
    suspend fun markAsDisplayed(bookTitleId: String)

    /**
     * 再読み込みが必要かどうかを確認し、必要であれば再読み込みを行います。
     */
    suspend fun syncHomeMessagesIfCacheExpired(): Boolean
}
