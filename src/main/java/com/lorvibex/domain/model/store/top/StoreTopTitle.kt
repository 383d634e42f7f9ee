/*
 * Minimal title entry for a store top section: id, name and optional image.
 */
package com.lorvibex.domain.model.store.top

data class StoreTopTitle(
    val titleId: Int,
    val name: String,
    val imageUrl: String?
)
