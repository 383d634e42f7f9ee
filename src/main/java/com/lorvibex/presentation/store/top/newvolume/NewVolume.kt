/*
 * Carries the display data for one new volume. As a data class it compares all eleven fields for
 * equality, and NewVolumeSection relies on this when it compares its lists.
 */
package com.lorvibex.presentation.store.top.newvolume

data class NewVolume(
    val titleId: Int,
    val titleName: String,
    val authorName: String,
    val contentId: String,
    val contentName: String,
    val imageUrl: String,
    val publishDate: String,
    val volumeNo: Int,
    val price: Int,
    val regularPrice: Int,
    val hasPurchased: Boolean,
)
