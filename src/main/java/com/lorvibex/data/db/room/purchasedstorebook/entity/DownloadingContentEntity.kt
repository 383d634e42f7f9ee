/*
 * Implements DownloadingBookVolume; giving only contentId leaves operationId null and
 * isOperationError false by default.
 */
package com.lorvibex.data.db.room.purchasedstorebook.entity

import com.lorvibex.domain.model.store.DownloadingBookVolume

data class DownloadingContentEntity(
    override val contentId: String,
    override val operationId: String? = null,
    override val isOperationError: Boolean = false,
) : DownloadingBookVolume
