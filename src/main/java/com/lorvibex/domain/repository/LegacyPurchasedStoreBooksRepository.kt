/*
 * Declares access to the legacy store of purchased books: reading their ISBNs, checking for any,
 * clearing them and dropping the Realm.
 */
package com.lorvibex.domain.repository

interface LegacyPurchasedStoreBooksRepository {

    /**
     * 購入済み(を後で申請する)書籍(のISBN集合)を取得
     */
    fun getPurchasedStoreBooks(): ArrayList<String>

    /**
     * 購入済み(の申請を行う)書籍(のISBN集合)のデータを消去する
     */
    fun clearPurchasedStoreBooks()

    /**
     * 購入済み(の申請待ち)書籍があるかどうか
     */
    fun hasPurchasedStoreBooks(): Boolean

    /**
     * Realmをドロップ
     */
    fun dropLegacyPurchasedStoreBooks()
}
