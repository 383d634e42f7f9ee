/*
 * Broadcast actions the binder's receiver matches to start or cancel a multi-book download.
 */
package com.lorvibex.presentation.store.bookshelf.common

internal const val ACTION_START_DOWNLOAD_MULTIPLE_STORE_BOOKS =
    "action_start_download_multiple_store_books"

internal const val ACTION_CANCEL_DOWNLOAD_MULTIPLE_STORE_BOOKS =
    "action_cancel_download_multiple_store_books"
