/*
 * Turns a list of ContinueReadingBook into an Engage publish request. Each book becomes an
 * EbookEntity with a name, action link, author, poster image, last engagement time and progress,
 * and all the entities go into one ContinuationCluster wrapped in a
 * PublishContinuationClusterRequest.
 */
package com.lorvibex.engage

import android.net.Uri
import com.google.android.engage.books.datamodel.EbookEntity
import com.google.android.engage.common.datamodel.ContinuationCluster
import com.google.android.engage.common.datamodel.Image
import com.google.android.engage.service.PublishContinuationClusterRequest
import com.lorvibex.domain.model.ContinueReadingBook

/**
 * 読みかけ一覧クラスタ ContinuationCluster を作るヘルパー
 */
fun buildContinuationCluster(discoverBooks: List<ContinueReadingBook>): PublishContinuationClusterRequest {
    val requestBuilder = PublishContinuationClusterRequest.Builder()

    val clusterBuilder = ContinuationCluster.Builder()
    // Each book is added to the same cluster builder, in list order.
    discoverBooks.map { book ->
        clusterBuilder.addEntity(book.toEntity())
        clusterBuilder
    }
    requestBuilder.setContinuationCluster(clusterBuilder.build())

    return requestBuilder.build()
}

/**
 * 読みかけの本を Engage に渡すエンティティに変換する
 */
fun ContinueReadingBook.toEntity(): EbookEntity {
    val entityBuilder = EbookEntity.Builder()
    entityBuilder.setName(title)
    // The action link comes from the book's key through getUri.
    entityBuilder.setActionLinkUri(getUri(key))
    entityBuilder.addAuthor(authorName)

    val (height, width) = getImageSize(imageUrl)
    val imageBuilder = Image.Builder()
    imageBuilder.setImageUri(Uri.parse(imageUrl))
    imageBuilder.setImageHeightInPixel(width)
    imageBuilder.setImageWidthInPixel(height)
    entityBuilder.addPosterImage(imageBuilder.build())
    // readAt is passed as the last engagement time in milliseconds, and progress as the percent
    // complete.
    entityBuilder.setLastEngagementTimeMillis(readAt)
    entityBuilder.setProgressPercentComplete(progress)

    return entityBuilder.build()
}
