/*
 * Minimal book entry for a store top section: content id, name and optional image.
 */
package com.lorvibex.domain.model.store.top

data class StoreTopBook(
    val contentId: String,
    val name: String,
    val imageUrl: String?
)
