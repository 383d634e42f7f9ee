/*
 * Holds next-volume details; publishEndDate defaults to null when omitted.
 */
package com.lorvibex.bridevel

data class NextVolume(
    val contentId: String,
    val contentName: String,
    val imageUrl: String,
    val hasPurchased: Boolean,
    val publishEndDate: String? = null,
)
