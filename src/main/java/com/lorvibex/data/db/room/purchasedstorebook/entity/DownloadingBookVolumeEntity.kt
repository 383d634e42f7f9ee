/*
 * Room row keyed by mddcId that marks a volume as downloading, with an optional operation id and
 * an error flag.
 */
package com.lorvibex.data.db.room.purchasedstorebook.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.lorvibex.domain.model.store.DownloadingBookVolume

@Entity
data class DownloadingBookVolumeEntity(
    @PrimaryKey
    override val mddcId: String,
    override val operationId: String?,
    override val isOperationError: Boolean,
) : DownloadingBookVolume
