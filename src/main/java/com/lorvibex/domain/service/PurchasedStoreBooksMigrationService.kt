/*
 * Declares running the purchased-books migration as a Completable and checking whether unmigrated
 * legacy books remain.
 */
package com.lorvibex.domain.service

import io.reactivex.Completable

interface PurchasedStoreBooksMigrationService {

    /**
     * 購入済み書籍データを移行を実行
     */
    fun migrate(): Completable

    /**
     * 購入済み書籍データが未移行かどうか（`true`の場合何らかの対応が必要）
     */
    fun hasLegacyBooks(): Boolean
}
