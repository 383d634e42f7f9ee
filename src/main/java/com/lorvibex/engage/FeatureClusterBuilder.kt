/*
 * Converts a list of recommendation books into a featured-cluster publish request: each book
 * becomes an ebook entity through toEntity, all of them go into one FeaturedCluster, and that
 * cluster is set on the request.
 */
package com.lorvibex.engage

import com.google.android.engage.common.datamodel.FeaturedCluster
import com.google.android.engage.service.PublishFeaturedClusterRequest
import com.lorvibex.domain.model.engage.RecommendationBook

internal fun buildFeatureCluster(discoverBooks: List<RecommendationBook>): PublishFeaturedClusterRequest {
    val requestBuilder = PublishFeaturedClusterRequest.Builder()
    val clusterBuilder = FeaturedCluster.Builder()
    // 各本をエンティティとしてクラスタに追加
    discoverBooks.map { book ->
        clusterBuilder.addEntity(book.toEntity())
        clusterBuilder
    }
    requestBuilder.setFeaturedCluster(clusterBuilder.build())
    return requestBuilder.build()
}
