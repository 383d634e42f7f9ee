/*
 * Builds share parameters from episode detail and pairs them with the share type, in the shape
 * ShareEventCollector collects.
 */
package com.lorvibex.presentation.freemium.viewer

import com.lorvibex.data.entity.v2.FreemiumEpisodeDetailEntity

internal class ShareParamsBuilder {
    suspend fun invoke(type: ShareType, entity: FreemiumEpisodeDetailEntity): Pair<ShareParams, ShareType> {
        val params = ShareParams(
            key = entity.key,
            bookTitle = entity.bookTitle,

            authorName = entity.authorName,
            publisherName = entity.publisherName.orEmpty(),
        )
        return params to type
    }
}
