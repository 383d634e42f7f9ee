/*
 * Builds share parameters from the receiver entity's key, title, author and publisher and stores
 * them in the view model's event state, keeping its other fields.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.data.entity.v2.FreemiumBookTitleDetailEntity
import kotlinx.coroutines.flow.update

@Suppress("unused")
private class UpdateShareParams(
    private val model: FreemiumComicDetailViewModel,
) {
    suspend operator fun FreemiumBookTitleDetailEntity.invoke() {
        model._eventState.update {
            it.copy(
                shareParams = FreemiumComicDetailShareParams(
                    key = this.key,
                    title = this.title,
                    authorName = this.authorName,
                    publisher = this.publisherName.orEmpty(),
                )
            )
        }
    }
}
