package com.lorvibex.helper

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.lorvibex.R
import javax.inject.Inject

/**
 * Opens the system's share sheet, or the X (Twitter) or LINE share page, with the comic's title,
 * author, publisher and link; when nothing can open a share page, a toast says so.
 */
class ShareHelperImpl @Inject constructor(
    private val activity: Activity,
) : ShareHelper {

    override fun shareFreemiumComic(key: String, bookTitle: String, authorName: String, publisherName: String) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, shareText(key, bookTitle, authorName, publisherName))
        activity.startActivity(Intent.createChooser(send, null))
    }

    override fun shareFreemiumComicByTwitter(key: String, bookTitle: String, authorName: String, publisherName: String) {
        val text = Uri.encode(shareText(key, bookTitle, authorName, publisherName))
        open("https://twitter.com/intent/tweet?text=$text", R.string.freemium_viewer_error_share_by_x)
    }

    override fun shareFreemiumComicByLine(key: String, bookTitle: String, authorName: String, publisherName: String) {
        val text = Uri.encode(shareText(key, bookTitle, authorName, publisherName))
        open("https://line.me/R/msg/text/?$text", R.string.freemium_viewer_error_share_by_line)
    }

    private fun shareText(key: String, bookTitle: String, authorName: String, publisherName: String): String =
        "${activity.getString(R.string.freemium_comic_share_message)}\n$bookTitle / $authorName / $publisherName\n" +
            "https://freemium.comics.example/book_titles/$key"

    private fun open(url: String, errorResId: Int) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, errorResId, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /** A callback that drops the string it is given. */
        @JvmStatic
        fun ignoreString(value: String) = Unit
    }
}
