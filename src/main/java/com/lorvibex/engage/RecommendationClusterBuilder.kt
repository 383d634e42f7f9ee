package com.lorvibex.engage

import Z6.e_2
import android.content.Context
import android.net.Uri
import app.engage.client.f_2
import com.lorvibex.domain.model.engage.RecommendationBook

internal fun buildRecommendationCluster(
    recommendationBooks: List<RecommendationBook>,
    context: Context,
): f_2 {
    val requestBuilder = f_2.a_2()
    val clusterBuilder = Z6.f_2.a_2()
    // 各本をエンティティとしてクラスタに追加
    recommendationBooks.map { book ->
        clusterBuilder.b.a.c(book.toEntity())
        clusterBuilder
    }
    // The title comes from string resources, so it follows the context's locale.
    clusterBuilder.a = context.getString(R.string.engage_section_title_for_you)
    requestBuilder.a.c(Z6.f_2(clusterBuilder))
    return f_2(requestBuilder)
}

/**
 * Maps one book to an entity with its title, a deep-link URI built from key, the author and one
 * cover image.
 */
internal fun RecommendationBook.toEntity(): Y6.a_2 {
    val entityBuilder = Y6.a_2.a_3()
    val baseBuilder = entityBuilder.b
    baseBuilder.a = title
    baseBuilder.d = getUri(key)
    entityBuilder.a.c(authorName)
    // This downloads image headers over the network; any thrown failure falls back to 300 by 300.
    val (width, height) = getImageSize(imageUrl)
    val imageBuilder = e_2.a_2()
    imageBuilder.a = Uri.parse(imageUrl)
    // b takes the height and c the width, the reverse of the pair's order.
    imageBuilder.b = height
    imageBuilder.c = width
    baseBuilder.b.a.c(e_2(imageBuilder))
    return Y6.a_2(entityBuilder)
}
