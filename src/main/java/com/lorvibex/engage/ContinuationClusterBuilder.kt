package com.lorvibex.engage

import android.net.Uri
import com.lorvibex.domain.model.ContinueReadingBook

/**
 * 読みかけ一覧クラスタ ContinuationCluster を作るヘルパー
 */
fun buildContinuationCluster(discoverBooks: List<ContinueReadingBook>): b7.d_2 {
    val requestBuilder = b7.d_2.a_2()

    val clusterBuilder = Z6.a_2.a_3()
    // Each book goes into the one shared builder in list order. An empty list still builds the
    // request, just without entities.
    discoverBooks.map { book ->
        clusterBuilder.a.a.c(book.toEntity())
        clusterBuilder
    }
    requestBuilder.a = Z6.a_2(clusterBuilder)

    return b7.d_2(requestBuilder)
}

/**
 * 読みかけの本を Engage に渡すエンティティに変換する
 */
fun ContinueReadingBook.toEntity(): Y6.a_2 {
    val entityBuilder = Y6.a_2.a_3()
    val commonFields = entityBuilder.b
    commonFields.a = title
    commonFields.d = getUri(key)
    entityBuilder.a.c(authorName)

    // The pair comes back as height then width; keep this order or the two sizes swap.
    val (height, width) = getImageSize(imageUrl)
    val imageBuilder = Z6.e_2.a_2()
    imageBuilder.a = Uri.parse(imageUrl)
    imageBuilder.b = width
    imageBuilder.c = height
    commonFields.b.a.c(Z6.e_2(imageBuilder))
    commonFields.e = readAt
    commonFields.f = progress

    return Y6.a_2(entityBuilder)
}
