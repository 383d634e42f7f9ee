/*
 * Handler message code and posting delay, in milliseconds, for download notifications.
 */
@file:JvmName("DownloadSingleStoreBookNotificationHelperKt")

package com.lorvibex.presentation.store.bookshelf.notification

internal const val MSG_NOTIFICATION = 1
internal const val DELAY_MILLIS = 500L
