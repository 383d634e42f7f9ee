package com.lorvibex.helper

/**
 * Shares a freemium comic from the viewer to X (Twitter) or LINE.
 */
interface ShareHelper {
    fun shareFreemiumComicByTwitter(key: String, bookTitle: String, authorName: String, publisherName: String)
    fun shareFreemiumComicByLine(key: String, bookTitle: String, authorName: String, publisherName: String)
}
