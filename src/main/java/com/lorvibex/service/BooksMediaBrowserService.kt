package com.lorvibex.service

import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.media.MediaBrowserServiceCompat
import com.google.android.mediahome.books.zza
import com.google.android.mediahome.books.zzc
import com.google.android.mediahome.books.zze
import com.google.android.mediahome.books.zzg
import com.google.android.mediahome.books.zzi
import com.lorvibex.R
import com.lorvibex.domain.model.entertainmentspace.RecommendationBook
import com.lorvibex.domain.service.EntertainmentSpaceService
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLEncoder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Media browser for the media home launcher; each root or category id below is answered by one
 * branch of onLoadChildren.
 */
@AndroidEntryPoint
class BooksMediaBrowserService : MediaBrowserServiceCompat() {
    private companion object {
        /**
         * Shared by the discover and recommendation lists.
         */
        fun buildMediaItem(
            service: BooksMediaBrowserService,
            book: RecommendationBook,
        ): MediaBrowserCompat.MediaItem {
            Timber.b("recommendation comics = $book")
            return zza<Nothing>().apply {
                a = book.title
                b = book.authorName
                e = book.key
                d = Uri.parse(book.imageUrl)
                c = buildLaunchUri(book.key)
                f = 1
            }.a().a()
        }

        /**
         * The inner book URL is UTF-8 URL-encoded so it survives as the url query value, e.g. "/"
         * becomes "%2F".
         */
        fun buildLaunchUri(key: String): Uri =
            Uri.parse("lorvibex://launch?url=${URLEncoder.encode(
                "lorvibex://freemium.books.example/book_titles/$key", "UTF-8"
            )}")
    }

    @Inject
    lateinit var entertainmentSpaceService: EntertainmentSpaceService

    private var mediaSession: MediaSessionCompat? = null
    /**
     * SupervisorJob keeps one failed load from cancelling the other pending loads on the same
     * scope.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())

    override fun onCreate() {
        super.onCreate()
        Timber.h("[BooksMediaBrowserService] onCreate")
        mediaSession = MediaSessionCompat(
            this,
            this::class.java.simpleName
        ).let {
            // Set once here; the base class rejects a second session token.
            sessionToken = it.sessionToken
            it
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.h("[BooksMediaBrowserService] onDestroy")
        mediaSession?.release()
        mediaSession = null
        // Cancels loads still running, so their results are not sent after destroy.
        scope.cancel()
    }

    // メディアホームのランチャーからの接続のみ受け付ける
    override fun onGetRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?
    ): BrowserRoot? {
        Timber.h("onGetRoot: $clientPackageName, $clientUid, $rootHints")
        return when {
            // Returning null refuses the connection for every other caller.
            clientPackageName != "com.google.android.apps.mediahome.launcher" -> null
            // Recommendation hints are checked first, so a request flagging both gets the
            // recommendation root.
            rootHints?.getBoolean("mediahome_recommendation_hints", false) == true -> BrowserRoot("recommendation_root_id", null)
            rootHints?.getBoolean("mediahome_resumed_hints", false) == true -> BrowserRoot("resumed_root_id", null)
            else -> null
        }
    }

    override fun onLoadChildren(parentId: String, result: Result<List<MediaBrowserCompat.MediaItem>>) {
        Timber.h("onLoadChildren: $parentId")
        // Detaching lets the result be sent later from a coroutine, after this method has
        // returned.
        result.detach()
        when (parentId) {
            "recommendation_root_id" -> {
                scope.launch {
                    // 続きを読む本があれば「続きを読む」、なければ「見つける」カテゴリを先頭に置く
                    val item = if (entertainmentSpaceService.hasContinueReadingBooks()) {
                        zze().apply {
                            a = getString(R.string.entertainment_space_continue_reading_title)
                            b = "resumed_root_id"
                        }.b().a()
                    } else {
                        zzg().apply {
                            a = getString(R.string.entertainment_space_discover_title)
                            b = "discover_books"
                        }.b().a()
                    }
                    // The first entry is whichever category was chosen above; the recommendation
                    // category is always second.
                    result.sendResult(
                        arrayListOf(
                            item,
                            zzi<Nothing>().apply {
                                a = getString(R.string.entertainment_space_recommendation_title)
                                b = "recommendation_books"
                            }.a().a(),
                        )
                    )
                }
            }
            "resumed_root_id" -> {
                // Resumed items also carry the read time and progress, which buildMediaItem does
                // not set.
                scope.launch {
                    result.sendResult(entertainmentSpaceService.findContinueReadingBooks().map { book ->
                        zzc().apply {
                            a = book.title
                            b = book.authorName
                            e = book.key
                            d = Uri.parse(book.imageUrl)
                            c = buildLaunchUri(book.key)
                            f = 1
                            h = book.readAt
                            g = book.progress
                        }.b().a()
                    }.toMutableList())
                }
            }
            "discover_books" -> {
                scope.launch {
                    result.sendResult(entertainmentSpaceService.findDiscoverBooks().map { book ->
                        buildMediaItem(this@BooksMediaBrowserService, book)
                    }.toMutableList())
                }
            }
            "recommendation_books" -> {
                scope.launch {
                    result.sendResult(entertainmentSpaceService.findRecommendationBooks().map { book ->
                        buildMediaItem(this@BooksMediaBrowserService, book)
                    }.toMutableList())
                }
            }
        }
    }
}
