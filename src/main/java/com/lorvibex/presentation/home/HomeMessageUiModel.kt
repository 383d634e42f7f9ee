/*
 * Holds a home message's name, image URL and link, and is Java-serializable with a fixed
 * serialVersionUID.
 */
package com.lorvibex.presentation.home

import java.io.Serializable

data class HomeMessageUiModel(
    val name: String,
    val imageUrl: String,
    val url: String,
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
