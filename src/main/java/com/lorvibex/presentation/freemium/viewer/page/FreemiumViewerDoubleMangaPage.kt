/*
 * Holds up to two manga pages shown as one spread, sharing a secretKey; construction throws
 * IllegalStateException if both sides are null.
 */
package com.lorvibex.presentation.freemium.viewer.page

/**
 * ビューア2Pマンガページ
 *
 * @property pageCount このインスタンスが含むページの数
 * */
data class FreemiumViewerDoubleMangaPage(
    val leftPage: FreemiumViewerMangaPage?,
    val rightPage: FreemiumViewerMangaPage?,
    val secretKey: String,
) : FreemiumViewerPage {

    init {
        check(leftPage != null || rightPage != null) {
            "leftPage と rightPage の両方が null は許可されていません"
        }
    }

    /**
     * Counts the non-null sides, so it is 1 or 2; e.g. only rightPage set gives 1.
     */
    val pageCount = listOf(
        leftPage,
        rightPage
    ).count {
        it != null
    }
}
