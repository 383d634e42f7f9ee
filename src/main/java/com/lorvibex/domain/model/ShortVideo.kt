/*
 * Immutable short video record of string fields plus a RevenueModelType from the freemium package;
 * no field is nullable.
 */
package com.lorvibex.domain.model

import com.lorvibex.domain.model.freemium.RevenueModelType

data class ShortVideo(
    val id: String,
    val videoUrl: String,
    val videoName: String,
    val key: String,
    val title: String,
    val authorName: String,
    val imageUrl: String,
    val revenueType: RevenueModelType,
)
