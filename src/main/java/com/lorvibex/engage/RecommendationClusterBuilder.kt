/*
 * Builds the Engage publish request for the recommendation section. buildRecommendationCluster
 * turns each book into an ebook entity through toEntity, gathers them into one titled
 * RecommendationCluster and wraps that in a request. toEntity fills in the name, the deep link,
 * the author and a poster image whose pixel size comes from getImageSize, so every book costs one
 * blocking network read.
 */
package com.lorvibex.engage

import android.content.Context
import android.net.Uri
import com.google.android.engage.books.datamodel.EbookEntity
import com.google.android.engage.common.datamodel.Image
import com.google.android.engage.common.datamodel.RecommendationCluster
import com.google.android.engage.service.PublishRecommendationClustersRequest
import com.lorvibex.R
import com.lorvibex.domain.model.engage.RecommendationBook

internal fun buildRecommendationCluster(
    recommendationBooks: List<RecommendationBook>,
    context: Context,
): PublishRecommendationClustersRequest {
    val requestBuilder = PublishRecommendationClustersRequest.Builder()
    val clusterBuilder = RecommendationCluster.Builder()
    // 各本をエンティティとしてクラスタに追加
    recommendationBooks.map { book ->
        clusterBuilder.addEntity(book.toEntity())
        clusterBuilder
    }
    // The title comes from a string resource, so it follows the device locale.
    clusterBuilder.setTitle(context.getString(R.string.engage_section_title_for_you))
    requestBuilder.addRecommendationCluster(clusterBuilder.build())
    return requestBuilder.build()
}

internal fun RecommendationBook.toEntity(): EbookEntity {
    val entityBuilder = EbookEntity.Builder()
    entityBuilder.setName(title)
    entityBuilder.setActionLinkUri(getUri(key))
    entityBuilder.addAuthor(authorName)
    // The size is read from the remote image and scaled up to at least 480×600 when it is smaller,
    // or becomes 300×300 if the read throws.
    val (width, height) = getImageSize(imageUrl)
    val imageBuilder = Image.Builder()
    imageBuilder.setImageUri(Uri.parse(imageUrl))
    imageBuilder.setImageHeightInPixel(height)
    imageBuilder.setImageWidthInPixel(width)
    entityBuilder.addPosterImage(imageBuilder.build())
    return entityBuilder.build()
}
