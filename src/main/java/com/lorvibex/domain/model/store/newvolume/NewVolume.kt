/*
 * Immutable listing of one store volume with its title, author, publish start, prices and purchase
 * flag.
 */
package com.lorvibex.domain.model.store.newvolume

data class NewVolume(
    val titleId: Int,
    val titleName: String,
    val authorName: String,
    val contentId: String,
    val contentName: String,
    val imageUrl: String?,
    val publishStartDate: String,
    val volumeNo: Int,
    val price: Int,
    val regularPrice: Int,
    val hasPurchased: Boolean,
)
