package com.lorvibex.engage

import Z6.d_2
import app.engage.client.e_2
import com.lorvibex.domain.model.engage.RecommendationBook

internal fun buildFeatureCluster(discoverBooks: List<RecommendationBook>): e_2 {
    val requestBuilder = e_2.a_2()
    val clusterBuilder = d_2.a_2()
    // 各本をエンティティとしてクラスタに追加
    discoverBooks.map { book ->
        clusterBuilder.a.a.c(book.toEntity())
        clusterBuilder
    }
    // An empty book list still builds and returns the request, just with no entities added.
    requestBuilder.a = d_2(clusterBuilder)
    return e_2(requestBuilder)
}
