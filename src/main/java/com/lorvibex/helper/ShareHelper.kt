package com.lorvibex.helper

/**
 * Shares a freemium comic: from the viewer to X (Twitter) or LINE, from the title page through the
 * system's share sheet.
 */
interface ShareHelper {
    fun shareFreemiumComic(key: String, bookTitle: String, authorName: String, publisherName: String)
    fun shareFreemiumComicByTwitter(key: String, bookTitle: String, authorName: String, publisherName: String)
    fun shareFreemiumComicByLine(key: String, bookTitle: String, authorName: String, publisherName: String)
}
