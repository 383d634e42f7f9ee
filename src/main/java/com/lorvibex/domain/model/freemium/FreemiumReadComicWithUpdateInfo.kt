/*
 * Immutable value describing one read comic: its key, title, author, image URL and read date, plus
 * a nullable revenue model, recovery status and closing date, and new, updated and webtoon flags.
 */
package com.lorvibex.domain.model.freemium

import java.util.Date

import com.lorvibex.domain.model.freemium.RecoveryStatus
import com.lorvibex.domain.model.freemium.RevenueModelType

data class FreemiumReadComicWithUpdateInfo(
    val key: String,
    val title: String,
    val authorName: String,
    val imageUrl: String,
    val readAt: Date,
    val revenueModelType: RevenueModelType?,
    val recoveryStatus: RecoveryStatus?,
    val closesAt: Date?,
    val isNew: Boolean,
    val isUpdated: Boolean, // 更新あり
    val isWebtoon: Boolean,
)
