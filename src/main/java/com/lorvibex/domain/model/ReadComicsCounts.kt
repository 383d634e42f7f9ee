package com.lorvibex.domain.model

/**
 * 閲覧可能／した書籍数を含む
 */
data class ReadComicsCounts(
    val totalComicsCount: Int,
    val readableComicsCount: Int
)
