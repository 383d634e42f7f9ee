/*
 * Holds what is needed to show one promoted work and to report its tap through
 * PromotedWorkItemClicked.
 */
package com.lorvibex.presentation.free.search.top

import com.lorvibex.presentation.common.item.ComicUiModel

data class PromotedWork(
    val key: String,
    val title: String,
    val url: String,
    val imageUrl: String,
    val bookType: ComicUiModel.ComicType,
)
