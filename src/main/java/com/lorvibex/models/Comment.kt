/*
 * Immutable value with id, star count, message and date string.
 */
package com.lorvibex.models

data class Comment(
    val id: Int,
    val star: Int,
    val message: String,
    val date: String
)
