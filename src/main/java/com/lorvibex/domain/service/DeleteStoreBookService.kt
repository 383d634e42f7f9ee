/*
 * Removes store books by content ID: downloaded data through RxJava, bookshelf entries through
 * coroutines.
 */
package com.lorvibex.domain.service

import io.reactivex.rxjava3.core.Completable

interface DeleteStoreBookService {
    fun deleteDownloadedStoreBooks(contentIds: List<String>): Completable
    suspend fun deleteStoreBooksFromBookshelf(contentIds: List<String>)
}
